/*
 * Holds a timestamp source with a last position and duration, both starting at -1 until set.
 */
package unnamed;

public final class TimestampHolder {
    public final TimestampSource source;
    public long lastPositionUs;
    public long lastDurationUs;

    public TimestampHolder(TimestampSource source) {
        this.source = source;
        this.lastPositionUs = -1;
        this.lastDurationUs = -1;
    }
}
