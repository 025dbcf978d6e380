/*
 * Carries out codec work on the given Looper's thread: what 0 queues a plain input buffer, what 1
 * queues a secure input buffer, and what 2 opens the enqueuer's condition variable. A
 * RuntimeException from the codec, or an unknown what code, is stored in pendingException instead
 * of being thrown. The MessageParams carried by messages 0 and 1 go back to the shared paramsPool
 * afterwards so they can be reused.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayDeque;

public final class CodecBufferHandler extends Handler {
    public final BufferEnqueuer codecWrapper;

    public CodecBufferHandler(BufferEnqueuer codec, Looper lol) {
        super(lol);
        codecWrapper = codec;
    }

    @Override
    public final void handleMessage(Message msg) {
        BufferEnqueuer codec = this.codecWrapper;
        MessageParams bufferInfo;

        switch (msg.what) {
            case 0:
                bufferInfo = (MessageParams) msg.obj;
                int index = bufferInfo.index;

                long presentationTimeUs = bufferInfo.presentationTimeUs;
                int flags = bufferInfo.flags;

                try {
                    // The offset is always 0, while the size, timestamp and flags all come from
                    // the pooled params.
                    codec.mediaCodec.queueInputBuffer(index, 0, bufferInfo.size, presentationTimeUs, flags);
                } catch (RuntimeException e) {
                    codec.pendingException.set(e);
                }
                break;
            case 1:
                bufferInfo = (MessageParams) msg.obj;
                int index2 = bufferInfo.index;

                MediaCodec.CryptoInfo cryptoInfo2 = bufferInfo.cryptoInfo;
                long presentationTimeUs2 = bufferInfo.presentationTimeUs;
                int flags2 = bufferInfo.flags;

                try {
                    // Secure queueing is serialized through the static codecLock, so it is shared
                    // by every BufferEnqueuer.
                    synchronized (BufferEnqueuer.codecLock) {
                        codec.mediaCodec.queueSecureInputBuffer(index2, 0, cryptoInfo2, presentationTimeUs2, flags2);
                    }
                } catch (RuntimeException e) {
                    codec.pendingException.set(e);
                }
                break;
            case 2:
                // Opening the condition variable lets any thread blocked on it continue.
                codec.conditionVariable.open();
                bufferInfo = null;
                break;
            default:
                // An unknown code is reported through pendingException rather than thrown, just
                // like a codec failure.
                IllegalStateException illegalStateException = new IllegalStateException(String.valueOf(msg.what));
                codec.pendingException.set(illegalStateException);
                bufferInfo = null;
                break;
        }
        // Params are recycled even when queueing failed. The block synchronizes on the static
        // deque itself, so any other code using the pool must lock the same object.
        if (bufferInfo != null) {
            ArrayDeque<MessageParams> arrayDeque = BufferEnqueuer.paramsPool;
            synchronized (arrayDeque) {
                arrayDeque.add(bufferInfo);
            }
        }
    }
}
