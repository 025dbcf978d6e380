package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * Marks the owner's touch state as touched on every touch, without consuming the event.
 */
public final class TouchListener implements View.OnTouchListener
{
    /**
     * Stores a reference to the owning {@link TouchTrackingView}.
     */
    public final TouchTrackingView owner;

    /**
     * Creates a new listener for touch events.
     * @param owner the owner.
     */
    public TouchListener(TouchTrackingView owner)
    {
        super();
        this.owner = owner;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event)
    {
        // Sets the flag on every touch event, including moves and releases.
        this.owner.touchState.touched = true;
        // False lets the view handle the event as usual.
        return false;
    }
}
