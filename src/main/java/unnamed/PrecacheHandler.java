/*
 * Base for handlers tied to a PlayerHost. It captures the host's context and a key built from the
 * config identifier, keeps only a weak reference to the host and posts event runnables to
 * UiHandler.MAIN. Subclasses supply onDetach and isSupported, and the other hooks do nothing by
 * default.
 */
package unnamed;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.Map;

public abstract class PrecacheHandler implements AttachListener {

    public final Context context;
    public final String key;
    public final WeakReference<PlayerHost> viewRef;

    public PrecacheHandler(PlayerHost host) {
        this.context = host.getContext();
        this.key = Services.INSTANCE.helper.buildKey(context, host.getConfig().identifier);
        // The reference is weak so the handler does not keep the host reachable; sendPrecacheEvent
        // copes with it being cleared.
        viewRef = new WeakReference<>(host);
    }

    @Override
    public void onAttach() {

    }

    public abstract void onDetach();

    /**
     * Both permission checks ignore the permission list and the callback here and just return
     * isSupported(key).
     */
    public boolean checkPermissions(String key, String[] permissions) {
        return isSupported(key);
    }

    public boolean checkPermissionsWithCallback(String key, String[] permissions, PermissionCallback callback) {
        return isSupported(key);
    }

    public abstract boolean isSupported(String key);

    public void onPageChanged(int page) {

    }

    public void onSizeChanged(int size) {

    }

    public void onScroll(int scroll) {

    }

    public void onLevelChanged(int level) {

    }

    public final void postEvent(String category, String action, String value, String label) {
        // Events are posted, not run directly, so they execute later when UiHandler.MAIN processes
        // them.
        UiHandler.MAIN.post(new EventRunnable(this, category, action, value, label));
    }

    public final void postTimedEvent(String category, String action, long scroll) {
        UiHandler.MAIN.post(new TimedEventRunnable(this, category, action, scroll));
    }

    public final void postDetailedEvent(String category, String action, long width, long height, boolean fullscreen, long total, long current, long cacheSize, int page, int scroll) {
        UiHandler.MAIN.post(new DetailedEventRunnable(this, category, action, width, height, total, current, cacheSize, fullscreen, page, scroll));
    }

    public static void sendPrecacheEvent(PrecacheHandler presenter, Map payload) {
        PlayerHost host = presenter.viewRef.get();
        // If the host has been collected, the event is dropped.
        if (host != null) {
            host.sendEvent("onPrecacheEvent", payload);
        }
    }
}
