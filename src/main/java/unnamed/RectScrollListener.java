/*
 * Viewport listener that scrolls its owner's scroll target, which must be a ScrollableWebView, to
 * the top-left corner of each new viewport rectangle.
 */
package unnamed;

import android.graphics.Rect;

public final class RectScrollListener implements ViewportListener {
    public final WebViewHost owner;

    public RectScrollListener(WebViewHost owner) {
        this.owner = owner;
    }

    @Override
    public final void onViewportChanged(ViewportEvent event) {
        Rect bounds = event.bounds;
        ((ScrollableWebView) this.owner.getScrollTarget()).scrollTo(bounds.left, bounds.top, false);
    }
}
