/*
 * Holds a clock, a session slot and an atomic id counter.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class IdGenerator {
    public final ResultApi clock;
    public final AtomicLong nextId;
    public SessionHandle session;

    public IdGenerator(ResultApi res) {
        this.clock = res;
        // The low 16 bits of a random long give 0 to 65535, so the starting id is a multiple of
        // 10000 between 0 and 655,350,000.
        this.nextId = new AtomicLong((RandomSource.random.nextLong() & 65535) * 10000);
    }
}
