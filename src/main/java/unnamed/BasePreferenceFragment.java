/*
 * Preference-screen base with the same Hilt wiring as BaseFragment, fixed to inject
 * SettingsFragment. Both onAttach overloads create the context wrapper and then inject, and
 * getContext and onGetLayoutInflater hand out wrapped contexts tied to the fragment component.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceFragmentCompat;

import com.ralvitia.android.fragment.SettingsFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base of SettingsFragment, a preference screen: builds the fragment component on first use,
 * injects the fragment once on attach and creates its ViewModels through the component's factory.
 */
public abstract class BasePreferenceFragment extends PreferenceFragmentCompat implements GeneratedComponentManager<Object> {
    /**
     * Made once from the attached context and kept; getContext returns it instead of the raw
     * context.
     */
    public ContextWrapper contextWrapper;
    /**
     * Volatile for the double-checked creation in generatedComponent, so a thread that sees it
     * non-null sees a built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Both onAttach overloads call this; setting the flag first makes every later call do nothing.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((FragmentComponentBase) generatedComponent()).injectSettingsFragment((SettingsFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A second attach must come from the activity the wrapper was made for; a fragment kept
        // across a new activity makes this throw IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public Context getContext() {
        // Null only while neither a host context nor a wrapper exists; after attach it is always
        // the wrapper.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // Reads super.getContext(), the raw host context, because this class's getContext
            // would call back into this method.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }
}
