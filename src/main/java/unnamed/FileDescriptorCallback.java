/*
 * Adapts two incoming callbacks onto the target's o field: details become a v61 passed to c, and a
 * received descriptor is wrapped as an input stream passed to a.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

public final class FileDescriptorCallback extends d53 {
    public final xh4 callback;

    public FileDescriptorCallback(xh4 downloadPrepareCallback) {
        super();
        this.callback = downloadPrepareCallback;
    }

    @Override
    public final void D5(w61 details) {
        this.callback.o.c(new v61(details.o, details.p));
    }

    @Override
    public final void E0(ParcelFileDescriptor parcelFileDescriptor) {
        // AutoCloseInputStream closes the descriptor when the stream is closed, so closing passes
        // to whoever reads the stream.
        this.callback.o.a(new ParcelFileDescriptor.AutoCloseInputStream(parcelFileDescriptor));
    }
}
