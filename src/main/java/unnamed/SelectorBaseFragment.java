package unnamed;

import com.ralvitia.android.fragment.RadiosSelectorFragment;

/**
 * Hilt base of RadiosSelectorFragment: injects it through the fragment component.
 */
public abstract class SelectorBaseFragment extends BaseFragment {
    @Override
    public abstract int getLayoutId();

    @Override
    public void injectMembers(FragmentComponentBase component) {
        // The cast fails for any subclass other than RadiosSelectorFragment.
        component.injectRadiosSelectorFragment((RadiosSelectorFragment) this);
    }
}
