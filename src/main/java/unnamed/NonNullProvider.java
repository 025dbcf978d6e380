/*
 * Provider that returns the delegate's value and throws NullPointerException with a message if
 * that value is null. The module argument is not stored.
 */
package unnamed;

import java.util.Objects;

public final class NonNullProvider implements w46 {
    public final g56<lh3> delegate;

    public NonNullProvider(nh3 module, g56<lh3> delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object a() {
        lh3 io = this.delegate.a();
        Objects.requireNonNull(io, "Cannot return null from a non-@Nullable @Provides method");
        return io;
    }
}
