/*
 * Singleton supplier that returns the result of a() on the object tb7.o supplies.
 */
package unnamed;

public final class IntFlagSupplierA implements bi7 {
    public static final IntFlagSupplierA INSTANCE = new IntFlagSupplierA();

    @Override
    public final Object zza() {
        ci7<Long> key = di7.b;
        return tb7.o.zza().a();
    }
}
