/*
 * Runnable that captures three report values at construction and, when run, delivers them to the
 * owning dispatcher's listener, so the report can be queued and delivered later with the values as
 * they were when it was built.
 */
package unnamed;

public final class BufferedReportTask implements Runnable {
    public final ReportDispatcher owner;
    public final int position;
    public final long bufferedPosition;
    public final long duration;

    public BufferedReportTask(ReportDispatcher owner, int position, long bufferedPosition, long duration) {
        this.owner = owner;
        this.position = position;
        this.bufferedPosition = bufferedPosition;
        this.duration = duration;
    }

    @Override
    public final void run() {
        ReportDispatcher owner = this.owner;
        ReportListener listener = owner.listener;
        int apiLevel = PlatformInfo.API_LEVEL;
        listener.onReport(this.position, this.bufferedPosition, this.duration);
    }
}
