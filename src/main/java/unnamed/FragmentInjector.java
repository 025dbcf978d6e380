package unnamed;

/**
 * Injector of FragmentB, implemented by the fragment component.
 */
public interface FragmentInjector {
    void inject(FragmentB fragmentB);
}
