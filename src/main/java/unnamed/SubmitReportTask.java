package unnamed;

import android.os.Build;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Sends a radio report to the radio directory, first filling the date, Android version and device
 * the form leaves empty. The callback gets the report when it is sent, onError when it is not.
 */
public final class SubmitReportTask implements Runnable {
    public final ReportRepository repository;
    public final ReportDto report;
    public final ActionCallback callback;

    public SubmitReportTask(ReportRepository repository, ReportDto report, ActionCallback callback) {
        this.repository = repository;
        this.report = report;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Only fields the form left null are filled, so values the form set are kept.
        if (report.date == null) {
            // Locale.US keeps the digits and separators ASCII whatever the device locale is.
            report.date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
        }
        if (report.androidVersion == null) {
            report.androidVersion = Build.VERSION.RELEASE;
        }
        if (report.device == null) {
            report.device = Build.MANUFACTURER + " " + Build.MODEL;
        }
        // Any exception from the post goes to onError and stops here, so onResult runs only after
        // a send that did not throw.
        try {
            new DirectoryClient(repository.directoryRepository.context).postReport(report);
        } catch (Exception e) {
            LogUtil.debug("SubmitReportTask", "Sending the report failed: ", e);
            callback.onError();
            return;
        }
        callback.onResult(report);
    }
}
