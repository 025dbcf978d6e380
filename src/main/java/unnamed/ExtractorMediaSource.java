/*
 * Media source for one progressive item: it hands out ProgressivePeriod loaders built from its
 * injected factories and publishes a single static timeline describing the item. The timeline
 * starts as a placeholder, and updateTimeline replaces it with the reported duration and flags,
 * republishing only on change. prepareSource must come before createPeriod for periods to receive
 * the transfer observer, and releasePeriod tears down what createPeriod built.
 */
package unnamed;

import android.net.Uri;

import java.util.Objects;

public final class ExtractorMediaSource extends AbstractMediaSource {
    public final int continueLoadingCheckIntervalBytes;
    public final MediaEntry factory;
    public TransferObserver transferListener;
    public final DrmProvider dataSourceFactory;
    public final ByteSourceFactory drmSessionFactory;
    public final ExtractorSet loadErrorPolicy;
    public final ErrorPolicy eventDispatcher;
    public final PlaybackConfig mediaItem;
    public boolean playWhenReady;
    public boolean prepared;
    /**
     * Microsecond duration for the published timeline; it starts at the sentinel that
     * updateTimeline treats as "no new duration".
     */
    public long timelineDurationUs;
    /**
     * True until the first real updateTimeline call; while true, the published timeline is wrapped
     * as a placeholder.
     */
    public boolean timelineIsPlaceholder;

    @Override
    public final MediaEntry getMediaItem() {
        return this.factory;
    }

    public ExtractorMediaSource(MediaEntry factory2, ByteSourceFactory drmSessionFactory2, ExtractorSet loadErrorPolicy2, DrmProvider dataSourceFactory2, ErrorPolicy eventDispatcher2, int continueLoadingCheckIntervalBytes2) {
        this.mediaItem = factory2.playbackConfig;
        // Fails fast at construction when the entry has no playback config, since createPeriod
        // reads its uri.
        Objects.requireNonNull(this.mediaItem);
        this.factory = factory2;
        this.drmSessionFactory = drmSessionFactory2;
        this.loadErrorPolicy = loadErrorPolicy2;
        this.dataSourceFactory = dataSourceFactory2;
        this.eventDispatcher = eventDispatcher2;
        this.continueLoadingCheckIntervalBytes = continueLoadingCheckIntervalBytes2;
        this.timelineIsPlaceholder = true;
        this.timelineDurationUs = -9223372036854775807L;
    }

    @Override
    public final MediaPeriodBase createPeriod(PeriodId periodId, SampleAllocator allocator, long startPositionUs) {
        // A new byte source for each period, so periods never share one.
        ByteSource dataSource = this.drmSessionFactory.create();
        TransferObserver transferListener2 = this.transferListener;
        // Null before prepareSource, in which case the period gets no transfer observer.
        if (transferListener2 != null) {
            dataSource.addTransferObserver(transferListener2);
        }
        Object defaultFormat = ProgressivePeriod.defaultFormat;
        Uri uri = this.mediaItem.uri;
        ExtractorBundle extractors = new ExtractorBundle(this.loadErrorPolicy.factory);
        DrmProvider dataSourceFactory2 = this.dataSourceFactory;
        // Both dispatchers are bound to window index 0 and this period's id.
        DrmEventDispatcher drmDispatcher = drmEvents.withPeriod(0, periodId);
        ErrorPolicy eventDispatcher2 = this.eventDispatcher;
        SourceEventDispatcher sourceDispatcher = sourceEvents.withPeriod(0, periodId);
        Objects.requireNonNull(this.mediaItem);
        int continueLoadingCheckIntervalBytes2 = this.continueLoadingCheckIntervalBytes;
        return new ProgressivePeriod(uri, dataSource, extractors, dataSourceFactory2, drmDispatcher, eventDispatcher2, sourceDispatcher, this, allocator, continueLoadingCheckIntervalBytes2);
    }

    @Override
    public final void releasePeriod(MediaPeriodBase mediaPeriod) {
        ProgressivePeriod loader = (ProgressivePeriod) mediaPeriod;
        // Sample queues are cleared only if the period was prepared; each discarded queue also
        // drops its DRM session and downstream format.
        if (loader.prepared) {
            for (SampleBuffer sampleQueue : loader.sampleQueues) {
                sampleQueue.discard();
                if (sampleQueue.drmSession != null) {
                    sampleQueue.drmSession = null;
                    sampleQueue.downstreamFormat = null;
                }
            }
        }
        TaskLoader loader2 = loader.loader;
        LoadTask cancelLoadable = loader2.currentTask;
        // Cancels the in-flight load, if any, before the release is queued.
        if (cancelLoadable != null) {
            cancelLoadable.cancel(true);
        }
        // The release task is queued before shutdown, which still lets already-submitted tasks run
        // but refuses new ones.
        loader2.executor.execute(new ReleaseTask(loader));
        loader2.executor.shutdown();
        // Passing null removes every pending callback and message on the period's handler.
        loader.handler.removeCallbacksAndMessages(null);
        loader.callback = null;
        loader.released = true;
    }

    @Override
    public final void prepareSource(TransferObserver observer) {
        // Stored for periods created later, then the initial placeholder timeline is published.
        this.transferListener = observer;
        notifyTimelineChanged();
    }

    @Override
    public final void checkSourceError() {
    }

    public final void updateTimeline(long durationUs, boolean z, boolean z2) {
        // Sentinel input keeps the current duration; e.g. after 5000000 is stored, a sentinel call
        // with matching flags republishes nothing.
        if (durationUs == -9223372036854775807L) {
            durationUs = this.timelineDurationUs;
        }
        // Skips republishing when nothing changed; the placeholder check forces the first call
        // through even with identical values.
        if (!this.timelineIsPlaceholder && this.timelineDurationUs == durationUs && this.playWhenReady == z && this.prepared == z2) {
            return;
        }
        this.timelineDurationUs = durationUs;
        this.playWhenReady = z;
        this.prepared = z2;
        this.timelineIsPlaceholder = false;
        notifyTimelineChanged();
    }

    @Override
    public final void releaseSource() {
    }

    public final void notifyTimelineChanged() {
        Object periodUid = StaticTimeline.periodUid;
        MediaTimeline timeline;
        // The duration fills both duration arguments; live settings are attached only when the
        // prepared flag is true.
        timeline = new StaticTimeline(this.timelineDurationUs, this.timelineDurationUs, this.playWhenReady, this.factory, this.prepared ? this.factory.liveSettings : null);
        // Wrapping keeps the timeline marked as a placeholder until updateTimeline has run once.
        refreshSourceInfo(this.timelineIsPlaceholder ? new PlaceholderTimeline(timeline) : timeline);
    }
}
