/*
 * Scheduled thread pool with a core size of three, creating its threads through the given factory.
 */
package unnamed;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;

public final class ThreeThreadScheduler extends ScheduledThreadPoolExecutor {
    public ThreeThreadScheduler(ThreadFactory factory) {
        super(3, factory);
    }
}
