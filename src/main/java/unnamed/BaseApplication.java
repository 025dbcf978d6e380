/*
 * Application base that builds the Hilt singleton component lazily: ApplicationComponentManager
 * runs the supplier on the first generatedComponent request and keeps the result. onCreate fetches
 * the component and injects the application before the framework's onCreate, so its fields are set
 * before any later startup code runs.
 */
package unnamed;

import android.app.Application;

import com.ralvitia.android.MainApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt base of MainApplication: owns the application component (AppComponent), built on first
 * use, and injects MainApplication in onCreate before its own onCreate code runs.
 */
public abstract class BaseApplication extends Application implements GeneratedComponentManagerHolder {
    public final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(new ComponentSupplier() {
                @Override
                public Object get() {
                    // Builds the component with this application as its application Context, the
                    // binding Hilt serves for @ApplicationContext.
                    return AppComponent.builder()
                            .applicationContextModule(new ApplicationContextModule(BaseApplication.this))
                            .build();
                }
            });

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onCreate() {
        ((AppComponentBase) generatedComponent()).injectApplication((MainApplication) this);
        super.onCreate();
    }
}
