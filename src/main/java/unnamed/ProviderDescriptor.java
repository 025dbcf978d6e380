/*
 * Holds a list of routes and a dynamic-group flag, built directly or from a Bundle whose "routes"
 * entry holds one bundle per route, each converted by sg.b. isValid requires every route to be
 * non-null with r() true, and toString includes that result.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ProviderDescriptor {
    public final List<sg> routes;
    public final boolean supportsDynamicGroupRoute;

    public boolean isValid() {
        int size = this.routes.size();
        for (int i = 0; i < size; i++) {
            sg route = (sg) this.routes.get(i);
            // One null or failing route makes the whole descriptor invalid, while an empty list
            // counts as valid.
            if (route == null || !route.r()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public String toString() {
        String valueOf = String.valueOf(Arrays.toString(this.routes.toArray()));
        return new StringBuilder((String.valueOf(valueOf).length() + 31) + String.valueOf("routes=").length()).append("MediaRouteProviderDescriptor{ ").append("routes=").append(valueOf).append(", isValid=").append(isValid()).append(" }").toString();
    }

    public ProviderDescriptor(List<sg> list, boolean z) {
        if (list == null) {
            // A null list becomes an empty list, so routes is never null.
            list = Collections.emptyList();
        }
        this.routes = list;
        this.supportsDynamicGroupRoute = z;
    }

    public static ProviderDescriptor fromBundle(Bundle bundle) {
        List list = null;
        if (bundle == null) {
            return null;
        }
        ArrayList parcelableArrayList = bundle.getParcelableArrayList("routes");
        // A missing or empty "routes" array leaves list null, which the constructor turns into an
        // empty list.
        if (!(parcelableArrayList == null || parcelableArrayList.isEmpty())) {
            int size = parcelableArrayList.size();
            list = new ArrayList(size);
            for (int i = 0; i < size; i++) {
                list.add(sg.b((Bundle) parcelableArrayList.get(i)));
            }
        }
        // A missing key reads as false.
        boolean z = bundle.getBoolean("supportsDynamicGroupRoute", false);
        return new ProviderDescriptor(list, z);
    }
}
