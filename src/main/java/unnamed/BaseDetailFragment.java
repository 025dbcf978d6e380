package unnamed;

import com.ralvitia.android.fragment.CatalogDetailFragment;

/**
 * Hilt base of CatalogDetailFragment: injects it through the fragment component.
 */
public abstract class BaseDetailFragment extends BaseFragment {
    @Override
    public abstract int getLayoutId();

    @Override
    public void injectMembers(FragmentComponentBase component) {
        // The cast assumes CatalogDetailFragment is the only subclass of this base.
        component.injectCatalogDetailFragment((CatalogDetailFragment) this);
    }
}
