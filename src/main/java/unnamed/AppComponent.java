/*
 * Wires the application's object graph for dependency injection. AppComponent holds one lazily
 * created singleton per database, DAO and repository, and its nested component classes hand out
 * retained lifecycles, ViewModels, activity, fragment and service components on top of it. Every
 * binding is produced by a SwitchingProvider whose integer id selects a construction branch.
 * Scoped bindings are wrapped in DoubleCheck, so the first get() builds the object and later calls
 * return the same one. Builder.build() needs an ApplicationContextModule first. The retained,
 * activity, fragment, ViewModel and service builders then chain down from it, each passing its
 * parent component along.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import com.ralvitia.android.MainApplication;
import com.ralvitia.android.activity.HomeActivity;
import com.ralvitia.android.activity.MainActivity;
import com.ralvitia.android.dao.AppDatabase;
import com.ralvitia.android.fragment.AdsRewardsFragment;
import com.ralvitia.android.fragment.CatalogDetailFragment;
import com.ralvitia.android.fragment.CatalogFragment;
import com.ralvitia.android.fragment.CatalogsFragment;
import com.ralvitia.android.fragment.ExploreFragment;
import com.ralvitia.android.fragment.FavoritesFragment;
import com.ralvitia.android.fragment.HomeFragment;
import com.ralvitia.android.fragment.LibrariesFragment;
import com.ralvitia.android.fragment.RadiosSelectorFragment;
import com.ralvitia.android.fragment.SettingsFragment;
import com.ralvitia.android.service.MediaPlaybackService;
import com.ralvitia.android.viewmodel.AdsRewardsViewModel;
import com.ralvitia.android.viewmodel.CatalogDetailFragmentViewModel;
import com.ralvitia.android.viewmodel.CatalogFragmentViewModel;
import com.ralvitia.android.viewmodel.CatalogRadiosFragmentViewModel;
import com.ralvitia.android.viewmodel.CatalogViewModel;
import com.ralvitia.android.viewmodel.CatalogsFragmentViewModel;
import com.ralvitia.android.viewmodel.CatalogsTopFragmentViewModel;
import com.ralvitia.android.viewmodel.CountryViewModel;
import com.ralvitia.android.viewmodel.ExploreFragmentViewModel;
import com.ralvitia.android.viewmodel.FavoritesFragmentViewModel;
import com.ralvitia.android.viewmodel.HomeActivityViewModel;
import com.ralvitia.android.viewmodel.HomeCatalogsFragmentViewModel;
import com.ralvitia.android.viewmodel.LibrariesFragmentViewModel;
import com.ralvitia.android.viewmodel.MainActivityViewModel;
import com.ralvitia.android.viewmodel.PlayerFragmentViewModel;
import com.ralvitia.android.viewmodel.RadiosFavoritesFragmentViewModel;
import com.ralvitia.android.viewmodel.RadiosLastPlayedFragmentViewModel;
import com.ralvitia.android.viewmodel.RadiosSelectorFragmentViewModel;
import com.ralvitia.android.viewmodel.RadiosTopFragmentViewModel;
import com.ralvitia.android.viewmodel.ReportFragmentViewModel;

import java.util.Map;
import java.util.Objects;

import javax.inject.Provider;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.Contexts;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Application-level component. Its constructor sets up all singleton providers, injectApplication
 * installs the worker factory, the repository getters expose singletons, and the two builder
 * methods start the retained and service subcomponents. Nested classes reach shared state only
 * through the AppComponent reference they are given.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppComponent extends AppComponentBase {
  // Same object as this. Nested providers and builders receive it so that they reach the one set
  // of provider fields owned by this instance.
  public final AppComponent appComponent = this;

  public final AppModule appModule;

  // Supplies the application Context through ApplicationContextModule_ProvideContextFactory. The
  // database, ConfigRepository, PreferencesRepository, DirectoryRepository, SearchRepository,
  // CountryRepository and MediaSessionClient are all built from it.
  public final ApplicationContextModule applicationContextModule;

  public final ServiceModule serviceModule;

  // Scoped, so there is one AppDatabase per component. Every DAO provider below calls get() on it,
  // so all DAOs come from the same database instance.
  public Provider<AppDatabase> appDatabaseProvider;

  public Provider<RewardDao> rewardDaoProvider;

  public Provider<RewardRepository> rewardRepositoryProvider;

  // Unscoped, unlike the other providers. Each get() runs SwitchingProvider id 3 and returns a new
  // RewardWorkerFactory.
  public Provider<?> rewardWorkerFactoryProvider;

  public Provider<RadioDao> radioDaoProvider;

  // Shared by CatalogRepository and TopCatalogsRepository; the DoubleCheck wrapper gives both the
  // same CatalogDao.
  public Provider<CatalogDao> catalogDaoProvider;

  public Provider<ConfigRepository> configRepositoryProvider;

  public Provider<JoinCatalogRadioDao> joinCatalogRadioDaoProvider;

  public Provider<TopCatalogDao> topCatalogDaoProvider;

  // TopCatalogsRepository, RadiosRepository, CountryRepository, several ViewModels and three
  // fragments all read this provider. The DoubleCheck wrapper makes them share one
  // PreferencesRepository.
  public Provider<PreferencesRepository> preferencesRepositoryProvider;

  public Provider<CatalogRepository> catalogRepositoryProvider;

  public Provider<FavoriteRadioDao> favoriteRadioDaoProvider;

  public Provider<FavoritesRepository> favoritesRepositoryProvider;

  public Provider<LastPlayedRadioDao> lastPlayedRadioDaoProvider;

  public Provider<LastPlayedRepository> lastPlayedRepositoryProvider;

  // DirectoryRepository is read by ReportRepository and RadiosRepository and is exposed through
  // getDirectoryRepository(). All three see one instance.
  public Provider<DirectoryRepository> directoryRepositoryProvider;

  public Provider<ReportRepository> reportRepositoryProvider;

  public Provider<TopCatalogsRepository> topCatalogsRepositoryProvider;

  public Provider<TopRadioDao> topRadioDaoProvider;

  public Provider<RadiosRepository> radiosRepositoryProvider;

  public Provider<SearchRepository> searchRepositoryProvider;

  public Provider<CountryDao> countryDaoProvider;

  public Provider<CountryRepository> countryRepositoryProvider;

  // Scoped, so every PlayerFragmentViewModel created during the component's life receives the same
  // MediaSessionClient.
  public Provider<MediaSessionClient> mediaSessionClientProvider;

  // Stores the three modules, then wraps a SwitchingProvider for each binding. No get() is called
  // here, so nothing is built yet and the order of assignments does not matter. A
  // SwitchingProvider reads the sibling provider fields only when its own get() runs, after the
  // constructor has finished. The last parameter is never read, and every call site here passes
  // null.
  public AppComponent(AppModule appModuleParam, ServiceModule serviceModuleParam,
      ApplicationContextModule applicationContextModuleParam, RewardWorkerFactory marker) {
    this.appModule = appModuleParam;
    this.applicationContextModule = applicationContextModuleParam;
    this.serviceModule = serviceModuleParam;

    // scoped providers are wrapped in a DoubleCheck unless they already are one
    Provider appDatabaseSource = new SwitchingProvider<>(this, 2);
    this.appDatabaseProvider = DoubleCheck.provider(appDatabaseSource);

    Provider rewardDaoSource = new SwitchingProvider<>(this, 1);
    this.rewardDaoProvider = DoubleCheck.provider(rewardDaoSource);

    Provider rewardRepositorySource = new SwitchingProvider<>(this, 0);
    // The ids do not follow field order: RewardRepository is id 0, its RewardDao is id 1 and the
    // database is id 2. What matters is that each id matches its branch in
    // SwitchingProvider.get().
    this.rewardRepositoryProvider = DoubleCheck.provider(rewardRepositorySource);

    this.rewardWorkerFactoryProvider = new SwitchingProvider<>(this, 3);

    Provider radioDaoSource = new SwitchingProvider<>(this, 5);
    this.radioDaoProvider = DoubleCheck.provider(radioDaoSource);

    Provider catalogDaoSource = new SwitchingProvider<>(this, 6);
    this.catalogDaoProvider = DoubleCheck.provider(catalogDaoSource);

    Provider configRepositorySource = new SwitchingProvider<>(this, 7);
    this.configRepositoryProvider = DoubleCheck.provider(configRepositorySource);

    Provider joinCatalogRadioDaoSource = new SwitchingProvider<>(this, 8);
    this.joinCatalogRadioDaoProvider = DoubleCheck.provider(joinCatalogRadioDaoSource);

    Provider topCatalogDaoSource = new SwitchingProvider<>(this, 9);
    this.topCatalogDaoProvider = DoubleCheck.provider(topCatalogDaoSource);

    Provider preferencesRepositorySource = new SwitchingProvider<>(this, 10);
    this.preferencesRepositoryProvider = DoubleCheck.provider(preferencesRepositorySource);

    Provider catalogRepositorySource = new SwitchingProvider<>(this, 4);
    this.catalogRepositoryProvider = DoubleCheck.provider(catalogRepositorySource);

    Provider favoriteRadioDaoSource = new SwitchingProvider<>(this, 12);
    this.favoriteRadioDaoProvider = DoubleCheck.provider(favoriteRadioDaoSource);

    Provider favoritesRepositorySource = new SwitchingProvider<>(this, 11);
    this.favoritesRepositoryProvider = DoubleCheck.provider(favoritesRepositorySource);

    Provider lastPlayedRadioDaoSource = new SwitchingProvider<>(this, 14);
    this.lastPlayedRadioDaoProvider = DoubleCheck.provider(lastPlayedRadioDaoSource);

    Provider lastPlayedRepositorySource = new SwitchingProvider<>(this, 13);
    this.lastPlayedRepositoryProvider = DoubleCheck.provider(lastPlayedRepositorySource);

    Provider directoryRepositorySource = new SwitchingProvider<>(this, 16);
    this.directoryRepositoryProvider = DoubleCheck.provider(directoryRepositorySource);

    Provider reportRepositorySource = new SwitchingProvider<>(this, 15);
    this.reportRepositoryProvider = DoubleCheck.provider(reportRepositorySource);

    Provider topCatalogsRepositorySource = new SwitchingProvider<>(this, 17);
    this.topCatalogsRepositoryProvider = DoubleCheck.provider(topCatalogsRepositorySource);

    Provider topRadioDaoSource = new SwitchingProvider<>(this, 19);
    this.topRadioDaoProvider = DoubleCheck.provider(topRadioDaoSource);

    Provider radiosRepositorySource = new SwitchingProvider<>(this, 18);
    this.radiosRepositoryProvider = DoubleCheck.provider(radiosRepositorySource);

    Provider searchRepositorySource = new SwitchingProvider<>(this, 20);
    this.searchRepositoryProvider = DoubleCheck.provider(searchRepositorySource);

    Provider countryDaoSource = new SwitchingProvider<>(this, 22);
    this.countryDaoProvider = DoubleCheck.provider(countryDaoSource);

    Provider countryRepositorySource = new SwitchingProvider<>(this, 21);
    this.countryRepositoryProvider = DoubleCheck.provider(countryRepositorySource);

    // appComponent already equals this here, because the field initializer runs before the
    // constructor body. This provider is therefore wired the same way as the others.
    Provider mediaSessionClientSource = new SwitchingProvider<>(appComponent, 23);
    this.mediaSessionClientProvider = DoubleCheck.provider(mediaSessionClientSource);
  }

  // Entry point for creating the component; see Builder for the one module that must be supplied.
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // Each call returns a new builder, and each build() on it yields a new ActivityRetainedCImpl
    // that shares this component's singletons.
    return new ActivityRetainedCBuilder(appComponent, null);
  }

  @Override
  public void injectApplication(MainApplication application) {
    // This get() forces RewardRepository to be created, and with it RewardDao and the
    // database, as soon as the application is injected.
    RewardRepository rewardRepository = rewardRepositoryProvider.get();
    Provider<?> rewardWorkerProvider = rewardWorkerFactoryProvider;
    // This throws if the provider is null, so the worker map never holds a null value.
    // single entry map from the worker class name to its factory provider
    ImmutableMap workerFactories = ImmutableMap.of("com.ralvitia.android.worker.RewardWorker", rewardWorkerProvider);
    // The factory is stored on the application rather than returned. The map key is the worker's
    // fully qualified class name. The value is the unscoped provider, so each get() on it creates
    // a new RewardWorkerFactory.
    application.workerFactory = new AppWorkerFactory(workerFactories);
  }

  @Override
  public LastPlayedRepository getLastPlayedRepository() {
    // Each of these getters returns the component-wide singleton. The first call may build the
    // Room database and the DAOs the repository needs; later calls return the cached instances.
    return lastPlayedRepositoryProvider.get();
  }

  @Override
  public DirectoryRepository getDirectoryRepository() {
    return directoryRepositoryProvider.get();
  }

  @Override
  public CatalogRepository getCatalogRepository() {
    return catalogRepositoryProvider.get();
  }

  @Override
  public FavoritesRepository getFavoritesRepository() {
    return favoritesRepositoryProvider.get();
  }

  @Override
  public RadiosRepository getRadiosRepository() {
    return radiosRepositoryProvider.get();
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    // Like retainedComponentBuilder, this returns a fresh builder on every call. The Service must
    // be supplied before build().
    return new ServiceComponentBuilderImpl(appComponent, null);
  }

  // One Provider class serves every application-level binding: the id fixed at construction picks
  // a branch in get(). Dependencies are fetched through the component's provider fields, not
  // passed in, so scoped instances stay shared and are created on first use. Example: the first
  // rewardRepositoryProvider.get() runs id 0, which calls rewardDaoProvider.get() (id 1), which
  // calls appDatabaseProvider.get() (id 2) and builds the database. A second call returns the
  // cached RewardRepository without entering this class.
  public static final class SwitchingProvider<T> implements Provider<T> {
    public final AppComponent appComponent;

    public final int id;

    public SwitchingProvider(AppComponent appComponent, int id) {
      this.appComponent = appComponent;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      switch (id) {
        case 0: {
          RewardRepository rewardRepository = new RewardRepository();
          rewardRepository.rewardDao = appComponent.rewardDaoProvider.get();
          // The repository is built with the no-argument constructor and then has its field
          // assigned, so it holds its DAO before it is returned to any caller.
          return (T) rewardRepository;
        }
        case 1: {
          AppDatabase database = appComponent.appDatabaseProvider.get();
          RewardDao rewardDao = database.getRewardDao();
          // A null DAO from the database fails here with a NullPointerException carrying this
          // message, rather than being handed to a repository.
          Objects.requireNonNull(rewardDao, "Cannot return null from a non-@Nullable @Provides method");
          return (T) rewardDao;
        }
        case 2: {
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
          // The database file is named database.db. It is opened with the Context from
          // ApplicationContextModule, not with any activity's Context.
          RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(context, AppDatabase.class, "database.db");
          // drop and recreate the database instead of requiring a migration
          // With requireMigration off, a schema version change that has no migration wipes the
          // stored tables instead of failing. A downgrade also drops the data.
          builder.fallbackToDestructiveMigration();
          // Because appDatabaseProvider wraps this branch in DoubleCheck, it runs at most once per
          // component. Every DAO branch below draws from this one AppDatabase.
          return (T) builder.build();
        }
        case 3:
          return (T) new RewardWorkerFactory(appComponent);
        // The instances read here come from DoubleCheck providers. So this holder shares its DAOs
        // and RadioDao with every other repository that uses the same providers.
        case 4: {
          CatalogRepository catalogRepository = new CatalogRepository();
          catalogRepository.radioDao = appComponent.radioDaoProvider.get();
          catalogRepository.catalogDao = appComponent.catalogDaoProvider.get();
          ConfigRepository configRepository = appComponent.configRepositoryProvider.get();
          catalogRepository.joinCatalogRadioDao = appComponent.joinCatalogRadioDaoProvider.get();
          catalogRepository.topCatalogDao = appComponent.topCatalogDaoProvider.get();
          PreferencesRepository preferencesRepository = appComponent.preferencesRepositoryProvider.get();
          return (T) catalogRepository;
        }
        case 5: {
          AppDatabase database = appComponent.appDatabaseProvider.get();
          RadioDao radioDao = database.getRadioDao();
          Objects.requireNonNull(radioDao, "Cannot return null from a non-@Nullable @Provides method");
          return (T) radioDao;
        }
        case 6: {
          AppDatabase database = appComponent.appDatabaseProvider.get();
          CatalogDao catalogDao = database.getCatalogDao();
          Objects.requireNonNull(catalogDao, "Cannot return null from a non-@Nullable @Provides method");
          return (T) catalogDao;
        }
        case 7:
          // Receives the Context directly; this branch reads no other provider.
          return (T) new ConfigRepository(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
        case 8: {
          AppDatabase database = appComponent.appDatabaseProvider.get();
          JoinCatalogRadioDao joinCatalogRadioDao = database.getJoinCatalogRadioDao();
          Objects.requireNonNull(joinCatalogRadioDao, "Cannot return null from a non-@Nullable @Provides method");
          return (T) joinCatalogRadioDao;
        }
        case 9: {
          AppDatabase database = appComponent.appDatabaseProvider.get();
          TopCatalogDao topCatalogDao = database.getTopCatalogDao();
          Objects.requireNonNull(topCatalogDao, "Cannot return null from a non-@Nullable @Provides method");
          return (T) topCatalogDao;
        }
        case 10:
          return (T) new PreferencesRepository(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
        case 11: {
          FavoritesRepository favoritesRepository = new FavoritesRepository();
          favoritesRepository.radioDao = appComponent.radioDaoProvider.get();
          favoritesRepository.favoriteRadioDao = appComponent.favoriteRadioDaoProvider.get();
          return (T) favoritesRepository;
        }
        case 12: {
          AppDatabase database = appComponent.appDatabaseProvider.get();
          FavoriteRadioDao favoriteRadioDao = database.getFavoriteRadioDao();
          Objects.requireNonNull(favoriteRadioDao, "Cannot return null from a non-@Nullable @Provides method");
          return (T) favoriteRadioDao;
        }
        case 13: {
          LastPlayedRepository lastPlayedRepository = new LastPlayedRepository();
          lastPlayedRepository.radioDao = appComponent.radioDaoProvider.get();
          lastPlayedRepository.lastPlayedRadioDao = appComponent.lastPlayedRadioDaoProvider.get();
          return (T) lastPlayedRepository;
        }
        case 14: {
          AppDatabase database = appComponent.appDatabaseProvider.get();
          LastPlayedRadioDao lastPlayedRadioDao = database.getLastPlayedRadioDao();
          Objects.requireNonNull(lastPlayedRadioDao, "Cannot return null from a non-@Nullable @Provides method");
          return (T) lastPlayedRadioDao;
        }
        case 15: {
          ReportRepository reportRepository = new ReportRepository();
          reportRepository.radioDao = appComponent.radioDaoProvider.get();
          // Reads DirectoryRepository through its scoped provider, so ReportRepository and
          // RadiosRepository work with the same DirectoryRepository.
          reportRepository.directoryRepository = appComponent.directoryRepositoryProvider.get();
          return (T) reportRepository;
        }
        case 16:
          return (T) new DirectoryRepository(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
        case 17: {
          // All six dependencies assigned below are scoped. TopCatalogsRepository therefore shares
          // its DAOs, ConfigRepository and PreferencesRepository with every other holder of them.
          TopCatalogsRepository topCatalogsRepository = new TopCatalogsRepository();
          topCatalogsRepository.radioDao = appComponent.radioDaoProvider.get();
          topCatalogsRepository.catalogDao = appComponent.catalogDaoProvider.get();
          topCatalogsRepository.configRepository = appComponent.configRepositoryProvider.get();
          topCatalogsRepository.joinCatalogRadioDao = appComponent.joinCatalogRadioDaoProvider.get();
          topCatalogsRepository.topCatalogDao = appComponent.topCatalogDaoProvider.get();
          topCatalogsRepository.preferencesRepository = appComponent.preferencesRepositoryProvider.get();
          return (T) topCatalogsRepository;
        }
        case 18: {
          // The order of these assignments is irrelevant: each get() either returns an existing
          // instance or builds it on demand before returning.
          RadiosRepository radiosRepository = new RadiosRepository();
          radiosRepository.directoryRepository = appComponent.directoryRepositoryProvider.get();
          radiosRepository.radioDao = appComponent.radioDaoProvider.get();
          radiosRepository.topRadioDao = appComponent.topRadioDaoProvider.get();
          radiosRepository.preferencesRepository = appComponent.preferencesRepositoryProvider.get();
          return (T) radiosRepository;
        }
        case 19: {
          AppDatabase database = appComponent.appDatabaseProvider.get();
          TopRadioDao topRadioDao = database.getTopRadioDao();
          Objects.requireNonNull(topRadioDao, "Cannot return null from a non-@Nullable @Provides method");
          return (T) topRadioDao;
        }
        case 20:
          return (T) new SearchRepository(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
        case 21: {
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
          // CountryRepository takes the Context in its constructor and its other three
          // dependencies as fields. searchRepositoryProvider.get() may run id 20 to build
          // SearchRepository first.
          CountryRepository countryRepository = new CountryRepository(context);
          countryRepository.countryDao = appComponent.countryDaoProvider.get();
          countryRepository.searchRepository = appComponent.searchRepositoryProvider.get();
          countryRepository.preferencesRepository = appComponent.preferencesRepositoryProvider.get();
          return (T) countryRepository;
        }
        case 22: {
          AppDatabase database = appComponent.appDatabaseProvider.get();
          CountryDao countryDao = database.getCountryDao();
          Objects.requireNonNull(countryDao, "Cannot return null from a non-@Nullable @Provides method");
          return (T) countryDao;
        }
        case 23: {
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
          // The ComponentName names MediaPlaybackService and is built from the same Context that
          // is given to the client.
          return (T) new MediaSessionClient(context, new ComponentName(context, MediaPlaybackService.class));
        }
        // Any id without a branch fails fast here, with the id as the error message.
        default: throw new AssertionError(id);
      }
    }
  }

  // Component that outlives configuration changes of an activity. It owns one
  // ActivityRetainedLifecycle and is the parent passed to every activity component and ViewModel
  // builder created under it.
  public static final class ActivityRetainedCImpl extends ActivityRetainedComponentBase {
    public final ActivityRetainedCImpl activityRetainedCImpl = this;

    public final AppComponent appComponent;

    public Provider retainedHelperProvider;

    public ActivityRetainedCImpl(AppComponent appComponent, RewardWorkerFactory marker) {
      this.appComponent = appComponent;
      Provider retainedHelperSource = new SwitchingProvider<>(appComponent, this, 0);
      // DoubleCheck makes getActivityRetainedLifecycle() return the same lifecycle object for the
      // whole life of this component, even though the inner provider builds a new one per call.
      this.retainedHelperProvider = DoubleCheck.provider(retainedHelperSource);
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new AppComponent.ActivityCBuilder(appComponent, activityRetainedCImpl, null);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The cast is needed because retainedHelperProvider is a raw Provider. Its source returns
      // the lifecycle object from ActivityRetainedComponentManager_Lifecycle_Factory.
      return (ActivityRetainedLifecycle) retainedHelperProvider.get();
    }

    /**
     * All constructor arguments are ignored, including the id, because this component has a single
     * binding. get() creates a new lifecycle on every call, and the DoubleCheck above caches the
     * first one.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public SwitchingProvider(AppComponent appComponent,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
      }
    }
  }

  // Component built by ViewModelCBuilder with a SavedStateHandle. Its providers are unscoped, so
  // every get() constructs a new ViewModel. The repositories passed into those ViewModels are the
  // application singletons.
  public static final class ViewModelCImpl extends ViewModelComponentBase {
    public final ViewModelCImpl viewModelCImpl = this;

    public final AppComponent appComponent;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public Provider<AdsRewardsViewModel> adsRewardsViewModelProvider;

    public Provider<CatalogDetailFragmentViewModel> catalogDetailFragmentViewModelProvider;

    public Provider<CatalogFragmentViewModel> catalogFragmentViewModelProvider;

    public Provider<CatalogRadiosFragmentViewModel> catalogRadiosFragmentViewModelProvider;

    public Provider<CatalogViewModel> catalogViewModelProvider;

    public Provider<CatalogsFragmentViewModel> catalogsFragmentViewModelProvider;

    public Provider<CatalogsTopFragmentViewModel> catalogsTopFragmentViewModelProvider;

    public Provider<CountryViewModel> countryViewModelProvider;

    public Provider<ExploreFragmentViewModel> exploreFragmentViewModelProvider;

    public Provider<FavoritesFragmentViewModel> favoritesFragmentViewModelProvider;

    public Provider<HomeActivityViewModel> homeActivityViewModelProvider;

    public Provider<HomeCatalogsFragmentViewModel> homeCatalogsFragmentViewModelProvider;

    public Provider<LibrariesFragmentViewModel> librariesFragmentViewModelProvider;

    public Provider<MainActivityViewModel> mainActivityViewModelProvider;

    public Provider<PlayerFragmentViewModel> playerFragmentViewModelProvider;

    public Provider<RadiosFavoritesFragmentViewModel> radiosFavoritesFragmentViewModelProvider;

    public Provider<RadiosLastPlayedFragmentViewModel> radiosLastPlayedFragmentViewModelProvider;

    public Provider<RadiosSelectorFragmentViewModel> radiosSelectorFragmentViewModelProvider;

    public Provider<RadiosTopFragmentViewModel> radiosTopFragmentViewModelProvider;

    public Provider<ReportFragmentViewModel> reportFragmentViewModelProvider;

    /**
     * The SavedStateHandle is checked by the builder but not stored, because none of the
     * constructors called in SwitchingProvider takes it. Each provider id equals the position of
     * its class name in getHiltViewModelMap().
     */
    public ViewModelCImpl(AppComponent appComponent,
        ActivityRetainedCImpl activityRetainedCImpl,
        SavedStateHandle savedStateHandleParam, RewardWorkerFactory marker) {
      this.appComponent = appComponent;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.adsRewardsViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, this, 0);
      this.catalogDetailFragmentViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, this, 1);
      this.catalogFragmentViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, this, 2);
      this.catalogRadiosFragmentViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, this, 3);
      this.catalogViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, this, 4);
      this.catalogsFragmentViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, this, 5);
      this.catalogsTopFragmentViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, this, 6);
      this.countryViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, this, 7);
      this.exploreFragmentViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, this, 8);
      this.favoritesFragmentViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, this, 9);
      this.homeActivityViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, this, 10);
      this.homeCatalogsFragmentViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, this, 11);
      this.librariesFragmentViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, this, 12);
      this.mainActivityViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, this, 13);
      this.playerFragmentViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, this, 14);
      this.radiosFavoritesFragmentViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, this, 15);
      this.radiosLastPlayedFragmentViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, this, 16);
      this.radiosSelectorFragmentViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, this, 17);
      this.radiosTopFragmentViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, this, 18);
      this.reportFragmentViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, this, 19);
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Keys are the ViewModel classes' fully qualified names; values are the unscoped providers.
      // ImmutableMap.Builder.build() throws IllegalArgumentException if a name is put twice, so
      // each class may appear only once. The expected size of 20 just presizes the builder.
      ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(20);
      builder.put("com.ralvitia.android.viewmodel.AdsRewardsViewModel", adsRewardsViewModelProvider);
      builder.put("com.ralvitia.android.viewmodel.CatalogDetailFragmentViewModel", catalogDetailFragmentViewModelProvider);
      builder.put("com.ralvitia.android.viewmodel.CatalogFragmentViewModel", catalogFragmentViewModelProvider);
      builder.put("com.ralvitia.android.viewmodel.CatalogRadiosFragmentViewModel", catalogRadiosFragmentViewModelProvider);
      builder.put("com.ralvitia.android.viewmodel.CatalogViewModel", catalogViewModelProvider);
      builder.put("com.ralvitia.android.viewmodel.CatalogsFragmentViewModel", catalogsFragmentViewModelProvider);
      builder.put("com.ralvitia.android.viewmodel.CatalogsTopFragmentViewModel", catalogsTopFragmentViewModelProvider);
      builder.put("com.ralvitia.android.viewmodel.CountryViewModel", countryViewModelProvider);
      builder.put("com.ralvitia.android.viewmodel.ExploreFragmentViewModel", exploreFragmentViewModelProvider);
      builder.put("com.ralvitia.android.viewmodel.FavoritesFragmentViewModel", favoritesFragmentViewModelProvider);
      builder.put("com.ralvitia.android.viewmodel.HomeActivityViewModel", homeActivityViewModelProvider);
      builder.put("com.ralvitia.android.viewmodel.HomeCatalogsFragmentViewModel", homeCatalogsFragmentViewModelProvider);
      builder.put("com.ralvitia.android.viewmodel.LibrariesFragmentViewModel", librariesFragmentViewModelProvider);
      builder.put("com.ralvitia.android.viewmodel.MainActivityViewModel", mainActivityViewModelProvider);
      builder.put("com.ralvitia.android.viewmodel.PlayerFragmentViewModel", playerFragmentViewModelProvider);
      builder.put("com.ralvitia.android.viewmodel.RadiosFavoritesFragmentViewModel", radiosFavoritesFragmentViewModelProvider);
      builder.put("com.ralvitia.android.viewmodel.RadiosLastPlayedFragmentViewModel", radiosLastPlayedFragmentViewModelProvider);
      builder.put("com.ralvitia.android.viewmodel.RadiosSelectorFragmentViewModel", radiosSelectorFragmentViewModelProvider);
      builder.put("com.ralvitia.android.viewmodel.RadiosTopFragmentViewModel", radiosTopFragmentViewModelProvider);
      builder.put("com.ralvitia.android.viewmodel.ReportFragmentViewModel", reportFragmentViewModelProvider);
      return builder.build();
    }

    /**
     * Uses the same id dispatch as the application-level SwitchingProvider, but without caching:
     * every get() returns a new ViewModel. Only viewModelCImpl and id are kept, because the parent
     * components are reached through viewModelCImpl.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final ViewModelCImpl viewModelCImpl;

      public final int id;

      public SwitchingProvider(AppComponent appComponent,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Reading appComponent through viewModelCImpl gives every branch access to the application
        // singletons. Example: id 14 calls six application-level providers plus the Context
        // factory. The first PlayerFragmentViewModel may therefore trigger creation of the
        // database, several DAOs and MediaSessionClient, while later ones reuse them.
        AppComponent appComponent = viewModelCImpl.appComponent;
        switch (id) {
          case 0: // com.ralvitia.android.viewmodel.AdsRewardsViewModel
          return (T) new AdsRewardsViewModel(appComponent.rewardRepositoryProvider.get());

          case 1: // com.ralvitia.android.viewmodel.CatalogDetailFragmentViewModel
          return (T) new CatalogDetailFragmentViewModel(appComponent.catalogRepositoryProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));

          case 2: // com.ralvitia.android.viewmodel.CatalogFragmentViewModel
          return (T) new CatalogFragmentViewModel(appComponent.catalogRepositoryProvider.get());

          case 3: // com.ralvitia.android.viewmodel.CatalogRadiosFragmentViewModel
          return (T) new CatalogRadiosFragmentViewModel(appComponent.preferencesRepositoryProvider.get(), appComponent.catalogRepositoryProvider.get());

          case 4: // com.ralvitia.android.viewmodel.CatalogViewModel
          return (T) new CatalogViewModel(appComponent.catalogRepositoryProvider.get());

          case 5: // com.ralvitia.android.viewmodel.CatalogsFragmentViewModel
          return (T) new CatalogsFragmentViewModel(appComponent.catalogRepositoryProvider.get());

          case 6: // com.ralvitia.android.viewmodel.CatalogsTopFragmentViewModel
          return (T) new CatalogsTopFragmentViewModel(appComponent.topCatalogsRepositoryProvider.get(), appComponent.preferencesRepositoryProvider.get());

          case 7: // com.ralvitia.android.viewmodel.CountryViewModel
          return (T) new CountryViewModel(appComponent.countryRepositoryProvider.get());

          case 8: // com.ralvitia.android.viewmodel.ExploreFragmentViewModel
          return (T) new ExploreFragmentViewModel(appComponent.favoritesRepositoryProvider.get());

          case 9: // com.ralvitia.android.viewmodel.FavoritesFragmentViewModel
          return (T) new FavoritesFragmentViewModel(appComponent.favoritesRepositoryProvider.get());

          case 10: // com.ralvitia.android.viewmodel.HomeActivityViewModel
          return (T) new HomeActivityViewModel(appComponent.catalogRepositoryProvider.get(), appComponent.favoritesRepositoryProvider.get());

          case 11: // com.ralvitia.android.viewmodel.HomeCatalogsFragmentViewModel
          return (T) new HomeCatalogsFragmentViewModel(appComponent.preferencesRepositoryProvider.get(), appComponent.catalogRepositoryProvider.get());

          case 12: // com.ralvitia.android.viewmodel.LibrariesFragmentViewModel
          return (T) new LibrariesFragmentViewModel(appComponent.catalogRepositoryProvider.get(), appComponent.favoritesRepositoryProvider.get(), appComponent.lastPlayedRepositoryProvider.get());

          case 13: // com.ralvitia.android.viewmodel.MainActivityViewModel
          return (T) new MainActivityViewModel(appComponent.preferencesRepositoryProvider.get(), appComponent.topCatalogsRepositoryProvider.get(), appComponent.radiosRepositoryProvider.get(), appComponent.countryRepositoryProvider.get());

          case 14: // com.ralvitia.android.viewmodel.PlayerFragmentViewModel
          return (T) new PlayerFragmentViewModel(appComponent.reportRepositoryProvider.get(), appComponent.catalogRepositoryProvider.get(), appComponent.favoritesRepositoryProvider.get(), appComponent.radiosRepositoryProvider.get(), appComponent.lastPlayedRepositoryProvider.get(), appComponent.mediaSessionClientProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));

          case 15: // com.ralvitia.android.viewmodel.RadiosFavoritesFragmentViewModel
          return (T) new RadiosFavoritesFragmentViewModel(appComponent.preferencesRepositoryProvider.get(), appComponent.favoritesRepositoryProvider.get());

          case 16: // com.ralvitia.android.viewmodel.RadiosLastPlayedFragmentViewModel
          return (T) new RadiosLastPlayedFragmentViewModel(appComponent.preferencesRepositoryProvider.get(), appComponent.lastPlayedRepositoryProvider.get());

          case 17: // com.ralvitia.android.viewmodel.RadiosSelectorFragmentViewModel
          return (T) new RadiosSelectorFragmentViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));

          case 18: // com.ralvitia.android.viewmodel.RadiosTopFragmentViewModel
          return (T) new RadiosTopFragmentViewModel(appComponent.preferencesRepositoryProvider.get(), appComponent.radiosRepositoryProvider.get());

          case 19: // com.ralvitia.android.viewmodel.ReportFragmentViewModel
          return (T) new ReportFragmentViewModel(appComponent.reportRepositoryProvider.get());

          // Ids 0 to 19 are the ones assigned in the ViewModelCImpl constructor. Any other value
          // reaches this branch and throws with the id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Per-activity component. It supplies the ViewModel factory pieces and the fragment builder, and
  // it keeps the retained parent so that both can pass it on. The Activity argument is not stored.
  public static final class ActivityCImpl extends ActivityComponentBase {
    public final ActivityCImpl activityCImpl = this;

    public final AppComponent appComponent;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public ActivityCImpl(AppComponent appComponent, ActivityRetainedCImpl activityRetainedCImpl,
        Activity activity) {
      this.appComponent = appComponent;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // The application is derived from the stored application context. A null result throws here
      // rather than reaching InternalFactoryFactory.
      Application application = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
      Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
      // Together with the six names assigned below, this array must list the same 20 class names
      // that getHiltViewModelMap() uses as keys. That keeps the key set handed to the factory in
      // step with the providers that exist.
      String[] laterKeys = {"com.ralvitia.android.viewmodel.CatalogsTopFragmentViewModel",
          "com.ralvitia.android.viewmodel.CountryViewModel",
          "com.ralvitia.android.viewmodel.ExploreFragmentViewModel",
          "com.ralvitia.android.viewmodel.FavoritesFragmentViewModel",
          "com.ralvitia.android.viewmodel.HomeActivityViewModel",
          "com.ralvitia.android.viewmodel.HomeCatalogsFragmentViewModel",
          "com.ralvitia.android.viewmodel.LibrariesFragmentViewModel",
          "com.ralvitia.android.viewmodel.MainActivityViewModel",
          "com.ralvitia.android.viewmodel.PlayerFragmentViewModel",
          "com.ralvitia.android.viewmodel.RadiosFavoritesFragmentViewModel",
          "com.ralvitia.android.viewmodel.RadiosLastPlayedFragmentViewModel",
          "com.ralvitia.android.viewmodel.RadiosSelectorFragmentViewModel",
          "com.ralvitia.android.viewmodel.RadiosTopFragmentViewModel",
          "com.ralvitia.android.viewmodel.ReportFragmentViewModel"};
      // 20 = 6 names assigned directly + 14 copied from laterKeys. If the counts in the arraycopy
      // drift from the real lengths, a slot stays null and copyOf throws, or the copy throws.
      String[] keys = new String[20];
      keys[0] = "com.ralvitia.android.viewmodel.AdsRewardsViewModel";
      keys[1] = "com.ralvitia.android.viewmodel.CatalogDetailFragmentViewModel";
      keys[2] = "com.ralvitia.android.viewmodel.CatalogFragmentViewModel";
      keys[3] = "com.ralvitia.android.viewmodel.CatalogRadiosFragmentViewModel";
      keys[4] = "com.ralvitia.android.viewmodel.CatalogViewModel";
      keys[5] = "com.ralvitia.android.viewmodel.CatalogsFragmentViewModel";
      System.arraycopy(laterKeys, 0, keys, 6, 14);
      // copyOf keeps insertion order and silently drops duplicates, so a repeated name would
      // shrink the set rather than fail.
      ImmutableSet<String> viewModelKeys = ImmutableSet.copyOf(keys);
      // A new ViewModelCBuilder is made on every call, tied to this activity's retained component.
      // It is what the factory receives for building a ViewModelCImpl.
      ViewModelCBuilder viewModelCBuilder = new ViewModelCBuilder(appComponent, activityRetainedCImpl, null);
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(application, viewModelKeys, viewModelCBuilder);
    }

    /**
     * Neither activity has fields filled by this component, so both inject methods do nothing.
     */
    @Override
    public void injectHomeActivity(HomeActivity homeActivity) {
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Each call returns a new builder carrying this activity component and its retained parent.
      // A Fragment must be set before build().
      return new FragmentCBuilder(appComponent, activityRetainedCImpl, activityCImpl, null);
    }
  }

  // Per-fragment component. It fills the PreferencesRepository field of FavoritesFragment,
  // CatalogsFragment and CatalogFragment, and it defers ViewModel factories to its activity
  // component.
  public static final class FragmentCImpl extends FragmentComponentBase {
    public final AppComponent appComponent;

    public final ActivityCImpl activityCImpl;

    public FragmentCImpl(AppComponent appComponent, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, Fragment fragmentParam) {
      this.appComponent = appComponent;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
      PreferencesRepository preferencesRepository = appComponent.preferencesRepositoryProvider.get();
    }

    @Override
    public void injectFavoritesFragment(FavoritesFragment favoritesFragment) {
      // This is the same PreferencesRepository instance the ViewModels receive, because its provider
      // is scoped at application level.
      favoritesFragment.preferencesRepository = appComponent.preferencesRepositoryProvider.get();
    }

    @Override
    public void injectCatalogsFragment(CatalogsFragment catalogsFragment) {
      catalogsFragment.preferencesRepository = appComponent.preferencesRepositoryProvider.get();
    }

    @Override
    public void injectAdsRewardsFragment(AdsRewardsFragment adsRewardsFragment) {
      PreferencesRepository preferencesRepository = appComponent.preferencesRepositoryProvider.get();
    }

    @Override
    public void injectCatalogFragment(CatalogFragment catalogFragment) {
      catalogFragment.preferencesRepository = appComponent.preferencesRepositoryProvider.get();
    }

    @Override
    public void injectCatalogDetailFragment(CatalogDetailFragment catalogDetailFragment) {
      PreferencesRepository preferencesRepository = appComponent.preferencesRepositoryProvider.get();
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Fragments reuse the activity's factory. A ViewModel requested from a fragment is therefore
      // built with the same key set and retained component as one requested from its activity.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * RadiosFavoritesFragment has no injected fields.
     */
    @Override
    public void injectRadiosFavoritesFragment(RadiosFavoritesFragment radiosFavoritesFragment) {
    }

    /**
     * These inject methods, like the one above, have empty bodies: the fragment types they take
     * receive no fields from this component.
     */
    @Override
    public void inject(CatalogRadiosFragment catalogRadiosFragment) {
    }

    @Override
    public void injectRadiosSelectorFragment(RadiosSelectorFragment radiosSelectorFragment) {
    }

    @Override
    public void injectLibrariesFragment(LibrariesFragment librariesFragment) {
    }

    @Override
    public void injectSettingsFragment(SettingsFragment settingsFragment) {
    }

    @Override
    public void injectMiniPlayerFragment(MiniPlayerFragment miniPlayerFragment) {
    }

    @Override
    public void injectExploreFragment(ExploreFragment exploreFragment) {
    }
  }

  // Collects the SavedStateHandle and then builds one ViewModelCImpl, so savedStateHandle() must
  // be called before build().
  public static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    public SavedStateHandle savedStateHandle;

    public final AppComponent appComponent;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public ViewModelCBuilder(AppComponent appComponent, ActivityRetainedCImpl activityRetainedCImpl,
        RewardWorkerFactory marker) {
      this.appComponent = appComponent;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Preconditions.checkNotNull rejects null with a NullPointerException, so a handle that has
      // been set is never null.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelComponent build() {
      // Throws IllegalStateException naming SavedStateHandle if savedStateHandle() was never
      // called.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(appComponent, activityRetainedCImpl, savedStateHandle, null);
    }
  }

  // Builder for FragmentCImpl. It carries the parent activity component and its retained parent,
  // and it requires a Fragment before build().
  public static final class FragmentCBuilder implements FragmentComponentBuilder {
    public Fragment fragment;

    public final AppComponent appComponent;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public FragmentCBuilder(AppComponent appComponent, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, RewardWorkerFactory marker) {
      this.appComponent = appComponent;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public FragmentComponent build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // The fragment is passed on, but FragmentCImpl does not keep it.
      return new FragmentCImpl(appComponent, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Builder for ActivityCImpl under one ActivityRetainedCImpl; activity() must be called before
  // build().
  public static final class ActivityCBuilder implements ActivityComponentBuilder {
    public Activity activity;

    public final AppComponent appComponent;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public ActivityCBuilder(AppComponent appComponent, ActivityRetainedCImpl activityRetainedCImpl,
        RewardWorkerFactory marker) {
      this.appComponent = appComponent;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityComponent build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // Each build() makes a new ActivityCImpl. Activity components built from the same retained
      // component share its single lifecycle object.
      return new ActivityCImpl(appComponent, activityRetainedCImpl, activity);
    }
  }

  // Builder for ServiceCImpl. The service must be set first, or checkBuilderRequirement throws
  // IllegalStateException at build().
  public static final class ServiceComponentBuilderImpl implements ServiceComponentBuilder {
    public Service service;

    public final AppComponent appComponent;

    public ServiceComponentBuilderImpl(AppComponent appComponent, RewardWorkerFactory marker) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceComponentBuilderImpl service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public ServiceComponent build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(appComponent, service);
    }
  }

  // No service injects fields, so the service component holds no bindings.
  public static final class ServiceCImpl implements ServiceComponent, GeneratedComponent {
    public final AppComponent appComponent;

    public ServiceCImpl(AppComponent appComponent, Service serviceParam) {
      this.appComponent = appComponent;
    }
  }

  // Needs no inputs, so build() can be called right away. Each call creates a new retained
  // component with its own ActivityRetainedLifecycle.
  public static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    public final AppComponent appComponent;

    public ActivityRetainedCBuilder(AppComponent appComponent, RewardWorkerFactory marker) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityRetainedComponent build() {
      return new ActivityRetainedCImpl(appComponent, null);
    }
  }

  // Only ApplicationContextModule has to be supplied; AppModule and ServiceModule are created in
  // build() with no arguments.
  public static final class Builder {
    public ApplicationContextModule applicationContextModule;

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // A null module fails immediately with a NullPointerException rather than later at build().
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public AppComponent build() {
      // Throws IllegalStateException if applicationContextModule() was not called, before any
      // provider is created.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new AppComponent(new AppModule(), new ServiceModule(), applicationContextModule, null);
    }
  }
}
