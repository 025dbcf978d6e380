package unnamed;

import android.content.Context;

/**
 * The app's settings: reads and writes the default shared preferences. A missing flag reads as
 * false and a missing row count as one row.
 */
public final class ContextRepository {
    public final Context context;

    public ContextRepository(Context context) {
        this.context = context;
    }

    public boolean getBoolean(String key) {
        return PreferenceUtil.getPreferences(context).getBoolean(key, false);
    }

    public void putBoolean(String key, boolean value) {
        PreferenceUtil.getPreferences(context).edit().putBoolean(key, value).apply();
    }

    public int getInt(String key) {
        return PreferenceUtil.getPreferences(context).getInt(key, 1);
    }
}
