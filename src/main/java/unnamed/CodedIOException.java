/*
 * IOException wrapping a cause, always tagged with the fixed error code 6001.
 */
package unnamed;

import java.io.IOException;

public final class CodedIOException extends IOException {
    public final int errorCode;

    public CodedIOException(Throwable cause) {
        super(cause);
        this.errorCode = 6001;
    }
}
