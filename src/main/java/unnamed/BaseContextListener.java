package unnamed;

import android.content.Context;

/**
 * Base implementation for {@link ContextListener}.
 */
public abstract class BaseContextListener
        extends BaseListener
        implements ContextListener {

    /**
     * No-op by default, so subclasses override only the callbacks they need.
     */
    @Override
    public void onContext(Context context, Payload payload) {
        // Do nothing
    }
}
