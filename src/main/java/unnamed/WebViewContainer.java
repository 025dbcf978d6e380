/*
 * Full-size frame layout that wraps one child view. It reports touches to a sink without consuming
 * them and destroys WebViewHost children when all views are removed.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;

public final class WebViewContainer extends FrameLayout {
    public final TouchEventSink touchInterceptor;

    public WebViewContainer(Context context, View view, TouchEventSink touchInterceptor) {
        super(context);
        this.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        this.addView(view);
        this.touchInterceptor = touchInterceptor;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        this.touchInterceptor.report(event);
        // Returning false never intercepts, so the child still receives every touch after it is
        // reported.
        return false;
    }

    @Override
    public final void removeAllViews() {
        ArrayList<WebViewHost> hosts = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            View childAt = getChildAt(i);
            if (childAt != null && (childAt instanceof WebViewHost)) {
                hosts.add((WebViewHost) childAt);
            }
        }
        // Hosts are collected first because getChildAt no longer finds them after removal; each is
        // destroyed only once it is detached.
        super.removeAllViews();
        int hostCount = hosts.size();
        for (int i = 0; i < hostCount; i++) {
            ((WebViewHost) hosts.get(i)).destroy();
        }
    }
}
