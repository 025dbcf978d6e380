/*
 * A parcelable record of name, description, version, url, payload, priority, items, flags and
 * timestamp, with value equality and a field-tagged parcel encoding. Instances come from one of
 * four constructors: a default one that calls reset, a builder one that also only calls reset, a
 * copy constructor that copies field by field, and one that takes every field directly.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.RecentlyNonNull;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class MetadataParcel extends ParcelableBase {
    @RecentlyNonNull
    public static final Parcelable.Creator<MetadataParcel> CREATOR = new MetadataParcelCreator();
    public String name;
    public String description;
    public int version;
    public String url;
    public MetadataPayload payload;
    public int priority;
    public List<MetadataItem> items;
    public int flags;
    public long timestamp;

    public MetadataParcel() {
        reset();
    }

    /**
     * This is a shallow copy: the payload object and the items list are shared with the source,
     * not duplicated.
     */
    public MetadataParcel(MetadataParcel metadataparcel) {
        name = metadataparcel.name;
        description = metadataparcel.description;
        version = metadataparcel.version;
        url = metadataparcel.url;
        payload = metadataparcel.payload;
        priority = metadataparcel.priority;
        items = metadataparcel.items;
        flags = metadataparcel.flags;
        timestamp = metadataparcel.timestamp;
    }

    public MetadataParcel(MetadataParcelBuilder builder) {
        reset();
    }

    public MetadataParcel(String name, String description, int version, String url, MetadataPayload payload, int priority, List<MetadataItem> items, int flags, long timestamp) {
        this.name = name;
        this.description = description;
        this.version = version;
        this.url = url;
        this.payload = payload;
        this.priority = priority;
        this.items = items;
        this.flags = flags;
        this.timestamp = timestamp;
    }

    /**
     * Sets the defaults: null strings and list, zero version, priority and flags, and a timestamp
     * of -1. The payload field is left as it was.
     */
    public final void reset() {
        name = null;
        description = null;
        version = 0;
        url = null;
        priority = 0;
        items = null;
        flags = 0;
        timestamp = -1L;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof MetadataParcel)) {
            return false;
        }
        MetadataParcel metadataparcel = (MetadataParcel) object;
        // Strings compare by content, with null equal to null; the payload and items are compared
        // through ParcelHelper.equal.
        return TextUtils.equals(name, metadataparcel.name) &&
                TextUtils.equals(description, metadataparcel.description) &&
                version == metadataparcel.version &&
                TextUtils.equals(url, metadataparcel.url) &&
                ParcelHelper.equal(payload, metadataparcel.payload) &&
                priority == metadataparcel.priority &&
                ParcelHelper.equal(items, metadataparcel.items) &&
                flags == metadataparcel.flags &&
                timestamp == metadataparcel.timestamp;
    }

    @Override
    public int hashCode() {
        // Hashes the same nine fields that equals compares, so equal objects hash alike; the
        // primitive fields are boxed into the array.
        return Arrays.hashCode(new Object[]{this.name, this.description, this.version, this.url, this.payload, this.priority, this.items, this.flags, this.timestamp});
    }

    @Override
    public void writeToParcel(@RecentlyNonNull Parcel dest, int flags) {
        // Opens an object header, writes each field under its own id, and then closes the header
        // with finishObjectHeader using the start position saved here.
        int headerStart = ParcelHelper.beginObjectHeader(dest, 20293);
        ParcelHelper.writeString(dest, 2, this.name, false);
        ParcelHelper.writeString(dest, 3, this.description, false);
        int version = this.version;
        // Primitive fields are written as a fixed header int followed by the value, instead of
        // through a ParcelHelper call. Changing the order or the constants changes the layout that
        // any reader must match.
        dest.writeInt(262148);
        dest.writeInt(version);
        ParcelHelper.writeString(dest, 5, this.url, false);
        ParcelHelper.writeParcelable(dest, 6, this.payload, flags, false);
        int priority = this.priority;
        dest.writeInt(262151);
        dest.writeInt(priority);
        List<MetadataItem> list = this.items;
        // The list is wrapped read-only before it is written, and null is passed through
        // unchanged.
        ParcelHelper.writeTypedList(dest, 8, list == null ? null : Collections.unmodifiableList(list), false);
        int itemFlags = this.flags;
        dest.writeInt(262153);
        dest.writeInt(itemFlags);
        long timestamp = this.timestamp;
        // The timestamp is written with writeLong after its header, so it takes a long rather than
        // an int in the parcel.
        dest.writeInt(524298);
        dest.writeLong(timestamp);
        ParcelHelper.finishObjectHeader(dest, headerStart);
    }
}
