/*
 * Per-playback counters starting at zero, with start and last times both read from the registry
 * clock at creation.
 */
package unnamed;

public final class PlaybackCounters {
    public final MutableCopyable rangeTracker = new MutableCopyable();
    public int bufferCount = 0;
    public int stallCount = 0;
    public int errorCount = 0;
    public final long startTimeMs = ServiceRegistry.INSTANCE.clock.currentTimeMillis();
    public long lastTimeMs = startTimeMs;
}
