package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener of the bottom navigation items: gives haptic feedback when an item is pressed and
 * leaves the touch to the item, so selection works as usual.
 */
public final class NavigationItemHandler implements View.OnTouchListener {
    /**
     * It holds no state, so one shared instance serves every item.
     */
    public static final NavigationItemHandler INSTANCE = new NavigationItemHandler();

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            view.performHapticFeedback(1);
        }
        // The event is not consumed; returning true here would stop the item's own click and
        // selection.
        return false;
    }
}
