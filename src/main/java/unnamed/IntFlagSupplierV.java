/*
 * Singleton supplier that returns V() from va7.o's supplied object, narrowed to int and boxed.
 */
package unnamed;

public final class IntFlagSupplierV implements bi7 {
    public static final IntFlagSupplierV INSTANCE = new IntFlagSupplierV();

    @Override
    public final Object zza() {
        ci7<Long> key = di7.b;
        return Integer.valueOf((int) va7.o.zza().V());
    }
}
