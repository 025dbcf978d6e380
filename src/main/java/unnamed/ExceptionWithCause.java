/*
 * Unchecked exception whose one constructor takes both a message and an underlying cause.
 */
package unnamed;

public class ExceptionWithCause extends RuntimeException {
    public ExceptionWithCause(String message, Throwable cause) {
        super(message, cause);
    }
}
