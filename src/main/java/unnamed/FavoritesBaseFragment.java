package unnamed;

import com.ralvitia.android.fragment.FavoritesFragment;

/**
 * Hilt base of FavoritesFragment: injects it through the fragment component.
 */
public abstract class FavoritesBaseFragment extends BaseFragment {
    @Override
    public abstract int getLayoutId();

    @Override
    public void injectMembers(FragmentComponentBase component) {
        // Throws ClassCastException for any subclass other than FavoritesFragment.
        component.injectFavoritesFragment((FavoritesFragment) this);
    }
}
