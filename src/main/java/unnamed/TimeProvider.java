package unnamed;

/**
 * Supplies the current time from TimeService as a shared singleton.
 */
public final class TimeProvider implements ValueSupplier {
    public static final TimeProvider INSTANCE = new TimeProvider();

    @Override
    public final Object get() {
        // touching the flag makes sure the flag holder is initialized
        Flag<Long> flag = Flags.defaultFlag;
        return TimeService.supplier.get().getTime();
    }
}
