package unnamed;

import com.ralvitia.android.fragment.ExploreFragment;

/**
 * Injector of ExploreFragment, implemented by the fragment component.
 */
public interface ExploreFragmentInjector {
    /**
     * Fills the injected members of the given explore fragment.
     */
    void injectExploreFragment(ExploreFragment exploreFragment);
}
