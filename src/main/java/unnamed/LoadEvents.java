/*
 * Groups small immutable value types for load events. WindowState holds start and end indices and
 * offsets, OffsetTimestamp pairs an index with a non-negative offset, and LoadFailure holds an
 * IOException and an error code.
 */
package unnamed;

import java.io.IOException;

public interface LoadEvents {

    final class WindowState
    {
        public final int startIndex;
        public final int endIndex;
        public final int startOffset;
        public final int endOffset;

        public WindowState(int startIndex, int endIndex, int startOffset, int endOffset)
        {
            this.startIndex = startIndex;
            this.endIndex = endIndex;
            this.startOffset = startOffset;
            this.endOffset = endOffset;
        }

        public boolean hasPendingRange(int reason)
        {
            if (reason == 1) {
                // A reason of 1 compares the indices; any other reason compares the offsets.
                // Example: startIndex 5 and endIndex 3 give 2, which is more than 1, so the result
                // is true.
                return startIndex - endIndex > 1;
            }
            return startOffset - endOffset > 1;
        }
    }

    final class OffsetTimestamp
    {
        public final int index;
        public final long offset;

        public OffsetTimestamp(int index, long offset)
        {
            // The offset must be zero or greater to pass this check.
            ArgumentChecks.checkArgument(offset >= 0L);
            this.index = index;
            this.offset = offset;
        }
    }

    final class LoadFailure
    {
        public final IOException cause;
        public final int errorCode;

        /**
         * Only cause and errorCode are stored; the client and storage arguments are not kept.
         */
        public LoadFailure(NetworkClient networkClient, Storage storage, IOException cause, int errorCode)
        {
            this.cause = cause;
            this.errorCode = errorCode;
        }
    }
}
