/*
 * Keeps an application context and six creation collaborators given at construction, and turns
 * each Scion request into a Component through the static ComponentCreator.create.
 */
package unnamed;

import android.content.Context;

public final class ComponentFactory {
    public final Context appContext;
    public final CreationSettings creationSettings;
    public final CreationMonitor creationMonitor;
    public final CreationTracker creationTracker;
    public final CreationEnvironment creationEnvironment;
    public final CreationConfig creationConfig;
    public final ComponentRegistry componentRegistry;

    public ComponentFactory(ComponentCreator componentCreator, Context appContext, CreationSettings creationSettings,
            CreationConfig creationConfig, CreationEnvironment creationEnvironment, CreationTracker creationTracker,
            CreationMonitor creationMonitor, ComponentRegistry componentRegistry) {
        this.appContext = appContext;
        this.creationSettings = creationSettings;
        this.creationConfig = creationConfig;
        this.creationEnvironment = creationEnvironment;
        this.creationTracker = creationTracker;
        this.creationMonitor = creationMonitor;
        this.componentRegistry = componentRegistry;
    }

    /**
     * Maps the request with RequestMapper and forwards its settings, the stored collaborators, the
     * request config and fragment options, with two false flags and a null argument in fixed
     * positions. A new ComponentListener bound to this factory is built on every call. Any
     * ComponentCreationException from creation reaches the caller unchanged.
     */
    public final Component create(
            ScionRequest scionRequest, ScionRequestConfig scionRequestConfig, RequestFragmentOptions requestFragmentOptions)
            throws ComponentCreationException {
        return ComponentCreator.create(
                appContext,
                RequestMapper.map(scionRequest),
                scionRequest.settings,
                false,
                false,
                creationSettings,
                creationConfig,
                creationEnvironment,
                null,
                new ComponentListener(this),
                creationTracker,
                creationMonitor,
                scionRequestConfig,
                requestFragmentOptions
        );
    }
}
