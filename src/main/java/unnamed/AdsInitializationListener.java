/*
 * Completion listener handed to the Mobile Ads initialisation; it holds the application only to
 * reuse its log tag.
 */
package unnamed;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.ralvitia.android.MainApplication;

/**
 * Logs when the Mobile Ads SDK has finished initialising.
 */
public final class AdsInitializationListener implements OnInitializationCompleteListener {
    public final MainApplication application;

    public AdsInitializationListener(MainApplication application) {
        this.application = application;
    }

    @Override
    public void onInitializationComplete(InitializationStatus status) {
        LogUtil.debug(application.logTag, "Mobile Ads initialized");
    }
}
