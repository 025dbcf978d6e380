package unnamed;

/**
 * A background load whose outcome is handed to a callback.
 */
public interface LoadRequest {

    interface Callback {
        /**
         * success separates a failed load from one that returned no data.
         */
        void onComplete(Object data, boolean success);
    }
}
