/*
 * Declares a Binder-style interface (it extends IInterface) for logging events with bundles,
 * setting the user id, default parameters and user properties, and reading the app id, timestamp,
 * name, origin and screen fields.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface AnalyticsService extends IInterface {

    void clearUserProperty(String name);

    String getAppId();

    long getTimestamp();

    String getName();

    String getOrigin();

    String getScreenClass();

    String getScreenName();

    void logEvent(String name, String type, Bundle bundle);

    void registerCallback(rr1 callback, String name, String type);

    void setDefaultParameters(Bundle bundle);

    void setUserId(String id);
}
