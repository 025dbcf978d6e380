package unnamed;

/**
 * Outcome of a background action. Every step has a default, so callers override only the ones
 * they handle; a finished action hands its result to onResult.
 */
public interface ActionCallback<T> {

    default void onStart() {
    }

    /**
     * A finished action counts as a plain result by default, so overriding onResult alone covers
     * both paths.
     */
    default void onFinish(T result) {
        onResult(result);
    }

    default void onResult(T result) {
    }

    default void onError() {
    }

    default void onCancel() {
    }

    default void onFailure() {
    }

    default void onDeleteSuccess(T result) {
    }
}
