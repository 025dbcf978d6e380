/*
 * Looks up the cookie string that a CookieManager holds for a URL taken from an ad flag, packaged
 * as a Callable.
 */
package unnamed;

import android.webkit.CookieManager;

import java.util.concurrent.Callable;

public final class CookieCallable implements Callable {
    public final CookieManager cookieManager;

    public CookieCallable(CookieManager cookieManager) {
        this.cookieManager = cookieManager;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        String cookie;
        CookieManager manager = this.cookieManager;
        // A missing manager yields an empty string rather than an exception.
        if (manager == null) {
            cookie = "";
        } else {
            AdFlag<String> flag = AdFlags.cookieUrl;
            // The URL is read from the flag at call time, so a changed flag value takes effect on
            // the next call.
            cookie = manager.getCookie(AdSettings.INSTANCE.flagReader.get(flag));
        }
        return cookie;
    }
}
