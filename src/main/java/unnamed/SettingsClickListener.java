/*
 * A click handler that gives haptic feedback on the clicked view, then navigates from the home
 * fragment to the settings destination.
 */
package unnamed;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.ralvitia.android.R;
import com.ralvitia.android.fragment.HomeFragment;

import java.util.Objects;

public final class SettingsClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public SettingsClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View settings) {
        HomeFragment homeFragment = fragment;
        Objects.requireNonNull(homeFragment);
        settings.performHapticFeedback(1);
        // findNavController searches upward from the fragment, so the fragment must sit inside a
        // NavHostFragment hierarchy, or this throws IllegalStateException.
        NavController nacon = NavHostFragment.findNavController(homeFragment);
        nacon.navigate(R.id.action_homeFragment_to_settingsFragment, null, null);
    }
}
