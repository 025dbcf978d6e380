package unnamed;

import androidx.lifecycle.Observer;

import com.ralvitia.android.fragment.ExploreFragment;

/**
 * Shows the title of the playlist being played as the screen title.
 */
public final class TitleObserver implements Observer<String> {
    public final ExploreFragment fragment;

    public TitleObserver(ExploreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(String title) {
        // A null title leaves the current title in place. requireActivity throws when the fragment
        // is detached.
        if (title != null) {
            fragment.requireActivity().setTitle(title);
        }
    }
}
