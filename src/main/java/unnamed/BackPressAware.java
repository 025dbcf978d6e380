package unnamed;

/**
 * Lets a screen take the back press before the activity handles it.
 */
public final class BackPressAware {

    /**
     * Holder for the Handler interface only; never instantiated.
     */
    private BackPressAware() {
    }

    public interface Handler {
        /**
         * Returns true when the back press was consumed.
         */
        boolean handleBackPress();
    }
}
