/*
 * Shared Payload supplier: a PayloadFactory wrapped first in CachedFactory and then in
 * Suppliers.memoize. Each instance builds this chain once in its constructor, and get delegates to
 * the memoized wrapper.
 */
package unnamed;

/* Единственный экземпляр поставщика Payload. */
public final class MemoizedSupplier implements Supplier<Payload> {
    public static final MemoizedSupplier INSTANCE = new MemoizedSupplier();

    public final Supplier<Payload> supplier;

    public MemoizedSupplier() {
        Supplier<Payload> supplier2 = new CachedFactory<>(new PayloadFactory());
        supplier = Suppliers.memoize(supplier2);
    }

    @Override
    public final Payload get() {
        return supplier.get();
    }
}
