/*
 * Builds a TrackingSession from a new Tracker and the delegate from the injected provider, which
 * must be a TrackerDelegateProvider or get throws ClassCastException.
 */
package unnamed;

public final class TrackerFactory implements ValueProvider {
    public final InjectionProvider<TrackerDelegate> delegateProvider;

    public TrackerFactory(InjectionProvider<Tracker> trackerProvider, InjectionProvider<TrackerDelegate> delegateProvider) {
        this.delegateProvider = delegateProvider;
    }

    @Override
    public final Object get() {
        // A fresh Tracker is constructed directly on every call.
        Tracker tracker = new Tracker();
        TrackerDelegate delegate = ((TrackerDelegateProvider) delegateProvider).get();

        return new TrackingSession(tracker, delegate);
    }
}
