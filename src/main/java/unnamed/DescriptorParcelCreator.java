/*
 * Rebuilds a vf2 from a parcel written as tagged fields. It first reads the end position of the
 * object, then reads one header int per field and dispatches on its low 16 bits (the char cast) to
 * the matching reader, skipping any id it does not know.
 */
package unnamed;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

public final class DescriptorParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel p) {
        int end = ld1.U(p);
        // Fields missing from the parcel keep these defaults: a null descriptor, false flags and
        // zero for field5.
        ParcelFileDescriptor parcelFileDescriptor = null;
        boolean field3 = false;
        boolean field4 = false;
        long field5 = 0;
        boolean field6 = false;
        while (p.dataPosition() < end) {
            int readInt = p.readInt();
            // Only ids 2 to 6 are decoded. Any other id is passed to S instead of throwing here.
            switch ((char) readInt) {
                case 2:
                    parcelFileDescriptor = (ParcelFileDescriptor) ld1.t(p, readInt, ParcelFileDescriptor.CREATOR);
                    break;
                case 3:
                    field3 = ld1.L(p, readInt);
                    break;
                case 4:
                    field4 = ld1.L(p, readInt);
                    break;
                case 5:
                    field5 = ld1.Q(p, readInt);
                    break;
                case 6:
                    field6 = ld1.L(p, readInt);
                    break;
                default:
                    ld1.S(p, readInt);
                    break;
            }
        }
        ld1.z(p, end);
        return new vf2(parcelFileDescriptor, field3, field4, field5, field6);
    }

    @Override
    public final Object[] newArray(int n) {
        return new vf2[n];
    }
}
