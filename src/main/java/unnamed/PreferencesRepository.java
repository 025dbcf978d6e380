package unnamed;

import android.content.Context;

import androidx.preference.PreferenceManager;

/**
 * The app's settings: reads and writes the default shared preferences. A missing flag reads as
 * false and a missing row count as one row.
 */
public final class PreferencesRepository {
    public final Context context;

    public PreferencesRepository(Context context) {
        this.context = context;
    }

    public boolean getBoolean(String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, false);
    }

    public void putBoolean(String key, boolean value) {
        // apply writes to disk in the background, and a read right after still sees the new value.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, value).apply();
    }

    public int getInt(String key) {
        // A missing key reads as 1. A value stored under this key as another type makes getInt
        // throw.
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(key, 1);
    }
}
