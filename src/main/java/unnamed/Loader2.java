/*
 * Holds a loader's state: a single-thread executor built with a vf5 thread factory, the current
 * load if any, and a stored fatal error. isLoading only reports whether a current load is set.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Loader2 {
    public static final qh6 RETRY_DEFAULT = new qh6(2, -9223372036854775807L);
    public static final qh6 RETRY_IMMEDIATE = new qh6(3, -9223372036854775807L);
    public rh6<? extends xe6> currentLoad;
    public IOException fatalError;
    public final ExecutorService executor;

    public Loader2() {
        int level = qg5.a;
        vf5 tf = new vf5();
        this.executor = Executors.newSingleThreadExecutor(tf);
    }

    public final boolean isLoading() {
        return this.currentLoad != null;
    }
}
