/*
 * Forwards a view's attach-to-window event to the presenter together with the stored callback, and
 * ignores detach events.
 */
package unnamed;

import android.view.View;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final o73 callback;
    public final zf3 presenter;

    public AttachStateListener(zf3 presenter, o73 callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        // Runs on every attach, so re-attaching the same view repeats this call.
        presenter.g(view, callback, 10);
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
    }
}
