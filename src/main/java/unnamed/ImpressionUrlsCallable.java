/*
 * Builds impression URLs tagged with view signals, run as a Callable task. It collects a signal
 * string for the unwrapped view and fails if none is produced. It then adds that string as an ms
 * query parameter to each URL that UriBuilders.isGoogleUrl accepts, while other URLs are logged
 * and kept unchanged.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ImpressionUrlsCallable implements Callable {
    public final UriBuilders helper;
    public final List<Uri> urls;
    public final WrappedObject view;

    public ImpressionUrlsCallable(UriBuilders helper, List<Uri> list, WrappedObject wrappedView) {
        this.helper = helper;
        this.urls = list;
        this.view = wrappedView;
    }

    @Override
    public final Object call() throws Exception {
        UriBuilders helper = this.helper;
        List<Uri> list = this.urls;
        WrappedObject wrappedView = this.view;
        ViewSignalCollector collector = helper.signalsHolder.collector;
        // With no collector the signal string is empty, so the task fails at the next check.
        String signals = collector != null ? collector.collectSignals(helper.context, (View) WrappedObjects.unwrap(wrappedView), null) : "";
        if (TextUtils.isEmpty(signals)) {
            throw new Exception("Failed to get view signals.");
        }
        ArrayList arrayList = new ArrayList();
        for (Uri uri : list) {
            if (!UriBuilders.isGoogleUrl(uri)) {
                String valueOf = String.valueOf(uri);
                valueOf.length();
                AdLog.warn("Not a Google URL: ".concat(valueOf));
                arrayList.add(uri);
            } else {
                arrayList.add(UriBuilders.appendQueryParam(uri, "ms", signals));
            }
        }
        // The output has one entry per input URL, so this error fires only when the input list is
        // empty.
        if (!arrayList.isEmpty()) {
            return arrayList;
        }
        throw new Exception("Empty impression URLs result.");
    }
}
