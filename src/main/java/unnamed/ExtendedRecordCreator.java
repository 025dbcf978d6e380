/*
 * Rebuilds an ExtendedRecord from a Parcel written in a tagged-field layout. A header gives the
 * end position, then each field is read by its id until that end. Unknown ids are skipped, and the
 * end is checked before the record is built. Fields that never appear keep their null, zero or
 * false defaults, so a parcel with only field 2 yields a record whose other fields hold those
 * defaults.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ExtendedRecordCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ProviderUtils.readHeader(parcel);
        String stringField2 = null;
        long longField3 = 0;
        String stringField4 = null;
        String stringField5 = null;
        String stringField6 = null;
        Bundle bundle = null;
        String stringField10 = null;
        long longField9 = 0;
        int intField11 = 0;
        boolean flagField8 = false;
        // Each field begins with a header int. The char cast keeps its low 16 bits as the field
        // id, while the whole int goes to the reader, so a header whose low 16 bits equal 7 is
        // read as a Bundle.
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 2:
                    stringField2 = ProviderUtils.readString(parcel, readInt);
                    break;
                case 3:
                    longField3 = ProviderUtils.readLong(parcel, readInt);
                    break;
                case 4:
                    stringField4 = ProviderUtils.readString(parcel, readInt);
                    break;
                case 5:
                    stringField5 = ProviderUtils.readString(parcel, readInt);
                    break;
                case 6:
                    stringField6 = ProviderUtils.readString(parcel, readInt);
                    break;
                case 7:
                    bundle = ProviderUtils.readBundle(parcel, readInt);
                    break;
                case 8:
                    flagField8 = ProviderUtils.readBoolean(parcel, readInt);
                    break;
                case 9:
                    longField9 = ProviderUtils.readLong(parcel, readInt);
                    break;
                case 10:
                    stringField10 = ProviderUtils.readString(parcel, readInt);
                    break;
                case 11:
                    intField11 = ProviderUtils.readInt(parcel, readInt);
                    break;
                // Ids outside 2 to 11, including 1, go to skipField instead of stopping the loop,
                // so fields added by a newer writer do not break reading.
                default:
                    ProviderUtils.skipField(parcel, readInt);
                    break;
            }
        }
        // Runs only after the loop has reached the end position from the header.
        ProviderUtils.checkEnd(parcel, end);
        // Arguments follow field-id order 2 through 11; when a field appears twice, the later
        // value wins because each case overwrites its local.
        return new ExtendedRecord(stringField2, longField3, stringField4, stringField5, stringField6, bundle, flagField8, longField9, stringField10, intField11);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new ExtendedRecord[i];
    }
}
