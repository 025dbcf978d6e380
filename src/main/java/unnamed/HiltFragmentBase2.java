/*
 * Fragment base that supplies a Hilt component and wraps its context. The context wrapper is made
 * lazily from the base context, the component manager is made once under a lock, and inject() runs
 * the component's injection into this fragment at most once. Both onAttach overloads create the
 * wrapper before injecting, so getContext and layout inflation hand out wrapped contexts after
 * attach.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

public abstract class HiltFragmentBase2 extends ne8 implements bl8 {
    public ContextWrapper contextWrapper;
    /**
     * Volatile so the double-checked creation in a() publishes a fully built manager to other
     * threads.
     */
    public volatile yk8 componentManager;
    public final Object componentLock;
    public boolean injected;

    public HiltFragmentBase2() {
        componentLock = new Object();
        injected = false;
    }

    @Override
    public final Object a() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Checked again inside the lock, so two threads racing past the first check still
                // create only one manager.
                if (this.componentManager == null) {
                    this.componentManager = new yk8(this);
                }
            }
        }
        return this.componentManager.a();
    }

    public final void initContextWrapper() {
        // Made only once; later calls keep the first wrapper even if the base context changes.
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is wrapped again on each call rather than cached.
        return LayoutInflater.from(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before injecting, so a re-entrant call skips injection.
            this.injected = true;
            ((gg8) a()).c((FragmentA) this);
        }
    }

    @Override
    public Context getContext() {
        // Null only before any attach, when there is neither a base context nor a wrapper.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public je.b getDefaultViewModelProviderFactory() {
        return gk8.s(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // The check passes when no wrapper exists yet or when the wrapper's base is this same
        // activity.
        gk8.f(contextWrapper == null || yk8.c(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }
}
