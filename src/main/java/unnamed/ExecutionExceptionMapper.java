/*
 * Singleton converter that casts its argument to ExecutionException and returns a failed Task2
 * holding the cause instead of the wrapper.
 */
package unnamed;

import java.util.concurrent.ExecutionException;

public final class ExecutionExceptionMapper implements JsonConverter {
    public static final ExecutionExceptionMapper INSTANCE = new ExecutionExceptionMapper();

    @Override // unnamed.JsonConverter
    public final Task2 mapException(Object obj) {
        return Tasks2.forFailure(((ExecutionException) obj).getCause());
    }
}
