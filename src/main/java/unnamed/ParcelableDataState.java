/*
 * Parcelable record of two identifiers, user attribute data, a playing flag, a tag, three timing
 * values and three EventData items. One constructor copies another instance field by field, and
 * the other takes every value in order. writeToParcel writes each field as a numbered entry inside
 * a header block opened before them and closed after them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableDataState extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableDataState> CREATOR = new ParcelableDataStateCreator();
    public String id;
    public UserAttributeData info;
    public boolean playing;
    public String tag;
    public String name;
    public long elapsed;
    public long lastUpdated;
    public final EventData firstItem;
    public EventData secondItem;

    public final EventData thirdItem;
    public final long total;

    /**
     * Copies references only, so the copy shares info and the EventData items with the source.
     */
    public ParcelableDataState(ParcelableDataState obj) {
        this.id = obj.id;
        this.name = obj.name;
        this.info = obj.info;
        this.lastUpdated = obj.lastUpdated;
        this.playing = obj.playing;
        this.tag = obj.tag;
        this.firstItem = obj.firstItem;
        this.elapsed = obj.elapsed;
        this.secondItem = obj.secondItem;
        this.total = obj.total;
        this.thirdItem = obj.thirdItem;
    }

    public ParcelableDataState(String id2, String name2, UserAttributeData info2, long lastUpdated2, boolean playing, String tag, EventData artwork, long elapsed2, EventData metadata, long total2, EventData image) {
        this.id = id2;
        this.name = name2;
        this.info = info2;
        this.lastUpdated = lastUpdated2;
        this.playing = playing;
        this.tag = tag;
        this.firstItem = artwork;
        this.elapsed = elapsed2;
        this.secondItem = metadata;
        this.total = total2;
        this.thirdItem = image;
    }

    /**
     * The start position from beginHeader must be passed to finishHeader after the last entry;
     * changing any field number or the write order changes the parcel layout.
     */
    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int start = ParcelWriter.beginHeader(out, 20293);
        ParcelWriter.writeString(out, 2, this.id, false);
        ParcelWriter.writeString(out, 3, this.name, false);
        ParcelWriter.writeParcelable(out, 4, this.info, flags, false);
        long j = this.lastUpdated;
        // Longs and the boolean are written inline as a header int followed by the value, rather
        // than through ParcelWriter.
        out.writeInt(524293);
        out.writeLong(j);
        boolean z = this.playing;
        out.writeInt(262150);
        // The boolean goes out as an int: 1 for true, 0 for false.
        out.writeInt(z ? 1 : 0);
        ParcelWriter.writeString(out, 7, this.tag, false);
        ParcelWriter.writeParcelable(out, 8, this.firstItem, flags, false);
        long j2 = this.elapsed;
        out.writeInt(524297);
        out.writeLong(j2);
        ParcelWriter.writeParcelable(out, 10, this.secondItem, flags, false);
        long j3 = this.total;
        out.writeInt(524299);
        out.writeLong(j3);
        ParcelWriter.writeParcelable(out, 12, this.thirdItem, flags, false);
        ParcelWriter.finishHeader(out, start);
    }
}
