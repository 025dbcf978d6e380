package unnamed;

import com.ralvitia.android.fragment.HomeFragment;

/**
 * Hilt base of HomeFragment: injects it through the fragment component.
 */
public abstract class HomeBaseFragment extends BaseFragment {
    @Override
    public abstract int getLayoutId();

    @Override
    public void injectMembers(FragmentComponentBase component) {
        // Throws ClassCastException unless this is a HomeFragment.
        component.injectHomeFragment((HomeFragment) this);
    }
}
