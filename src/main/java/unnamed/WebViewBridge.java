/*
 * Holds the host, WebView, interface name and listener for a script bridge, plus a list of pending
 * scripts and a map of scripts by name, both of which start empty.
 */
package unnamed;

import android.webkit.WebView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class WebViewBridge {
    public final String namespace;
    public final String interfaceName;
    public final BridgeListener listener;
    public final BridgeHost host;
    public final WebView webView;
    public final List<BridgeScript> pendingScripts = new ArrayList<>();
    public final Map<String, BridgeScript> scriptsByName = new HashMap<>();

    public WebViewBridge(BridgeHost host, WebView webView, String name, String interfaceName,
                  BridgeListener listener) {
        this.host = host;
        this.webView = webView;
        this.listener = listener;
        this.interfaceName = interfaceName;
        // The namespace is fixed to the empty string for every instance.
        this.namespace = "";
    }
}
