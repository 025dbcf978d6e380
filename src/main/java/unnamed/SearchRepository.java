package unnamed;

import android.content.Context;

/**
 * Application-wide singleton built from the application context.
 */
public final class SearchRepository {
    public final Context context;

    public SearchRepository(Context context) {
        // Kept for the repository's whole lifetime, so the application context is passed here.
        this.context = context;
    }
}
