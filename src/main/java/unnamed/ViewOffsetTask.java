/*
 * When run, passes the view and the Rect to the callback's getBoundsOnScreen. The
 * EffectsController argument is not kept.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

public class ViewOffsetTask implements Runnable {
	public final TransitionSupport callback;

	public final View view;

	public final Rect rect;

	public ViewOffsetTask(EffectsController adapter, TransitionSupport listener, View view, Rect rect) {
		super();
		this.callback = listener;
		this.view = view;
		this.rect = rect;
	}

	@Override
	public void run() {

		this.callback.getBoundsOnScreen(this.view, this.rect);
	}

}
