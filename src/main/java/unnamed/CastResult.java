/*
 * Channel result wrapping a Status: getStatus returns the same Status object that was passed to
 * the constructor.
 */
package unnamed;

import com.google.android.gms.cast.MediaError;
import com.google.android.gms.common.api.Status;

import org.json.JSONObject;

public final class CastResult implements MediaClient.ChannelResult {
    public final Status status;

    public CastResult(Status status2, JSONObject jSONObject, MediaError mediaError) {
        this.status = status2;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }
}
