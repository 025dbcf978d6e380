package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.ralvitia.android.fragment.AdsRewardsFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base of the app's fragments: builds the fragment component on first use, injects the
 * fragment once on attach, wraps its context so inflated views reach the component, and creates
 * its ViewModels through the component's ViewModel factory. AdsRewardsFragment and
 * RadiosFavoritesFragment extend it directly; the other fragments through their own base, which
 * names the fragment's injection.
 */
public abstract class BaseFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Created once, on first attach or first getContext, and kept from then on.
     */
    public ContextWrapper contextWrapper;
    /**
     * Volatile for the double-checked creation in generatedComponent().
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * The layout the fragment inflates; 0 when the fragment does not name one.
     */
    public int getLayoutId() {
        // The catalog, catalogs and detail bases redeclare this abstract, so their fragments must
        // name a layout.
        return 0;
    }

    /**
     * Injects this fragment's fields from its component.
     */
    public void injectMembers(FragmentComponentBase component) {
        // Any subclass other than AdsRewardsFragment is cast to RadiosFavoritesFragment, so a new
        // direct subclass must override this or it fails with ClassCastException.
        if (this instanceof AdsRewardsFragment) {
            component.injectAdsRewardsFragment((AdsRewardsFragment) this);
        } else {
            component.injectRadiosFavoritesFragment((RadiosFavoritesFragment) this);
        }
    }

    public void inject() {
        // The flag makes injection run at most once, even though both onAttach overloads call it.
        if (!injected) {
            injected = true;
            injectMembers((FragmentComponentBase) generatedComponent());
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
        // The wrapper comes before injection, and both run only after super.onAttach has attached
        // the fragment to its host.
        initContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A second attach must come from the same activity; a retained Hilt fragment fails here.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public Context getContext() {
        // Null only before attachment; otherwise the wrapper, never the raw context.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        // Builds the wrapper if this runs while attached but before onAttach has made it.
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get a context tied to the fragment, which Hilt
        // views use to reach the fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        // Keeps the first wrapper; a later call never replaces it.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }
}
