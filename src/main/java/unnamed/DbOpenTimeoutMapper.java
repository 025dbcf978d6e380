/*
 * Turns a task's failure into an ExceptionWithCause about a database open timeout, keeping the
 * throwable as its cause; it never returns normally.
 */
package unnamed;

public final class DbOpenTimeoutMapper implements Tasks.Mapper {
    public static final DbOpenTimeoutMapper INSTANCE = new DbOpenTimeoutMapper();

    @Override
    public Object apply(Object o) {
        Throwable throwable = (Throwable) o;
        throw new ExceptionWithCause("Timed out while trying to open db.", throwable);
    }
}
