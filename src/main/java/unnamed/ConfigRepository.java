package unnamed;

import android.content.Context;

/**
 * Application-wide singleton built from the application context.
 */
public final class ConfigRepository {
    public final Context context;

    public ConfigRepository(Context context) {
        // Held for this object's whole lifetime, so it should be the application context.
        this.context = context;
    }
}
