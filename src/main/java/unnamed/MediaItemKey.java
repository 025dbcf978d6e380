/*
 * Immutable key made of an id, a required format, an alternate format and two flag ints. Equality
 * and hashing both cover all five fields.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Objects;

public final class MediaItemKey {
    public final String id;
    public final lb0 format;
    public final lb0 altFormat;
    public final int roleFlags;
    public final int selectionFlags;

    public MediaItemKey(String id, lb0 format, lb0 altFormat, int roleFlags, int selectionFlags) {
        // At most one of the two flag ints may be nonzero; oy0.b receives false when both are set.
        oy0.b(roleFlags == 0 || selectionFlags == 0);
        // TextUtils.isEmpty is true for null as well as "", so both are rejected.
        if (TextUtils.isEmpty(id)) {
            throw new IllegalArgumentException();
        }
        this.id = id;
        this.format = (lb0) Objects.requireNonNull(format);
        this.altFormat = altFormat;
        this.roleFlags = roleFlags;
        this.selectionFlags = selectionFlags;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Compares exact classes, so only another MediaItemKey can be equal.
        if (o != null && MediaItemKey.class == o.getClass()) {
            MediaItemKey mediaItemSelection = (MediaItemKey) o;
            if (this.roleFlags != mediaItemSelection.roleFlags || this.selectionFlags != mediaItemSelection.selectionFlags || !this.id.equals(mediaItemSelection.id) || !this.format.equals(mediaItemSelection.format) || !this.altFormat.equals(mediaItemSelection.altFormat)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines the fields with multiplier 31 from seed 17 (527 = 17 × 31); with both flags 0
        // the value is 527 × 31 × 31 = 506447 before the id hash is added.
        return (31 * ((31 * (((((this.roleFlags + 527) * 31) + this.selectionFlags) * 31) + this.id.hashCode())) + this.format.hashCode())) + this.altFormat.hashCode();
    }
}
