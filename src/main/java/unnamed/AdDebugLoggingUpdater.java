/*
 * Reads whether the advertising ID is faked for debug logging and stores the answer in the shared
 * AdDebugSettings fields, marking them initialized. A failure of any of the three caught kinds is
 * logged and leaves the value false, so initialized still becomes true.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;

public final class AdDebugLoggingUpdater extends BaseTask {
    public final Context context;

    @Override
    public final void run() {
        boolean enableAdvertisingIdDebugLogging = false;
        try {
            enableAdvertisingIdDebugLogging = AdvertisingIdClient.isAdIdFakeForDebugLogging(context);
        } catch (IOException ioException) {
            Logger.error("Fail to get isAdIdFakeForDebugLogging", ioException);
        } catch (IllegalStateException illegalStateException) {
            Logger.error("Fail to get isAdIdFakeForDebugLogging", illegalStateException);
        } catch (ClientException clientException) {
            Logger.error("Fail to get isAdIdFakeForDebugLogging", clientException);
        }
        // Both fields are written under one lock, so a reader holding the same lock never sees
        // initialized set without the matching enabled value.
        synchronized (AdDebugSettings.LOCK) {
            AdDebugSettings.initialized = true;
            AdDebugSettings.enabled = enableAdvertisingIdDebugLogging;
        }
        Logger.info(new StringBuilder(43).append("Update ad debug logging enablement as ").append(enableAdvertisingIdDebugLogging).toString());
    }

    public AdDebugLoggingUpdater(Context context) {
        this.context = context;
    }
}
