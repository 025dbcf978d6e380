/*
 * Maps each changed preference key to one home section's view model. There are five visibility
 * switches and one row count, which is for favorites. A key that matches no case falls to default
 * and changes nothing. The listener only writes view model values; how the sections react to them
 * is decided by those view models.
 */
package unnamed;

import android.content.SharedPreferences;

import com.ralvitia.android.fragment.SettingsFragment;

/**
 * Applies each changed home setting to the view model of its section, so the home screen shows or
 * hides the section, or changes its rows, when it is shown again.
 */
public final class SettingsChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final SettingsFragment fragment;

    public SettingsChangeListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        switch (key) {
            case "frag_visible_home_favorites":
                // Defaults apply when the key is absent: every section counts as visible, and
                // favorites show one row.
                fragment.radiosFavoritesViewModel.setVisible(preferences.getBoolean(key, true));
                break;
            case "frag_rows_home_favorites":
                // getInt needs this preference stored as an int; SharedPreferences throws
                // ClassCastException for a value of another type.
                fragment.radiosFavoritesViewModel.setRowCount(preferences.getInt(key, 1));
                break;
            case "frag_visible_home_last_played":
                fragment.radiosLastPlayedViewModel.setVisible(preferences.getBoolean(key, true));
                break;
            case "frag_visible_home_top_radios":
                fragment.radiosTopViewModel.setTopRadiosVisible(preferences.getBoolean(key, true));
                break;
            case "frag_visible_home_top_catalogs":
                fragment.catalogsTopViewModel.setVisible(preferences.getBoolean(key, true));
                break;
            case "frag_visible_home_user_catalogs":
                fragment.homeCatalogsViewModel.setVisible(preferences.getBoolean(key, true));
                break;
            default:
                break;
        }
    }
}
