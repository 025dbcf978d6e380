/*
 * Click handler that gives haptic feedback, then navigates from the home fragment to the ads
 * rewards destination through a global navigation action.
 */
package unnamed;

import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.fragment.NavHostFragment;

import com.ralvitia.android.R;
import com.ralvitia.android.fragment.HomeFragment;

public final class RewardsClickListener implements View.OnClickListener {
    public final com.ralvitia.android.fragment.HomeFragment fragment;

    public RewardsClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        com.ralvitia.android.fragment.HomeFragment fragment = this.fragment;
        view.performHapticFeedback(1);

        ActionOnlyNavDirections direction = new ActionOnlyNavDirections(R.id.action_global_adsRewardsFragment);
        // findNavController throws IllegalStateException if the fragment is not inside a
        // NavHostFragment; the action carries no arguments.
        NavHostFragment.findNavController(fragment).navigate(direction);
    }
}
