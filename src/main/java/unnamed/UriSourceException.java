/*
 * Media source exception whose superclass receives only the given message.
 */
package unnamed;

import android.net.Uri;

public final class UriSourceException extends MediaSourceException {
    public UriSourceException(String message, Uri uri) {
        super(message);
    }
}
