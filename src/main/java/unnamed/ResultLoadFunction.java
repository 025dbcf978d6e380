/*
 * Prepares a WebViewHost for result loading. It registers the loader's handler for the /result
 * path, configures the host's client handler with the loader's listeners and trackers, and returns
 * the same host.
 */
package unnamed;

public final class ResultLoadFunction implements ValueFunction {
    public final AdResultLoader loader;

    public ResultLoadFunction(AdResultLoader loader) {
        this.loader = loader;
    }

    @Override
    public final Object apply(Object obj) {
        AdResultLoader loader = this.loader;
        WebViewHost webViewHost = (WebViewHost) obj;
        webViewHost.addHandler("/result", loader.resultHandler);
        // A client handler that is not an AdWebViewClient throws ClassCastException at the cast;
        // one event listener fills all four listener slots.
        WebViewClientHandler clientHandler = webViewHost.getClientHandler();
        AdEventListener eventListener = this.loader.eventListener;
        ((AdWebViewClient) clientHandler).configure(null, eventListener, eventListener, eventListener, eventListener, false, null, new ClickConfig(this.loader.clickSettings, null), null, null, this.loader.impressionTracker, this.loader.adConfiguration, this.loader.requestLogger, this.loader.eventReporter, null, null);
        return webViewHost;
    }
}
