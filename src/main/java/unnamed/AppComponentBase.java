package unnamed;

import com.ralvitia.android.MainApplication;

import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The application (singleton) component as the Hilt runtime sees it: it builds the retained and
 * service components, injects MainApplication and hands out the repositories to callers that only
 * hold a Context (EntryPoints.get(context, AppComponentBase.class)).
 */
public abstract class AppComponentBase implements GeneratedComponent,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint {

    /**
     * BaseApplication.onCreate calls this before the rest of MainApplication's onCreate.
     */
    public abstract void injectApplication(MainApplication application);

    /**
     * Getters for callers that cannot be injected; any new repository those callers need gets a
     * getter here.
     */
    public abstract LastPlayedRepository getLastPlayedRepository();

    public abstract DirectoryRepository getDirectoryRepository();

    public abstract CatalogRepository getCatalogRepository();

    public abstract FavoritesRepository getFavoritesRepository();

    public abstract RadiosRepository getRadiosRepository();
}
