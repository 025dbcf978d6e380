/*
 * Builds analytics settings from a context, an optional options object and an app id. When options
 * are given, it copies the name, ids, package, version, timestamp and collection flag from them.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import java.util.Objects;

public final class AnalyticsSettings {
    public String appInstanceId;
    public final Long appId;
    public final Context appContext;
    public String version;
    public String name;
    public String packageName;
    public long timestamp;
    public AnalyticsOptions options;
    public Boolean defaultEnabled;
    public boolean dataCollectionEnabled;

    public AnalyticsSettings(Context context, AnalyticsOptions options, Long appId) {
        // This is the default when options is null; a non-null options object overwrites it.
        this.dataCollectionEnabled = true;

        Context applicationContext = context.getApplicationContext();
        // A null application context throws NullPointerException with the message null reference.
        Objects.requireNonNull(applicationContext, "null reference");
        this.appContext = applicationContext;
        this.appId = appId;
        if (options != null) {
            this.options = options;
            this.name = options.name;
            this.appInstanceId = options.appInstanceId;
            this.packageName = options.packageName;
            this.dataCollectionEnabled = options.dataCollectionEnabled;
            this.timestamp = options.timestamp;
            this.version = options.version;
            Bundle extras = options.extras;
            if (extras != null) {
                // This is set only when the options carry extras, and a missing key yields true;
                // without extras the field stays null.
                this.defaultEnabled = extras.getBoolean("dataCollectionDefaultEnabled", true);
            }
        }
    }
}
