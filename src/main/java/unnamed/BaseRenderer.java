/*
 * Implements the shared renderer lifecycle and stream bookkeeping, and leaves format support,
 * position resets and reset cleanup to subclasses. The state field goes from 0 to 1 in enable,
 * from 1 to 2 in start, back to 1 in stop and to 0 in reset. Each of these transitions asserts the
 * expected state first and then calls an overridable hook. enable passes the stream to
 * replaceStream and then calls onPositionReset, so subclasses see onEnabled, onStreamChanged and
 * onPositionReset in that order. readSource reads from the current stream, shifts sample times and
 * subsample offsets by streamOffset, and tracks the furthest position read.
 */
package unnamed;

import java.util.Objects;

/* Базовая реализация renderer'ов. */
public abstract class BaseRenderer implements Renderer, RendererCapabilities {
    /**
     * Configuration passed to the most recent enable call.
     */
    public RendererConfiguration owner;

    public Format[] formats;

    /**
     * Lifecycle value: 0 before enable and after reset, 1 once enabled or after stop, 2 while
     * started.
     */
    public int state;

    public SampleStream stream;

    /**
     * Set by setStreamEnded and cleared by reset and resetPosition; while it is set, replaceStream
     * fails its assertion and an end-of-stream read reports -4 instead of -3.
     */
    public boolean streamEnded;

    public final int trackType;

    /**
     * Re-entry guard for createRendererException, so a supportsFormat call that itself builds an
     * exception skips the format lookup instead of recursing.
     */
    public boolean inErrorHandling;

    /**
     * One holder reused for the renderer's lifetime; disable, reset and resetFormatHolder clear it
     * in place.
     */
    public final FormatHolder formatHolder;

    /* Позиция чтения из потока. */
    public long readingPositionUs;

    /**
     * Set by setIndex and copied into every exception built by createRendererException.
     */
    public int index;

    /**
     * Added to buffer times and subsample offsets in readSource; replaced on each replaceStream.
     */
    public long streamOffset;

    @Override
    public void setPlaybackSpeed(float currentPlaybackSpeed, float targetPlaybackSpeed) throws RendererException {
        RendererUtil.setPlaybackSpeed(this, currentPlaybackSpeed, targetPlaybackSpeed);
    }

    /**
     * Текущий тип рендерера Renderer.getTrackType.
     */
    public BaseRenderer(int trackType) {
        // readingPositionUs starts at Long.MIN_VALUE, so isEnded is true and the first
        // replaceStream adopts its start position.
        this.trackType = trackType;
        this.formatHolder = new FormatHolder();
        this.readingPositionUs = Long.MIN_VALUE;
    }

    // Фабричные методы
    public final RendererException createRendererException(Throwable error, Format format, boolean isRecoverable, int errorCode) {
        // The format is queried only when one is given and this method is not already running; a
        // throwing supportsFormat yields 4, and only the low three bits are kept, so a result of
        // 20 becomes 20 & 7 = 4. The finally block clears the flag so later errors can query
        // again.
        int formatSupport;
        if (format != null && !inErrorHandling) {
            inErrorHandling = true;
            int rendererFormatSupport;
            try {
                rendererFormatSupport = supportsFormat(format);
            } catch (RendererException e) {
                inErrorHandling = false;
                rendererFormatSupport = 4;
            } finally {
                inErrorHandling = false;
            }
            formatSupport = rendererFormatSupport & 7;
        } else {
            formatSupport = 4;
        }

        RendererException re = new RendererException(
                1,
                error,
                null,
                errorCode,
                getRendererName(),
                index,
                format,
                formatSupport,
                isRecoverable
        );
        return re;
    }

    /**
     * Shortcut that always marks the exception as not recoverable.
     */
    public final RendererException createExceptionForFormat(Throwable error, Format format, int errorCode) {
        return createRendererException(error, format, false, errorCode);
    }

    /**
     * Сбрасывает formatHolder и возвращает его.
     */
    public final FormatHolder resetFormatHolder() {
        formatHolder.clear();
        return formatHolder;
    }

    public abstract void onReset();

    public void onEnabled(boolean joining, boolean mayRenderStartOfStream) {
    }

    public abstract void onPositionReset(long positionUs, boolean joining) throws RendererException;

    public void onDisabled() {
    }

    public void onStarted() {
    }

    public void onStopped() {
    }

    /**
     * Вызывается, когда рендерер получил новый source.
     */
    public abstract void onStreamChanged(Format[] pFormats, long pStartPositionUs, long pOffsetUs);

    @Override
    public final void disable() {
        Assertions.checkState(state == 0);
        formatHolder.clear();
        onDisabled();
    }

    @Override
    public final int getState() {
        return state;
    }

    @Override
    public final int getTrackType() {
        return trackType;
    }

