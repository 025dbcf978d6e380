/*
 * Wraps the track groups as given, without copying them. equals compares the groups' contents with
 * Arrays.equals. indexOf matches by identity and returns -1 when the group is absent, and hashCode
 * is computed lazily.
 */
package unnamed;

import java.util.Arrays;

/** Array of {@link TrackGroup}s. */
public final class TrackGroupArray {
	public static final TrackGroupArray EMPTY = new TrackGroupArray();
	
	public final int length;

	public final TrackGroup[] trackGroups;
	/**
	 * Constructs a new instance, holding the specified {@link TrackGroup}s.
	 *
	 * @param trackGroups The groups.
	 */
	public TrackGroupArray(TrackGroup... trackGroups) {
		super();
		this.trackGroups = trackGroups;
		int length = trackGroups.length;
		this.length = length;
	}


	@Override
	public final boolean equals(Object o) {
		TrackGroupArray other;
		if(this == o) {
			return true;
		} else if(o != null && TrackGroupArray.class == o.getClass() && this.length == (other = (TrackGroupArray)o).length && Arrays.equals(this.trackGroups, other.trackGroups)) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public final int hashCode() {
		// A hash of 0 is treated as not yet computed, so an array whose real hash is 0 is
		// recomputed on every call.
		int hash = this.cachedHash;
		if(hash == 0) {
			hash = Arrays.hashCode(this.trackGroups);
			this.cachedHash = hash;
		}

		return hash;
	}
	
	public int cachedHash;

	public final int indexOf(TrackGroup group) {
		int i;
		for(i = 0; i < this.length; ++i) {
			// The comparison is by identity, so an equal but distinct group is not found.
			if(this.trackGroups[i] == group) {
				return i;
			}
		}
		return -1;
	}
}
