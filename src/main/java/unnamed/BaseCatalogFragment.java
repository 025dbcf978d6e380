package unnamed;

import com.ralvitia.android.fragment.CatalogFragment;

/**
 * Hilt base of CatalogFragment: injects it through the fragment component.
 */
public abstract class BaseCatalogFragment extends BaseFragment {
    @Override
    public abstract int getLayoutId();

    @Override
    public void injectMembers(FragmentComponentBase component) {
        // The cast assumes CatalogFragment is the only subclass of this base.
        component.injectCatalogFragment((CatalogFragment) this);
    }
}
