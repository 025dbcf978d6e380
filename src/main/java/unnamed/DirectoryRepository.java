package unnamed;

import android.content.Context;

/**
 * Application-wide singleton built from the application context.
 */
public final class DirectoryRepository {
    public final Context context;

    /**
     * The context is held as long as this object. An activity context would therefore outlive its
     * activity.
     */
    public DirectoryRepository(Context context) {
        this.context = context;
    }
}
