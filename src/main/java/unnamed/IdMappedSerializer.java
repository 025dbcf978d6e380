/*
 * For each event id in the flags, looks up the owner's EventTime and appends it to a new
 * SparseArray sized to the flag count, keeping flag order.
 */
package unnamed;

import android.util.SparseArray;

import java.util.Objects;

public final class IdMappedSerializer implements FlagsEvent {
	public final PlaybackAnalytics ownerId;
	public final PlayerRef serializer;

	public IdMappedSerializer(PlaybackAnalytics owner, PlayerRef serializer) {
		super();
		this.ownerId = owner;
		this.serializer = serializer;
	}

	@Override
	public final void write(Object data, EventFlags flags) {
		PlaybackAnalytics owner = this.ownerId;
		PlaybackEventListener listener = (PlaybackEventListener) data;
		SparseArray<EventTime> originalArray = owner.eventTimes;
		
		SparseArray castArray = new SparseArray<>(flags.size());
		
		for (int ix = 0; ix < flags.size(); ix++) {
			int id = flags.get(ix);
			EventTime eventTime = originalArray.get(id);
			// Any flagged id that has no EventTime throws NullPointerException and stops the copy
			// at that point.
			Objects.requireNonNull(eventTime);
			castArray.append(id, eventTime);
		}
	}

}
