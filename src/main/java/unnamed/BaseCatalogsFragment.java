package unnamed;

import com.ralvitia.android.fragment.CatalogsFragment;

/**
 * Hilt base of CatalogsFragment: injects it through the fragment component.
 */
public abstract class BaseCatalogsFragment extends BaseFragment {
    @Override
    public abstract int getLayoutId();

    @Override
    public void injectMembers(FragmentComponentBase component) {
        // The cast assumes CatalogsFragment is the only subclass of this base.
        component.injectCatalogsFragment((CatalogsFragment) this);
    }
}
