/*
 * Rebuilds a Payload from a parcel laid out as tagged fields. Fields 1 and 3 hold ints, field 2
 * holds a byte array, and any other field is skipped.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class PayloadCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // This reads the object's header and returns the parcel position where the object ends,
        // which bounds the loop.
        int end = ParcelReader.readObjectEnd(parcel);
        int lastInt = 0;
        byte[] bytes = null;
        // A field missing from the parcel keeps its default: 0 for the ints and null for the
        // bytes.
        int firstInt = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header, which hold the field number.
            // The reader helpers take the full header.
            char field = (char) header;
            if (field == 1) {
                firstInt = ParcelReader.readInt(parcel, header);
            } else if (field == 2) {
                bytes = ParcelReader.readByteArray(parcel, header);
            } else if (field != 3) {
                // Unrecognised field numbers are skipped rather than rejected, so extra fields do
                // not stop the read.
                ParcelReader.skipField(parcel, header);
            } else {
                lastInt = ParcelReader.readInt(parcel, header);
            }
        }
        // This confirms that reading stopped exactly at the object's end position.
        ParcelReader.checkAtEnd(parcel, end);
        return new Payload(firstInt, bytes, lastInt);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new Payload[size];
    }
}
