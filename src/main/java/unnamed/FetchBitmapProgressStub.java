/*
 * Binder stub that receives progress reports under the given interface descriptor and forwards
 * them to a BitmapFetchTask.
 */
package unnamed;

import android.os.Parcel;

public final class FetchBitmapProgressStub extends BinderStub implements ProgressPublisher {
    public final BitmapFetchTask publisher;

    public FetchBitmapProgressStub(BitmapFetchTask task) {
        super("com.google.android.gms.cast.framework.media.internal.IFetchBitmapTaskProgressPublisher");
        this.publisher = task;
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Code 1 reads two longs in order and posts them as a two-element progress array; the read
        // order must match the sender's write order.
        if (code == 1) {
            long firstValue = data.readLong();
            long secondValue = data.readLong();
            BitmapFetchTask.postProgress(this.publisher, new Long[]{firstValue, secondValue});
            reply.writeNoException();
        } else if (code == 2) {
            // Code 2 replies with a fixed integer after the no-exception header.
            reply.writeNoException();
            reply.writeInt(12451000);
        } else {
            // Any other code returns false, reporting the transaction as unhandled.
            return false;
        }
        return true;
    }
}
