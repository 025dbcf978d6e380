/*
 * Declares everything a host of an ad WebView offers, by combining many single-purpose owner and
 * listener interfaces. Its members cover loading content (URLs, raw data, POST data, and scripts
 * with MessageHandler callbacks), navigation and history, and lifecycle (initialize, pause,
 * resume, destroy, detach, release). They also include state queries and getter/setter pairs for
 * attached collaborators such as clients, callbacks, overlays, the scroll listener and the ad
 * client. Methods marked @Override declare again members of the super-interfaces.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public interface WebViewHost extends AdEventListener, AdClickHandler, WebViewClientOwner, JavascriptMessageSender, WebViewCallbackOwner, HasActivity, AdVisibilityListener, ScrollStateOwner, AdSizeOwner, LifecycleObserverHost, WebViewOwner, AppConfigOwner, OverlayHost, ViewOwner {
    /**
     * isAttached, isFinished, isLoaded, isDestroyed and isInitialized are separate status queries,
     * each left to the implementation.
     */
    boolean isAttached();

    @Override
    void setClient(AdWebViewClient webViewClient);

    @Override
    void addJavascriptInterface(String objectName, JavascriptObject object);

    boolean isFinished();

    @Override
    AdSizeInfo getAdSizeInfo();

    boolean handleKeyEvent(boolean keyDown, int keyCode);

    void clearHistory();

    void setHasFocus(boolean hasFocus);

    void attachObjectWrapper(WrappedObject wrapper);

    WebViewClient getWebViewClient();

    String getRequestedUrl();

    void initialize();

    Context getApplicationContext();

    WebView getWebView();

    AdClient getAdClient();

    void setScrollListener(ScrollListener scrollListener);

    void setAdMode(boolean adMode);

    void attachAdView(AdViewInfo adView, AdSizeInfo adSize);

    void setInterstitialListener(InterstitialListener interstitialListener);

    void setAdClient(AdClient adClient);

    void setOverlay(Overlay overlay);

    boolean isLoaded();

    void postData(String url, String postData, String mimeType);

    @Override
    AppConfig getAppConfig();

    void setNavigationEnabled(boolean navigationEnabled);

    void pause();

    void resetState();

    void setBackgroundOverlay(Overlay overlay);

    void setVisible(boolean isVisible);

    ScrollListener getScrollListener();

    boolean isDestroyed();

    Overlay getOverlay();

    void onDestroyView();

    boolean canGoBack();

    void destroy();

    void setCallback(WebViewCallback webViewCallback);

    void removeHandlers(String name, HandlerFilter<MessageHandler<? super WebViewHost>> filter);

    WrappedObject getObjectWrapper();

    @Override
    Context getContext();

    /**
     * These layout and measurement methods have the same signatures as public android.view.View
     * methods, so a View subclass implementing this interface inherits them.
     */
    int getHeight();

    ViewGroup.LayoutParams getLayoutParams();

    void getLocationOnScreen(int[] location);

    int getMeasuredHeight();

    int getMeasuredWidth();

    ViewParent getParent();

    int getWidth();

    void goBack();

    void setSubscribed(boolean isSubscribed);

    Overlay getAdOverlay();

    @Override
    AdTracker getTracker();

    /**
     * loadData, loadDataWithBaseURL, loadUrl, goBack, canGoBack, reload and clearHistory match
     * WebView's public methods, including parameter order, so a WebView subclass gets them from
     * its superclass.
     */
    void loadData(String data, String mimeType, String encoding);

    void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl);

    void loadUrl(String url);

    @Override
    Activity getActivity();

    boolean isTransparent();

    void measure(int widthMeasureSpec, int heightMeasureSpec);

    @Override
    AdRequestInfo getRequestInfo();

    void reload();

    @Override
    VersionInfo getVersionInfo();

    void setState(int state);

    void onPause();

    void onResume();

    @Override
    AdWebViewClient getClient();

    @Override
    WebViewCallback getCallback();

    Repository<String> getUrls();

    @Override
    AdViewInfo getAdViewInfo();

    WebViewSettings getWebViewSettings();

    @Override
    void setBackgroundColor(int color);

    void setOnClickListener(View.OnClickListener listener);

    void setOnTouchListener(View.OnTouchListener onTouchListener);

    void setWebChromeClient(WebChromeClient webChromeClient);

    void setWebViewClient(WebViewClient webViewClient);

    void setContext(Context context);

    /**
     * The callback type is MessageHandler of WebViewHost or any supertype, so a handler written
     * for one of the super-interfaces can also be passed.
     */
    void loadUrlWithCallback(String url, MessageHandler<? super WebViewHost> callback);

    void loadScript(String script, MessageHandler<? super WebViewHost> callback);

    void setProgress(int progress);

    void release();

    @Override
    View getView();

    void setLoading(boolean loading);

    boolean isInitialized();

    void detach();
}
