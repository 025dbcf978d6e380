/*
 * Callback interface, extending BaseListener, with a single no-argument onAdEvent notification.
 */
package unnamed;

public interface AdEventListener extends BaseListener {
    void onAdEvent();
}
