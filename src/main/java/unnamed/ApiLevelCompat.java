/*
 * Implements the API 21 compat hooks. It looks up the cookie manager, returning null on
 * unsupported platforms or on failure, and supplies the Material alert dialog theme. It also
 * builds web responses with status and headers, and creates the default view adapter.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.WebResourceResponse;

import java.io.InputStream;
import java.util.Map;

/**
 * Compat component for constructs that require API Level 21+.
 */
@TargetApi(21)
public class ApiLevelCompat extends CompatBase {

  @Override
  public final CookieManager getCookieManager(Context context) {
    if (Platform.isUnsupported()) {
      return null;
    }

    // Any Throwable from getInstance is logged and reported with the logging config's tag and
    // prefix, and the method then returns null, so callers must handle null.
    try {
      return CookieManager.getInstance();
    } catch (Throwable error) {
      Logger.warn("Failed to obtain CookieManager.", error);
      LoggingConfig config = Services.instance.logging;
      ErrorReporters.create(config.tag, config.prefix)
          .report(error, "ApiLevelUtil.getCookieManager");
    }

    return null;
  }

  @Override
  public final int getDialogTheme() {
    return android.R.style.Theme_Material_Dialog_Alert;
  }

  @Override
  public final WebResourceResponse createWebResourceResponse(String mimeType, String encoding,
      int statusCode, String reasonPhrase, Map<String, String> responseHeaders,
      InputStream data) {
    // This constructor, which takes a status code, reason phrase and headers, is only available
    // from API level 21.
    return new WebResourceResponse(mimeType, encoding, statusCode, reasonPhrase, responseHeaders,
        data);
  }

  @Override
  public final ViewAdapter createAdapter(WebViewHost host, AdapterSettings adapterSettings,
      boolean isPrerendered) {
    return new DefaultViewAdapter(host, adapterSettings, isPrerendered);
  }
}