    /**
     * True whenever readingPositionUs is Long.MIN_VALUE: right after construction, and after
     * readSource meets an end-of-stream buffer, until replaceStream or resetPosition sets a
     * position again.
     */
    @Override
    public final boolean isEnded() {
        return readingPositionUs == Long.MIN_VALUE;
    }

    @Override
    public final void setIndex(int index) {
        this.index = index;
    }

    /**
     * State becomes 1 before onEnabled runs, and onPositionReset runs only after replaceStream has
     * set stream, formats and offset.
     */
    @Override
    public final void enable(RendererConfiguration configuration, Format[] formats, SampleStream stream, long positionUs, boolean joining, boolean mayRenderStartOfStream, long startPositionUs, long offsetUs) throws RendererException {
        Assertions.checkState(state == 0);
        this.owner = configuration;
        this.state = 1;
        this.onEnabled(joining, mayRenderStartOfStream);
        replaceStream(formats, stream, startPositionUs, offsetUs);
        this.onPositionReset(positionUs, joining);
    }

    /**
     * Requires state 1; clears stream, formats and the end flag before onReset, so the hook sees
     * the cleared fields.
     */
    @Override
    public final void reset() {
        Assertions.checkState(state == 1);
        formatHolder.clear();
        state = 0;
        stream = null;
        formats = null;
        streamEnded = false;
        onReset();
    }

    @Override
    public void handleMessage(int messageType, Object message) throws RendererException {
    }

    @Override
    public int getCapabilities() {
        return 0;
    }

    @Override
    public final SampleStream getStream() {
        return stream;
    }

    /**
     * Fails once setStreamEnded has been called. startPositionUs is adopted only when the position
     * is Long.MIN_VALUE, so a replacement mid-read keeps the furthest position already reached;
     * onStreamChanged runs after all fields are updated.
     */
    @Override
    public final void replaceStream(Format[] formats, SampleStream stream, long startPositionUs, long offsetUs) {
        Assertions.checkState(!streamEnded);
        this.stream = stream;
        if (this.readingPositionUs == Long.MIN_VALUE) {
            this.readingPositionUs = startPositionUs;
        }
        this.formats = formats;
        this.streamOffset = offsetUs;
        this.onStreamChanged(formats, startPositionUs, offsetUs);
    }

    @Override
    public final void setStreamEnded() {
        streamEnded = true;
    }

    @Override
    public final long getReadingPositionUs() {
        return readingPositionUs;
    }

    @Override
    public final void maybeThrowStreamError() throws StreamException {
        Objects.requireNonNull(stream);
        stream.maybeThrowError();
    }

    @Override
    public MediaClock getMediaClock() {
        return null;
    }

    @Override
    public final void start() {
        Assertions.checkState(state == 1);
        state = 2;
        onStarted();
    }

    @Override
    public final void stop() {
        Assertions.checkState(state == 2);
        state = 1;
        onStopped();
    }

    /**
     * Clears the end flag and overwrites the reading position unconditionally, then notifies
     * subclasses with joining set to false.
     */
    @Override
    public final void resetPosition(long positionUs) throws RendererException {
        streamEnded = false;
        readingPositionUs = positionUs;
        onPositionReset(positionUs, false);
    }

    @Override
    public final boolean isCurrentStreamFinal() {
        return streamEnded;
    }

    @Override
    public final RendererCapabilities asCapabilities() {
        return this;
    }

    /* Читает данные из SampleStream. */
    public final int readSource(FormatHolder formatHolder, DecoderInputBuffer buffer, int readFlags) {
        Objects.requireNonNull(stream);
        int result = stream.readData(formatHolder, buffer, readFlags);
        if (result == -4) {
            if (buffer.isEndOfStream()) {
                // An end-of-stream buffer marks the position as ended; the result stays -4 only if
                // the stream was declared final, otherwise -3 is returned.
                readingPositionUs = Long.MIN_VALUE;
                return streamEnded ? -4 : -3;
            } else {
                // Converts to renderer time: with streamOffset 1000000, a sample at 500 becomes
                // 1000500, and readingPositionUs becomes the larger of its old value and that.
                buffer.timeUs += streamOffset;
                // Сохраним максимальное значение
                readingPositionUs = Math.max(readingPositionUs, buffer.timeUs);
            }
        } else if (result == -5) {
            Format format = formatHolder.format;
            Objects.requireNonNull(format);
            // После прочтения format обновим его, добавив
            // смещение потока.
            if (format.subsampleOffsetUs != Long.MAX_VALUE) {
                // Reached only when subsampleOffsetUs is not Long.MAX_VALUE, so that value is
                // never shifted; otherwise 2000 with offset 1000000 becomes 1002000 in a rebuilt
                // format that replaces the one in the holder.
                Format.Builder pFormatBuilder = format.buildUpon();
                pFormatBuilder.subsampleOffsetUs = format.subsampleOffsetUs + streamOffset;
                formatHolder.format = pFormatBuilder.build();
            }
        }
        return result;
    }
}
