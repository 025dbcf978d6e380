package unnamed;

/**
 * Injector of CatalogRadiosFragment, implemented by the fragment component.
 */
public interface CatalogRadiosFragmentInjector {
    /**
     * Called from CatalogRadiosBaseFragment.inject, at most once per fragment because of its flag.
     */
    void inject(CatalogRadiosFragment catalogRadiosFragment);
}
