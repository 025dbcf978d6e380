package unnamed;

import com.ralvitia.android.fragment.LibrariesFragment;

/**
 * Hilt base of LibrariesFragment: injects it through the fragment component.
 */
public abstract class LibrariesBaseFragment extends BaseFragment {
    @Override
    public abstract int getLayoutId();

    @Override
    public void injectMembers(FragmentComponentBase component) {
        // The cast fails for any subclass other than LibrariesFragment.
        component.injectLibrariesFragment((LibrariesFragment) this);
    }
}
