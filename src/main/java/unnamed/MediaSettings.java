/*
 * Parcelable settings record written as numbered fields through ProviderUtils helpers. The
 * constructor fills in defaults so that text, tags and options are not null after construction,
 * and getTags gives read-only access to the list. writeToParcel writes every field between a begin
 * and a finish object header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.RecentlyNonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MediaSettings extends SafeParcelableBase {

    @RecentlyNonNull
    public static final Parcelable.Creator<MediaSettings> CREATOR = new MediaInfoCreator();

    public String text;
    public final List<String> tags;

    public boolean enabled;

    public StartOptions options;

    public final boolean persistSession;

    public final PlaybackOptions source;

    public final boolean autoReconnect;
    public final double ratio;

    public final boolean notifyChanges;
    public final boolean allowRemote;
    public final boolean allowGroups;

    @Override
    public final void writeToParcel(@RecentlyNonNull Parcel parcel, int flags) {
        // The handle from beginObjectHeader must be passed back to finishObjectHeader after the
        // last field.
        int header = ProviderUtils.beginObjectHeader(parcel, 20293);
        ProviderUtils.writeString(parcel, 2, text, false);
        // Tags are written through getTags, so the read-only view is what gets written.
        ProviderUtils.writeStringList(parcel, 3, getTags(), false);
        boolean enabled = this.enabled;
        // Primitive fields are written inline as a header int followed by the value; booleans
        // become 1 or 0, and ratio is written as a double.
        parcel.writeInt(262148);
        parcel.writeInt(enabled ? 1 : 0);
        // options is never null here, but source is written exactly as it was given.
        ProviderUtils.writeParcelable(parcel, 5, options, flags, false);
        boolean persistSession = this.persistSession;
        parcel.writeInt(262150);
        parcel.writeInt(persistSession ? 1 : 0);
        ProviderUtils.writeParcelable(parcel, 7, source, flags, false);
        boolean autoReconnect = this.autoReconnect;
        parcel.writeInt(262152);
        parcel.writeInt(autoReconnect ? 1 : 0);
        double ratio = this.ratio;
        parcel.writeInt(524297);
        parcel.writeDouble(ratio);
        boolean notifyChanges = this.notifyChanges;
        parcel.writeInt(262154);
        parcel.writeInt(notifyChanges ? 1 : 0);
        boolean allowRemote = this.allowRemote;
        parcel.writeInt(262155);
        parcel.writeInt(allowRemote ? 1 : 0);
        boolean allowGroups = this.allowGroups;
        parcel.writeInt(262156);
        parcel.writeInt(allowGroups ? 1 : 0);
        ProviderUtils.finishObjectHeader(parcel, header);
    }

    public MediaSettings(String text, List<String> tags, boolean enabled, StartOptions options, boolean persistSession, PlaybackOptions source, boolean autoReconnect, double ratio, boolean notifyChanges, boolean allowRemote, boolean allowGroups) {
        // Null or empty text is stored as the empty string.
        this.text = TextUtils.isEmpty(text) ? "" : text;
        // The tags are copied into a new list, so later changes to the caller's list do not reach
        // this object; null gives an empty list.
        this.tags = new ArrayList<>(tags == null ? 0 : tags.size());
        if (tags != null && tags.size() > 0) {
            this.tags.addAll(tags);
        }
        this.enabled = enabled;
        // Missing options are replaced by a new StartOptions, but source gets no default.
        this.options = options == null ? new StartOptions() : options;
        this.persistSession = persistSession;
        this.source = source;
        this.autoReconnect = autoReconnect;
        this.ratio = ratio;
        this.notifyChanges = notifyChanges;
        this.allowRemote = allowRemote;
        this.allowGroups = allowGroups;
    }

    @RecentlyNonNull
    public List<String> getTags() {
        return Collections.unmodifiableList(this.tags);
    }
}
