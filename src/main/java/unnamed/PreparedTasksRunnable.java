/*
 * Finishes preparing an ExtractingMediaPeriod once every sample queue knows its upstream format.
 * It builds one track group per queue, records which tracks are audio or video, marks the period
 * prepared, and notifies the source listener and the callback. It returns early and changes
 * nothing while the period is released, already prepared, lacks a seek map, or has not built its
 * sample queues.
 */
package unnamed;

public final class PreparedTasksRunnable implements Runnable {
	public final ExtractingMediaPeriod owner;

	public PreparedTasksRunnable(ExtractingMediaPeriod owner) {
		super();
		this.owner = owner;
	}

	@Override
	public final void run() {
		ExtractingMediaPeriod owner = this.owner;
		if (!owner.released && !owner.prepared && owner.seekMap != null && owner.sampleQueuesBuilt) {
			int size = owner.sampleQueues.size();
			
			for(int i = 0; i < size; ++i) {
				// One queue without a format ends this run before any state changes, leaving
				// preparation to a later run.
				if(owner.sampleQueues.valueAt(i).getUpstreamFormat() == null) {
					return;
				}
			}

			LoadCondition lock = owner.loadCondition;
			// The load condition is closed under its own lock before the period is marked
			// prepared.
			synchronized(lock) {
				lock.isOpen = false;
			}

			TrackGroup[] trackGroups = new TrackGroup[size];
			owner.trackIsAudioVideoFlags = new boolean[size];
			owner.trackEnabledStates = new boolean[size];
			owner.durationUs = owner.seekMap.getDurationUs();
			
			boolean isAudioVideo;
			for(int i1 = 0; i1 < size; ++i1) {
				TrackFormat format = owner.sampleQueues.valueAt(i1).getUpstreamFormat();
				trackGroups[i1] = new TrackGroup(format);
				String mime = format.sampleMimeType;
				if(!CommonUtils.isAudioMimeType(mime) && !CommonUtils.isVideoMimeType(mime)) {
					isAudioVideo = false;
				} else {
					isAudioVideo = true;
				}

				owner.trackIsAudioVideoFlags[i1] = isAudioVideo;
				// The flag is ORed in, so it stays true once any track is audio or video. For
				// example, an audio track followed by a text track gives per-track flags true and
				// false, and true overall.
				owner.haveAudioVideoTracks = isAudioVideo | owner.haveAudioVideoTracks;
			}
			
			TrackGroupArray trackGroupArray = new TrackGroupArray(trackGroups);
			owner.trackGroups = trackGroupArray;
			// prepared is set before the listener and callback are told, so any later run of this
			// task stops at the guard.
			owner.prepared = true;
			SourceInfoListener listener = owner.listener;
			Object uid = SingleTimeline.UID;
			long durationUs = owner.durationUs;
			owner.seekMap.isSeekable();
			listener.onSourceInfoRefreshed(new SingleTimeline(durationUs), null);
			owner.callback.onPrepared(owner);
			return;
		}
	}
}
