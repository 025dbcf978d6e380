/*
 * Records registered module names and appends each new one to a comma-separated list after a base
 * entry; a repeated name changes nothing.
 */
package unnamed;

import java.util.HashSet;

public final class ExoModuleRegistry {
    public static final HashSet<String> moduleNames = new HashSet<>();

    public static String moduleList = "goog.exo.core";

    public static synchronized void registerModule(String moduleName) {
        if (moduleNames.add(moduleName)) {
            moduleList += ", " + moduleName;
        }
    }
}
