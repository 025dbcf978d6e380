/*
 * Builds a JSON payload of view signals for a rendered ad and hands it to a script bridge under a
 * fixed signal name. The bridge given to generateSignal is also stored in slot 0 of the
 * renderedAssets array, so code holding that array sees the latest bridge. The payload carries
 * asset-view, ad-view, scroll-view and lock-screen signals. It adds a click signal for one
 * particular name.
 */
package unnamed;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public final class NativeAdSignalsProvider implements JsonConverter {
    public final ScriptBridge[] renderedAssets;
    public final String signalName;
    public final UriBuilders host;

    public NativeAdSignalsProvider(UriBuilders host, ScriptBridge[] assets, String name) {
        this.host = host;
        renderedAssets = assets;
        signalName = name;
    }


    @Override
    public final Task2 generateSignal(Object object) throws JSONException {
        UriBuilders host = this.host;
        ScriptBridge[] renderedAssets = this.renderedAssets;
        String signalName = this.signalName;
        // Any argument that is not a ScriptBridge throws ClassCastException here.
        ScriptBridge assetHandler = (ScriptBridge) object;
        // renderedAssets needs at least one slot; a zero-length array throws
        // ArrayIndexOutOfBoundsException.
        renderedAssets[0] = assetHandler;
        Context context = host.context;
        AdViewInfo adInfo = host.adViewInfo;
        JSONObject assetViewSignal = SignalUtil.assetViewSignal(context, adInfo.assetViews, adInfo.assetViews, adInfo.adView);
        JSONObject adViewSignals = SignalUtil.adViewSignal(host.context, host.adViewInfo.adView);
        JSONObject scrollViewSignals = SignalUtil.scrollViewSignal(host.adViewInfo.adView);
        JSONObject lockScreenSignals = SignalUtil.lockScreenSignal(host.context, host.adViewInfo.adView);
        JSONObject json = new JSONObject();
        json.put("asset_view_signal", assetViewSignal);
        json.put("ad_view_signal", adViewSignals);
        json.put("scroll_view_signal", scrollViewSignals);
        json.put("lock_screen_signal", lockScreenSignals);
        // Only for this one signal name does the payload also carry a click signal, built from the
        // host's click state and target.
        if (signalName == "google.afma.nativeAds.getPublisherCustomRenderedClickSignals") {
            json.put("click_signal", SignalUtil.clickSignal(null, host.context, host.clickState, host.clickTarget));
        }
        // Returns the bridge's task; a JSONException from any put stops the call before the bridge
        // is reached.
        return assetHandler.call(signalName, json);
    }
}
