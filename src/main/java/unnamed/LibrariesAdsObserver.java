package unnamed;

import android.view.View;

import androidx.lifecycle.Observer;

import com.ralvitia.android.activity.HomeActivity;
import com.ralvitia.android.fragment.LibrariesFragment;

/**
 * While reward coins are left the ads are off: the libraries' two ad slots hide and the activity
 * skips its interstitials; with no coins both come back.
 */
public final class LibrariesAdsObserver implements Observer<Reward> {
    public final LibrariesFragment fragment;

    public LibrariesAdsObserver(LibrariesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Reward reward) {
        // A null reward counts as no coins, so ads stay on until a reward with coins arrives; the
        // activity's flag follows the same rule.
        boolean adsDisabled = reward != null && reward.coins > 0;
        fragment.adCardMedium.setVisibility(adsDisabled ? View.GONE : View.VISIBLE);
        fragment.adCardBanner.setVisibility(adsDisabled ? View.GONE : View.VISIBLE);
        ((HomeActivity) fragment.requireActivity()).adsDisabled = adsDisabled;
    }
}
