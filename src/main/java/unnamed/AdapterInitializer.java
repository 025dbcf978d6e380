/*
 * Runs one adapter's initialization as a Runnable. It picks a context from the initializer,
 * preferring the weakly held one and falling back to the directly held one. It then passes that
 * context, wrapped, to the delegate's initialize along with the callback and config list. Any
 * throwable from that call becomes a failure report on the callback. All inputs are fixed at
 * construction, so each instance captures one attempt.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import java.util.List;
import java.util.Objects;

public final class AdapterInitializer implements Runnable {
    public final PlayerFlagWrapper playerFlagWrapper;
    public final InitializationCallback callback;
    public final List configs;
    public final String adapterName;
    public final AdsInitializer adsInitializer;

    public AdapterInitializer(AdsInitializer adsInitializer, PlayerFlagWrapper playerFlagWrapper, InitializationCallback callback, List configs, String adapterName) {
        this.adsInitializer = adsInitializer;
        this.playerFlagWrapper = playerFlagWrapper;
        this.callback = callback;
        this.configs = configs;
        this.adapterName = adapterName;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AdsInitializer adsInitializer = this.adsInitializer;
        PlayerFlagWrapper playerFlagWrapper = this.playerFlagWrapper;
        InitializationCallback callback = this.callback;
        List configs = this.configs;
        String adapterName = this.adapterName;
        Objects.requireNonNull(adsInitializer);
        try {
            // The weak reference may have been cleared, in which case get returns null and the
            // directly held context is used instead.
            Context context = adsInitializer.weakContext.get();
            if (context == null) {
                context = adsInitializer.context;
            }
            Objects.requireNonNull(playerFlagWrapper);
            try {
                playerFlagWrapper.delegate.initialize(new WrappedObject<>(context), callback, configs);
            } catch (Throwable e) {
                throw new AdapterException(e);
            }
        } catch (AdapterException exception) {
            try {
                callback.onInitializationFailed(String.format("Failed to initialize adapter. %s does not implement the initialize() method.", adapterName));
            } catch (RemoteException e2) {
                AdLogger.logError("", e2);
            }
        }
    }
}
