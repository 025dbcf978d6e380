/*
 * Creates a new HttpStreamSource on each call, using the session's connect timeout, read timeout
 * and buffer size, and records each source in the session's sources list.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.Objects;

public final class SessionProvider implements SourceFactory {
    public final StreamSession session;
    public final String tag;
    public final boolean useWeakReference;

    public SessionProvider(StreamSession session, String tag, boolean useWeakReference) {
        this.session = session;
        this.tag = tag;
        this.useWeakReference = useWeakReference;
    }

    @Override
    public final StreamSource create() {
        StreamSession iff = this.session;
        String tagValue = this.tag;
        boolean attachSession = this.useWeakReference;
        Objects.requireNonNull(iff);
        // The session is handed to the source only when useWeakReference is true; otherwise the
        // source gets null.
        HttpStreamSource source = new HttpStreamSource(tagValue, true != attachSession ? null : iff, iff.config.connectTimeout,
                iff.config.readTimeout, iff.config.bufferSize);
        // The weak reference lets the session track its sources without keeping them alive.
        iff.sources.add(new WeakReference(source));
        return source;
    }
}
