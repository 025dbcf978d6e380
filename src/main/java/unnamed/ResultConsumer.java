/*
 * accept casts its argument to PlaybackEventListener, so a non-null argument of any other type
 * throws ClassCastException.
 */
package unnamed;

public final class ResultConsumer implements Consumer {
    public ResultConsumer(PlaybackEventSource source, EventExecutor executor) {
    }

    @Override
    public final void accept(Object o) {
    	PlaybackEventListener result = (PlaybackEventListener) o;
    }
}
