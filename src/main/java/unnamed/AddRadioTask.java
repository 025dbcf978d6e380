package unnamed;

import java.util.Collections;

/**
 * Adds one radio to a user catalog, after the radios it already holds. The callback, when given,
 * gets the radio.
 */
public final class AddRadioTask implements Runnable {
    public final CatalogRepository repository;
    public final int catalogId;
    public final RadioItem radio;
    public final ActionCallback callback;

    public AddRadioTask(CatalogRepository repository, int catalogId, RadioItem radio, ActionCallback callback) {
        this.repository = repository;
        this.catalogId = catalogId;
        this.radio = radio;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Called directly rather than submitted to an executor, so its run returns before the
        // callback below.
        new RadioInsertTask(repository, Collections.singletonList(radio), catalogId, null).run();
        if (callback != null) {
            // Calls onResult, not onFinish, so an overridden onFinish is never reached from here.
            callback.onResult(radio);
        }
    }
}
