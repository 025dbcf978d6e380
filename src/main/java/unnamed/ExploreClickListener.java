package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.ralvitia.android.R;

/**
 * The explore button of an empty row or list: opens the explore screen.
 */
public final class ExploreClickListener implements View.OnClickListener {
    public final Fragment fragment;

    public ExploreClickListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        view.performHapticFeedback(1);
        // Navigation throws IllegalArgumentException if this action isn't reachable from the
        // fragment's current destination.
        NavHostFragment.findNavController(fragment).navigate(R.id.action_to_top_genres);
    }
}
