/*
 * Builds a ClientInfo message from the device's advertising ID info for the context in params.
 * call() fetches the ID, turns it into a compact Base64 form when it is a canonical UUID string,
 * then sets the ID, the limit-ad-tracking flag and the ID type before building. With no ID, the
 * message is built without these fields.
 */
package unnamed;

import android.content.Context;
import android.util.Base64;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.UUID;
import java.util.concurrent.Callable;

public final class AdvertisingIdTask implements Callable {

    public final ClientContextHolder params;

    @Override
    public final Object call() throws IOException, ClientException {
        Context context = this.params.context;
        MessageBuilder2 messageBuilder = ClientInfo.newBuilder();
        AdvertisingIdClient.AdvertisingInfo info = AdvertisingIdClient.getAdvertisingIdInfo(context);
        String id = info.id;
        // IDs that are not 36-character hyphenated hex are sent unchanged; a matching one becomes
        // 16 big-endian bytes, which encode to 22 characters.
        if(id != null && id
                .matches("^[a-fA-F0-9]{8}-([a-fA-F0-9]{4}-){3}[a-fA-F0-9]{12}$")) {
            // Pack the UUID into 16 bytes and encode it as URL-safe Base64 without padding or wrapping
            UUID uuid = UUID.fromString(id);
            ByteBuffer byteBuffer = ByteBuffer.wrap(new byte[16]);
            byteBuffer.putLong(uuid.getMostSignificantBits());
            byteBuffer.putLong(uuid.getLeastSignificantBits());
            id = Base64.encodeToString(byteBuffer.array(), 11);
        }

        if(id != null) {
            messageBuilder.setAdvertisingId(id);
            boolean isLimitedAdTrackingEnabled = info.limitAdTrackingEnabled;
            // Writes to messageBuilder.instance bypass the builder's setters, so the built flag is
            // checked and copyOnWrite called first, repeated before each such write.
            if (messageBuilder.isBuilt) {
                messageBuilder.copyOnWrite();
                messageBuilder.isBuilt = false;
            }
            ClientInfo.setLimitAdTrackingEnabled(messageBuilder.instance, isLimitedAdTrackingEnabled);
            if (messageBuilder.isBuilt) {
                messageBuilder.copyOnWrite();
                messageBuilder.isBuilt = false;
            }
            ClientInfo.setAdvertisingIdType(messageBuilder.instance);
        }
        return (ClientInfo)messageBuilder.build();
    }

    public AdvertisingIdTask(ClientContextHolder params) {
        this.params = params;
    }
}
