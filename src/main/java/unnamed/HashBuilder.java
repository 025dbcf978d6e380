/*
 * Accumulates bytes through a Base64 encoder into a 4096-byte-initial in-memory buffer and returns
 * the encoded text from toString.
 */
package unnamed;

import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class HashBuilder {
    public ByteArrayOutputStream buffer = new ByteArrayOutputStream(4096);
    public Base64OutputStream encoder = new Base64OutputStream(buffer, 10);

    @Override
    public String toString() {
        String out = "";

        try {
            // Closing the encoder flushes its remaining bytes and padding into buffer, which must
            // happen before buffer is read.
            encoder.close();
        } catch (IOException e) {
            ClientLogger.logError("HashManager: Unable to convert to Base64.", e);
        }
        try {
            buffer.close();
            out = buffer.toString();
        } catch (IOException e) {
            ClientLogger.logError("HashManager: Unable to convert to Base64.", e);
        } finally {
            // Both streams are dropped, so toString works only once; a second call throws
            // NullPointerException on encoder.
            buffer = null;
            encoder = null;
        }
        return out;
    }
}
