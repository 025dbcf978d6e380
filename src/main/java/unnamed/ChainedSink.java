/*
 * Clears the holder's h field whenever a sample arrives, then passes samples and lengths on to an
 * optional next sink in the chain.
 */
package unnamed;

public final class ChainedSink implements bi1 {
    public final ai1 outputHolder;
    public final bi1 next;

    public ChainedSink(ai1 outputHolder, bi1 next) {
        this.outputHolder = outputHolder;
        this.next = next;
    }

    @Override
    public final void c(long blockId, int trackId, Object sample) {
        // Cleared before forwarding, so it is already null even if the next sink throws.
        this.outputHolder.h = null;
        bi1 next = this.next;
        if (next != null) {
            next.c(blockId, trackId, sample);
        }
    }

    @Override
    public final void b(long length) {
        bi1 next = this.next;
        if (next != null) {
            next.b(length);
        }
    }
}
