/*
 * Acceptor that casts each accepted object to PlaybackEventListener; any other type throws
 * ClassCastException.
 */
package unnamed;

public final class IgnoredErrorCallback implements Acceptor {

    public IgnoredErrorCallback(EventTime eventTime, Exception pError) {
    }

    @Override
    public final void accept(Object o) {
        PlaybackEventListener listener = (PlaybackEventListener) o;
    }
}
