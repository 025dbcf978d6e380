/*
 * Predicate that keeps MediaRoute2Info routes that are not system routes; an argument of any other
 * type throws ClassCastException.
 */
package unnamed;

import android.media.MediaRoute2Info;

import java.util.function.Predicate;

public final class RouteFilter implements Predicate {
    public static final RouteFilter INSTANCE = new RouteFilter();

    @Override
    public final boolean test(Object mediaRoute2Info) {
        int i = SystemRouteProvider.providerVersion;
        return !((MediaRoute2Info) mediaRoute2Info).isSystemRoute();
    }
}
