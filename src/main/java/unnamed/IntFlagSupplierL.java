/*
 * Singleton supplier that returns L() from va7.o's supplied object, narrowed to int and boxed.
 */
package unnamed;

public final class IntFlagSupplierL implements bi7 {
    public static final IntFlagSupplierL INSTANCE = new IntFlagSupplierL();

    @Override
    public final Object zza() {
        ci7<Long> key = di7.b;
        return Integer.valueOf((int) va7.o.zza().L());
    }
}
