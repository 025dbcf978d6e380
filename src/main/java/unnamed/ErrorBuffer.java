package unnamed;

import android.os.SystemClock;

/* Holds the first recorded error and throws it once 100ms have passed
     since it was recorded. */
public final class ErrorBuffer<T extends Exception> {

    /** Отложенный эксепшн. */
    public T error;

    /** Момент, когда происходит выброс. */
    public long deadlineMs;

    /**
     * Keeps only the first error; later ones are dropped but can trigger its throw once 100 ms
     * have passed.
     */
    public final void recordError(T e) throws T {
        long pSystemModel = SystemClock.elapsedRealtime();
        if (error == null) {
            error = e;
            deadlineMs = pSystemModel + 100L;
        }
        if (pSystemModel >= deadlineMs) {
            T pending = error;
            error = null;
            // The field is cleared before throwing, so the next error starts a fresh 100 ms
            // window.
            throw pending;
        }
    }
}
