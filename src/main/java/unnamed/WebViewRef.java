/*
 * Weak reference to a WebView, so holding it does not keep the view alive; get() returns null once
 * the view is collected.
 */
package unnamed;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

public final class WebViewRef extends WeakReference<WebView> {
    public WebViewRef(WebView view) {
        super(view);
    }
}
