/*
 * Immutable value type listing track groups, each with per-track support flags, selection flags
 * and a track type. Equality and hash codes are computed from contents, so two instances built
 * from equal data compare equal.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class TrackGroupsInfo implements BundleConvertible {
    /**
     * Shared instance with no groups, built once from an empty list.
     */
    public static final TrackGroupsInfo EMPTY;
    public final ImmutableItems<TrackInfo> groups;

    static {
        IndexedIterator<Object> emptyIterator = ImmutableItems.EMPTY_ITERATOR;
        EMPTY = new TrackGroupsInfo((List) ArrayBackedList.EMPTY);
    }

    public TrackGroupsInfo(List<TrackInfo> list) {
        this.groups = ImmutableItems.copyOf(list);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An exact class match is required before the groups are compared.
        if (obj == null || TrackGroupsInfo.class != obj.getClass()) {
            return false;
        }
        return this.groups.equals(((TrackGroupsInfo) obj).groups);
    }

    @Override
    public final int hashCode() {
        return this.groups.hashCode();
    }

    public static final class TrackInfo implements BundleConvertible {
        public final MediaTrackGroup trackGroup;
        public final int[] supportFlags;
        public final int trackType;
        public final boolean[] selectedFlags;

        public TrackInfo(MediaTrackGroup trackGroup, int[] supportFlags, int trackType, boolean[] selectedFlags) {
            int length = trackGroup.length;
            // All three lengths must match, one entry per track; a mismatch fails
            // ArgumentChecks.check.
            ArgumentChecks.check(length == supportFlags.length && length == selectedFlags.length);
            this.trackGroup = trackGroup;
            // Both arrays are cloned, so later changes to the caller's arrays do not alter this
            // object or its hash.
            this.supportFlags = (int[]) supportFlags.clone();
            this.trackType = trackType;
            this.selectedFlags = (boolean[]) selectedFlags.clone();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || TrackInfo.class != obj.getClass()) {
                return false;
            }
            TrackInfo trackInfo = (TrackInfo) obj;
            if (this.trackType == trackInfo.trackType && this.trackGroup.equals(trackInfo.trackGroup) && Arrays.equals(this.supportFlags, trackInfo.supportFlags) && Arrays.equals(this.selectedFlags, trackInfo.selectedFlags)) {
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // Folds the four fields that equals compares as ((supportHash + groupHash*31)*31 +
            // type)*31 + selectedHash, so equal objects hash equally.
            return Arrays.hashCode(this.selectedFlags) + ((((Arrays.hashCode(this.supportFlags) + (this.trackGroup.hashCode() * 31)) * 31) + this.trackType) * 31);
        }
    }
}
