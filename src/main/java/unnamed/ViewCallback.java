package unnamed;

import android.view.View;

/**
 * A callback invoked with a view and arguments for it.
 */
public interface ViewCallback
{
    /**
     * Empty argument types for onDispatch.
     */
    final class Concrete extends Base {}
    abstract class Base {}
    boolean onDispatch(View view, Base arguments);
}
