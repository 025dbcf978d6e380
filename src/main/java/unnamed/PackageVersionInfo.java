/*
 * Collects reporting metadata for a context: its application context, a namespace, an empty sorted
 * map of entries, and a package-version string. userId and token start null and are left to be set
 * after construction.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.Map;
import java.util.TreeMap;

public final class PackageVersionInfo
{
    /**
     * The application context of the given context.
     */
    public final Context appContext;

    /**
     * The package name and its version name joined by "-", or the package name followed by "-missing".
     */
    public final String packageVersion;

    public final String namespace;

    public final Map<String, String> entries;

    public String userId;

    public String token;

    public PackageVersionInfo(Context context, String namespace)
    {
        this.appContext = context.getApplicationContext();
        this.namespace = namespace;
        this.entries = new TreeMap<>();
        String packageName = context.getPackageName();
        String str;
        try {
            // For example, package a.b with version name 1.2 gives a.b-1.2. A null version name
            // becomes the text null through String.valueOf.
            str = String.valueOf(packageName).concat("-").concat(String.valueOf(PackageWrappers.get(context).getPackageInfo(context.getPackageName(), 0).versionName));
        } catch (PackageManager.NameNotFoundException e) {
            // When the package lookup fails, a warning is logged and the -missing suffix is used
            // instead, so the constructor does not throw.
            AdLog.logWarning("Unable to get package version name for reporting", e);
            str = String.valueOf(packageName).concat("-missing");
        }
        this.packageVersion = str;
    }
}
