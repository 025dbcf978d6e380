/*
 * Packs a preloaded response body and a signals JSON string into one JSON object with request,
 * response and flags sections, and returns it as an already completed result. The object passed to
 * transform is not used.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class PreloadedSignalsLoader implements AsyncTransform {
    public final String body;
    public final String signalsJson;

    public PreloadedSignalsLoader(PreloadedLoaderSource source, String body, String signalsJson) {
        this.body = body;
        this.signalsJson = signalsJson;
    }

    @Override // unnamed.AsyncTransform
    public final PendingResult transform(Object obj) {
        JSONObject root = new JSONObject();
        JSONObject request = new JSONObject();
        JSONObject response = new JSONObject();
        try {
            response.put("headers", new JSONObject());
            response.put("body", this.body);
            request.put("base_url", "");
            // signalsJson must parse as a JSON object. Otherwise the resulting JSONException is
            // rethrown with a prefixed message.
            request.put("signals", new JSONObject(this.signalsJson));
            root.put("request", request);
            root.put("response", response);
            root.put("flags", new JSONObject());
        } catch (JSONException e) {
            // The checked JSONException is rethrown through sneakyThrow, so it escapes a method
            // that does not declare it.
            throw sneakyThrow(new JSONException("Preloaded loader: " + e.getMessage()));
        }
        return ResultFutures.immediate(root);
    }

    // Rethrows a checked exception that the interface method does not declare.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is erased at run time, so the checked throwable is thrown as it is
        // without being wrapped.
        throw (T) thrown;
    }
}
