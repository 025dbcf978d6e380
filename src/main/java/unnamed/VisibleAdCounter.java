/*
 * Runnable that records one visibility event for an ad id in the tracker: it increments the id's
 * count, or registers the id with count 1 and its start time, with at most 100 distinct ids.
 */
package unnamed;

public final class VisibleAdCounter implements Runnable {

	public final AdTracker tracker;

	public final String adId;

	public final long timestamp;

	public VisibleAdCounter(AdTracker tracker, String adId, long timestamp){
		this.tracker = tracker;
		this.adId = adId;
		this.timestamp = timestamp;
	}

	@Override
	public final void run(){
		final AdTracker tracker = this.tracker;
		final String adId = this.adId;
		final long timestamp = this.timestamp;
		tracker.checkState();
		CommonUtils.checkNotEmpty(adId);
		// The first ad recorded while the map is empty sets the tracker's overall start time to
		// this event's timestamp.
		if(tracker.adCounts.isEmpty()){
			tracker.startTime = timestamp;
		}
		final Integer n = tracker.adCounts.get(adId);
		if(n != null){
			tracker.adCounts.put(adId, Integer.valueOf(n.intValue() + 1));
		}else if(tracker.adCounts.size() >= 100){
			tracker.host.logger().warning.log("Too many ads visible");
		}else{
			tracker.adCounts.put(adId, Integer.valueOf(1));
			tracker.adStartTimes.put(adId, Long.valueOf(timestamp));
		}
	}
}
