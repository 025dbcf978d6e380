package unnamed;

import android.content.Context;

/**
 * Application-wide singleton built from the application context.
 */
public final class CountryRepository {
    public final Context context;

    public CountryRepository(Context context) {
        this.context = context;
    }
}
