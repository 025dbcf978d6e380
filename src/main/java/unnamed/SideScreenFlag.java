/*
 * Exposes one boolean flag read from the measurement package's content URI, defaulting to true;
 * isCompiled is fixed at true and isSideScreenEnabled reads the flag on each call.
 */
package unnamed;

import android.net.Uri;

public final class SideScreenFlag implements PackageSideScreenFlags {
    public static final MeasurementFlag<Boolean> sideScreenFlag;

    static {
        Uri uri = FlagUris.contentUri("com.google.android.gms.measurement");
        sideScreenFlag = new FlagBuilder(null, uri, true).createFlag("measurement.service.refactor.package_side_screen", true);
    }

    @Override
    public final boolean isCompiled() {
        return true;
    }

    @Override
    public final boolean isSideScreenEnabled() {
        return sideScreenFlag.get().booleanValue();
    }
}
