/*
 * Singleton bi7 implementation whose zza returns the value from oc7.o.zza().a().
 */
package unnamed;

public final class ConfigValueProvider implements bi7 {
    public static final ConfigValueProvider INSTANCE = new ConfigValueProvider();

    public final Object zza() {
        ci7<Long> flag = di7.b;
        return oc7.o.zza().a();
    }
}
