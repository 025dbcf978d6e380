/*
 * Factory returning ProviderUtils.newValue(), which fails with a NullPointerException carrying the
 * quoted message if that value is null.
 */
package unnamed;

import java.util.Objects;

public final class NonNullSdkProvider implements InstanceFactory {
    @Override
    public final Object create() {
        EmptyValue result = ProviderUtils.newValue();
        return Objects
                .requireNonNull(
                        result,
                        "Cannot return null from a non-@Nullable @Provides method");
    }
}
