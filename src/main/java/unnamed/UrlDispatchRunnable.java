/*
 * When run, parses a URL into a Uri and passes it to the AdWebViewClient of the web view behind an
 * AdWebViewWrapper. If that view has no client, it logs a warning instead.
 */
package unnamed;

import android.net.Uri;

public final class UrlDispatchRunnable implements Runnable {
    public final AdWebViewWrapper adWebView;
    public final String url;

    @Override // java.lang.Runnable
    public final void run() {
        AdWebViewWrapper wrapper = this.adWebView;
        String url = this.url;
        AdWebViewHolder holder = wrapper.holder;
        Uri uri = Uri.parse(url);
        // The holder's view must be an AdWebView, or the cast throws ClassCastException.
        AdWebViewClient client = ((AdWebView) holder.view).client;
        // Without a client the Uri is dropped after the warning; nothing retries it later.
        if (client == null) {
            AdLog.warning("Unable to pass GMSG, no AdWebViewClient for AdWebView!");
        } else {
            client.handleUri(uri);
        }
    }

    public UrlDispatchRunnable(AdWebViewWrapper adWebView, String url) {
        this.adWebView = adWebView;
        this.url = url;
    }
}
