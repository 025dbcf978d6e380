package unnamed;

import com.ralvitia.android.R;
import com.ralvitia.android.activity.HomeActivity;

/**
 * Tells the user, on the main thread, that the radio from the options sheet is no longer a favorite.
 */
public final class FavoriteRemovedCallback implements ActionCallback {
    public final HomeActivity activity;

    public FavoriteRemovedCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object result) {
        // The result may arrive on a background thread, so the snackbar is shown from the UI
        // thread.
        activity.runOnUiThread(() -> ResourceUtil.showSnackbar(activity.snackbarContainer, activity.getString(R.string.info_favorite_removed)));
    }
}
