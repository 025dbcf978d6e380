/*
 * Callable that always returns null; the shared INSTANCE avoids creating new objects.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class EmptyCallable implements Callable {

    public static final EmptyCallable INSTANCE = new EmptyCallable();

    @Override
    public final Object call() {
        return null;
    }
}
