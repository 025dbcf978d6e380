/*
 * Rebuilds an id1 from a tagged parcel. It reads the end offset, then for each field reads a
 * header int and dispatches on its low 16 bits to a string, list, nested parcelable, double or
 * boolean reader, skipping unknown ids. The eleven decoded values then go to the constructor in id
 * order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class MediaInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel p) {
        int end = ld1.U(p);
        // Fields missing from the parcel keep these defaults: null references, 0 for the double
        // and false for every flag.
        String str = null;
        ArrayList field3 = null;
        wc1 field5 = null;
        qd1 field7 = null;
        double d = 0;
        boolean field4 = false;
        boolean field6 = false;
        boolean field8 = false;
        boolean field10 = false;
        boolean field11 = false;
        boolean field12 = false;
        while (p.dataPosition() < end) {
            int readInt = p.readInt();
            // The char cast keeps only the low 16 bits of the header; for example, a header of
            // 0x00080004 selects case 4.
            switch ((char) readInt) {
                case 2:
                    str = ld1.u(p, readInt);
                    break;
                case 3:
                    field3 = ld1.w(p, readInt);
                    break;
                case 4:
                    field4 = ld1.L(p, readInt);
                    break;
                case 5:
                    // Nested objects are read through their own CREATOR: wc1 here and qd1 for id
                    // 7.
                    field5 = (wc1) ld1.t(p, readInt, wc1.CREATOR);
                    break;
                case 6:
                    field6 = ld1.L(p, readInt);
                    break;
                case 7:
                    field7 = (qd1) ld1.t(p, readInt, qd1.CREATOR);
                    break;
                case 8:
                    field8 = ld1.L(p, readInt);
                    break;
                case 9:
                    d = ld1.M(p, readInt);
                    break;
                case 10:
                    field10 = ld1.L(p, readInt);
                    break;
                case 11:
                    field11 = ld1.L(p, readInt);
                    break;
                case 12:
                    field12 = ld1.L(p, readInt);
                    break;
                default:
                    // Any id outside 2 to 12 goes to S instead of throwing here.
                    ld1.S(p, readInt);
                    break;
            }
        }
        ld1.z(p, end);
        return new id1(str, field3, field4, field5, field6, field7, field8, d, field10, field11, field12);
    }

    @Override
    public final Object[] newArray(int n) {
        return new id1[n];
    }
}
