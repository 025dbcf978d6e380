/*
 * Binder stub that accepts transaction codes 2 through 8, reads and discards each call's arguments
 * from the parcel, and writes a no-exception reply. Any other code returns false as unhandled.
 */
package unnamed;

import android.os.Parcel;

public abstract class GassClearcutStub extends m52 implements xh5 {
    public GassClearcutStub() {
        super("com.google.android.gms.gass.internal.clearcut.IGassClearcut");
    }

    @Override
    public final boolean F5(int code, Parcel data, Parcel reply, int flags) {
        switch (code) {
            case 2:
                rr1.a.s0(data.readStrongBinder());
                data.readString();
                break;
            case 3:
                break;
            case 4:
                data.createIntArray();
                break;
            case 5:
                data.createByteArray();
                break;
            case 6:
            case 7:
                data.readInt();
                break;
            case 8:
                rr1.a.s0(data.readStrongBinder());
                data.readString();
                data.readString();
                break;
            default:
                return false;
        }
        // Reached for every accepted code, including 3, which reads nothing.
        reply.writeNoException();
        return true;
    }
}
