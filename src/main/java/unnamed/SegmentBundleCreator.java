/*
 * Rebuilds LiveSettings from a Bundle by reading five values under keys numbered 0 to 4.
 */
package unnamed;

import android.os.Bundle;

public final class SegmentBundleCreator implements BundleConvertible.Creator {
    public static final SegmentBundleCreator INSTANCE = new SegmentBundleCreator();

    @Override
    public final BundleConvertible fromBundle(Bundle bundle) {
        // A missing key yields -9223372036854775807 for each of the three longs and
        // -Float.MAX_VALUE for each of the two floats, not zero.
        return new MediaEntry.LiveSettings(bundle.getLong(MediaEntry.LiveSettings.keyForField(0), -9223372036854775807L), bundle.getLong(MediaEntry.LiveSettings.keyForField(1), -9223372036854775807L), bundle.getLong(MediaEntry.LiveSettings.keyForField(2), -9223372036854775807L), bundle.getFloat(MediaEntry.LiveSettings.keyForField(3), -3.4028235E38f), bundle.getFloat(MediaEntry.LiveSettings.keyForField(4), -3.4028235E38f));
    }
}
