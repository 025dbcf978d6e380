/*
 * Adapter on dh that forwards MediaRouter presentation-display changes to the wrapped gh object's
 * a(route) method.
 */
package unnamed;

import android.media.MediaRouter;

public class RoutePresentationWrapper<T extends gh> extends dh<T> {

    public RoutePresentationWrapper(T presentation) {
        super(presentation);
    }

    @Override
    public void onRoutePresentationDisplayChanged(MediaRouter router, MediaRouter.RouteInfo route) {
        ((gh) a).a(route);
    }
}
