/*
 * Provides the weak context reference held by a ContextModule. It throws NullPointerException with
 * a provider-contract message when the module holds none.
 */
package unnamed;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.Objects;

public final class ContextRefProvider implements ValueProvider {
    public final ContextModule module;

    public ContextRefProvider(ContextModule module) {
        this.module = module;
    }

    @Override // unnamed.ValueProvider
    public final Object get() {
        // The field is read on every get, so a reference the module replaces later is the one
        // returned.
        WeakReference<Context> contextRef = this.module.contextRef;
        Objects.requireNonNull(contextRef, "Cannot return null from a non-@Nullable @Provides method");
        return contextRef;
    }
}
