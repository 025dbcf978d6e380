/*
 * Rebuilds a ValueTriple from a Parcel using the same tagged-field layout. It reads a header
 * giving the end, then loops over field headers until that end. Id 2 is read as a string, 3 as an
 * int and 4 as a string, and all other ids are skipped. The end is checked before the triple is
 * built, and absent fields stay null or 0.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ValueTripleCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ProviderUtils.readHeader(parcel);
        String stringField2 = null;
        String stringField4 = null;
        int intField3 = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char fieldId = (char) readInt;
            if (fieldId == 2) {
                stringField2 = ProviderUtils.readString(parcel, readInt);
            } else if (fieldId == 3) {
                intField3 = ProviderUtils.readInt(parcel, readInt);
            } else if (fieldId != 4) {
                ProviderUtils.skipField(parcel, readInt);
            } else {
                stringField4 = ProviderUtils.readString(parcel, readInt);
            }
        }
        ProviderUtils.checkEnd(parcel, end);
        return new ValueTriple(stringField2, intField3, stringField4);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new ValueTriple[i];
    }
}
