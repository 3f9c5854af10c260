/*
 * Builds and holds the app's object graph: the constructor creates one provider per binding, and
 * most of them are wrapped in DoubleCheck so that one instance is shared for the life of the
 * component. Bindings built by lambdas read the other providers only on their first get(), while
 * provider objects take their dependencies as constructor arguments. A map from ViewModel class to
 * provider feeds one ViewModelFactory. inject() then fills the fields of each known screen with
 * these shared instances, plus a few values built fresh at injection time. Which screen gets which
 * field is decided by the order of its instanceof checks.
 */
package com.weltefen.am.di;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;
import androidx.room.Room;

import com.weltefen.am.data.local.EasyPlexDatabase;
import com.weltefen.am.ui.base.BaseActivity;
import com.weltefen.am.ui.login.LoginActivity;
import com.weltefen.am.ui.moviedetails.MovieDetailsActivity;
import com.weltefen.am.ui.viewmodels.MovieDetailViewModel;
import com.weltefen.am.ui.viewmodels.PlayerViewModel;
import com.weltefen.am.ui.viewmodels.SerieDetailViewModel;
import com.weltefen.am.ui.login.PasswordForget;
import com.weltefen.am.ui.payment.Payment;
import com.weltefen.am.ui.payment.PaymentPaypal;
import com.weltefen.am.ui.payment.PaymentStripe;
import com.weltefen.am.ui.profile.EditProfileActivity;
import com.weltefen.am.ui.register.RegisterActivity;
import com.weltefen.am.ui.register.RegistrationSucess;
import com.weltefen.am.ui.settings.SettingsActivity;
import com.weltefen.am.ui.splash.SplashActivity;
import com.weltefen.am.ui.users.PhoneAuthActivity;
import com.weltefen.am.ui.users.UserProfiles;
import com.weltefen.am.ui.devices.UserDevicesManagement;
import com.weltefen.am.ui.player.activities.EasyPlexMainPlayer;
import com.weltefen.am.ui.player.activities.EmbedActivity;
import com.weltefen.am.ui.viewmodels.LoginViewModel;
import com.weltefen.am.ui.viewmodels.SettingsViewModel;
import com.weltefen.am.ui.viewmodels.SettingsViewModel_Factory;
import com.weltefen.am.ui.viewmodels.UserViewModel;
import com.weltefen.am.ui.viewmodels.UserViewModel_Factory;

import java.util.HashMap;
import java.util.Map;

import app.callbacks.ContentFragment;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.weltefen.am.ui.viewmodels.CastersViewModel;
import com.weltefen.am.ui.viewmodels.CastersViewModel_Factory;
import com.weltefen.am.ui.viewmodels.GenresViewModel;
import com.weltefen.am.ui.viewmodels.GenresViewModel_Factory;
import com.weltefen.am.ui.viewmodels.HomeViewModel;
import com.weltefen.am.ui.viewmodels.HomeViewModel_Factory;
import com.weltefen.am.ui.viewmodels.MoviesListViewModel;
import com.weltefen.am.ui.viewmodels.NetworksViewModel;
import com.weltefen.am.ui.viewmodels.StreamingGenresViewModel;
import com.weltefen.am.ui.viewmodels.StreamingGenresViewModel_Factory;

import javax.inject.Provider;

import app.ads.AdsManager;
import app.api.ApiService;
import app.data.PlaybackHelper;
import app.di.ApiClientProvider;
import app.di.AppModule;
import app.di.DeviceProvider;
import app.di.PackageNameProvider;
import app.di.RootCheckProvider;
import app.di.SharedPreferencesProvider;
import app.net.MainApi;
import config.ItemActionCallback;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import prefs.SharedPrefsWrapper;
import repository.AppRepository;
import repository.MovieRepository;
import settings.AdSettings;

/**
 * The app's object graph, written in the shape Dagger generates: one provider per binding, the
 * app-wide ones held once (DoubleCheck), and members injection for the screens.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class AppComponent {
    // A single module instance is passed to every provider class, both the held ones and those
    // created fresh inside inject().
    public final AppModule module = new AppModule();
    public final Provider<Application> applicationProvider;
    public final Provider<SharedPreferences> sharedPreferencesProvider;
    public final Provider<AdSettings> adSettingsProvider;
    public final Provider<AdsManager> adsManagerProvider;
    public final Provider<ItemActionCallback> itemActionCallbackProvider;
    public final Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider;
    public final Provider<ApiService> apiServiceProvider;
    public final Provider<MainApi> mainApiProvider;
    public final Provider<AppRepository> appRepositoryProvider;
    public final Provider<MovieRepository> movieRepositoryProvider;
    public final Provider<repository.ApiService> accountRepositoryProvider;
    public final Provider<EasyPlexDatabase> easyPlexDatabaseProvider;
    public final Provider<PlaybackHelper> playbackHelperProvider;
    public final Provider<com.google.firebase.remoteconfig.FirebaseRemoteConfig> remoteConfigProvider;
    public final ViewModelFactory viewModelFactory;

    public AppComponent(Application application) {
        // InstanceFactory hands back the same application object on every get(); it is assigned
        // first because several providers below take it as a constructor argument.
        applicationProvider = InstanceFactory.create(application);
        // DoubleCheck creates the value on the first get() and returns that same object
        // afterwards. The raw (Provider) cast skips generic checks, so a provider returning the
        // wrong type would only fail with a ClassCastException where its value is first used.
        sharedPreferencesProvider = DoubleCheck.provider((Provider) new SharedPreferencesProvider(module, applicationProvider));
        // The lambda captures the application parameter directly rather than going through
        // applicationProvider.
        adSettingsProvider = DoubleCheck.provider(() -> AppModule.createPreferenceStore(application));
        adsManagerProvider = DoubleCheck.provider((Provider) new DeviceProvider(module, applicationProvider, 4));
        itemActionCallbackProvider = DoubleCheck.provider((Provider) new PackageNameProvider(module, applicationProvider, 1));
        sharedPrefsWrapperProvider = DoubleCheck.provider((Provider) new RootCheckProvider(module, applicationProvider, 1));
        // This provider and the one on the next line wrap separate ApiClientProvider objects with
        // different int arguments, and each DoubleCheck holds its own value.
        apiServiceProvider = DoubleCheck.provider((Provider) new ApiClientProvider(module, 3));
        mainApiProvider = DoubleCheck.provider((Provider) new ApiClientProvider(module, 0));
        // Because the lambda runs only on first get(), apiServiceProvider and adSettingsProvider
        // just need to be assigned by that time, not before this line.
        appRepositoryProvider = DoubleCheck.provider(() -> new AppRepository(apiServiceProvider.get(), adSettingsProvider.get()));
        accountRepositoryProvider = DoubleCheck.provider(() -> new repository.ApiService(apiServiceProvider.get()));
        // Main-thread queries are allowed here, so DAO calls from the UI thread pass Room's
        // main-thread check. Every get() returns this one database, and with it one cached DAO per
        // type.
        easyPlexDatabaseProvider = DoubleCheck.provider(() -> Room.databaseBuilder(application, EasyPlexDatabase.class, "easyplex.db").allowMainThreadQueries().build());
        // The repository is created with its constructor arguments and then has its DAO and
        // manager fields filled in. All four DAO fields refer to the same MovieDao instance.
        movieRepositoryProvider = DoubleCheck.provider(() -> {
            MovieRepository repository = new MovieRepository(apiServiceProvider.get(), mainApiProvider.get(), adSettingsProvider.get());
            repository.movieDao = this.easyPlexDatabaseProvider.get().getWatchHistoryDao();
            repository.dao = repository.movieDao;
            repository.mediaDao = repository.movieDao;
            repository.store = repository.movieDao;
            repository.downloadFileManager = app.download.RequestManager.getInstance(application);
            repository.resumeDao = this.easyPlexDatabaseProvider.get().getEpisodeDao();
            repository.historyDao = this.easyPlexDatabaseProvider.get().getDeviceDao();
            // mediaApi comes from a RetrofitProvider built at this point, not from a held
            // provider, so it is a separate object from the ApiService that apiServiceProvider
            // holds.
            repository.mediaApi = (ApiService) new app.di.RetrofitProvider(module, 0).get();
            return repository;
        });
        // PlaybackHelper uses the AnimeDao (getFavoriteDao) of the one shared database.
        playbackHelperProvider = DoubleCheck.provider(() -> new PlaybackHelper(easyPlexDatabaseProvider.get().getFavoriteDao(), apiServiceProvider.get(), adSettingsProvider.get()));
        // NetworkProvider with argument 1 backs the remote config that EasyPlexApp creates at
        // startup; inject() creates a fresh NetworkProvider with argument 0 for a different value.
        remoteConfigProvider = DoubleCheck.provider((Provider) new app.di.NetworkProvider(module, 1));

        // Keys are ViewModel classes. A lambda entry builds a new ViewModel on every call, while
        // the held providers it reads keep its dependencies shared.
        Map<Class<? extends ViewModel>, Provider<?>> creators = new HashMap<>();
        // Generated-style _Factory classes take the providers themselves, so those providers must
        // already be assigned when this line runs.
        creators.put(SettingsViewModel.class, new SettingsViewModel_Factory(appRepositoryProvider, movieRepositoryProvider, adSettingsProvider));
        // The explicit cast gives the lambda a target type; without it, Provider<?> cannot be the
        // target of a lambda.
        creators.put(LoginViewModel.class, (Provider<LoginViewModel>) () -> new LoginViewModel(apiServiceProvider.get()));
        creators.put(UserViewModel.class, new UserViewModel_Factory(accountRepositoryProvider, movieRepositoryProvider, adSettingsProvider));
        creators.put(MovieDetailViewModel.class, (Provider<MovieDetailViewModel>) () -> new MovieDetailViewModel(movieRepositoryProvider.get(), adSettingsProvider.get()));
        creators.put(SerieDetailViewModel.class, (Provider<SerieDetailViewModel>) () -> new SerieDetailViewModel(movieRepositoryProvider.get(), adSettingsProvider.get(), adsManagerProvider.get()));
        creators.put(HomeViewModel.class, new HomeViewModel_Factory(movieRepositoryProvider, adSettingsProvider));
        // MoviesListViewModel takes three DAOs straight from the database rather than going
        // through MovieRepository.
        creators.put(MoviesListViewModel.class, (Provider<MoviesListViewModel>) () -> new MoviesListViewModel(easyPlexDatabaseProvider.get().getWatchHistoryDao(),
                easyPlexDatabaseProvider.get().getSubtitleDao(), easyPlexDatabaseProvider.get().getFavoriteDao(), adSettingsProvider.get()));
        creators.put(StreamingGenresViewModel.class, new StreamingGenresViewModel_Factory(movieRepositoryProvider));
        creators.put(CastersViewModel.class, new CastersViewModel_Factory(movieRepositoryProvider, apiServiceProvider, adSettingsProvider));
        creators.put(GenresViewModel.class, new GenresViewModel_Factory(movieRepositoryProvider, apiServiceProvider, adSettingsProvider));
        creators.put(com.weltefen.am.ui.viewmodels.SearchViewModel.class, (Provider<com.weltefen.am.ui.viewmodels.SearchViewModel>) () -> new com.weltefen.am.ui.viewmodels.SearchViewModel(movieRepositoryProvider.get()));
        creators.put(com.weltefen.am.ui.viewmodels.UpcomingViewModel.class, new com.weltefen.am.ui.viewmodels.UpcomingViewModel_Factory(movieRepositoryProvider, adSettingsProvider, sharedPrefsWrapperProvider));
        creators.put(NetworksViewModel.class, (Provider<NetworksViewModel>) () -> new NetworksViewModel(movieRepositoryProvider.get()));
        creators.put(PlayerViewModel.class, (Provider<PlayerViewModel>) () -> new PlayerViewModel(movieRepositoryProvider.get()));
        creators.put(com.weltefen.am.ui.viewmodels.AnimeViewModel.class, new com.weltefen.am.ui.viewmodels.AnimeViewModel_Factory(playbackHelperProvider, movieRepositoryProvider, adSettingsProvider));
        creators.put(com.weltefen.am.ui.viewmodels.StreamingDetailViewModel.class, new com.weltefen.am.ui.viewmodels.StreamingDetailViewModel_Factory(movieRepositoryProvider, adSettingsProvider));
        // The factory is built only after every entry is in the map; nothing adds creators later.
        viewModelFactory = new ViewModelFactory(creators);
    }

    /** Members injection of the screens the graph knows. */
    public void inject(Object target) {
        // The first matching instanceof branch wins and the others are skipped, so a subclass has
        // to be tested before its superclass. BaseActivity is tested last, which means a screen
        // matched earlier does not also get BaseActivity's fields from here, and a target that
        // matches no branch is left untouched.
        if (target instanceof SplashActivity) {
            SplashActivity activity = (SplashActivity) target;
            activity.viewModelFactory = viewModelFactory;
            activity.settingsManager = adSettingsProvider.get();
            activity.prefsWrapper = sharedPrefsWrapperProvider.get();
            activity.appRepository = appRepositoryProvider.get();
        } else if (target instanceof LoginActivity) {
            LoginActivity activity = (LoginActivity) target;
            activity.viewModelFactory = viewModelFactory;
            activity.adsManager = adsManagerProvider.get();
        } else if (target instanceof RegisterActivity) {
            RegisterActivity activity = (RegisterActivity) target;
            // In this screen the field named viewModelFactory receives the AdSettings instance,
            // and providerFactory receives the ViewModel factory.
            activity.dataFactory = adsManagerProvider.get();
            activity.viewModelFactory = adSettingsProvider.get();
            activity.repository = accountRepositoryProvider.get();
            activity.providerFactory = viewModelFactory;
        } else if (target instanceof RegistrationSucess) {
            ((RegistrationSucess) target).viewModelFactory = adSettingsProvider.get();
        } else if (target instanceof EditProfileActivity) {
            EditProfileActivity activity = (EditProfileActivity) target;
            activity.providerFactory = viewModelFactory;
            activity.viewModelFactory = adSettingsProvider.get();
            activity.profileRepository = accountRepositoryProvider.get();
            // appExecutors holds the shared ItemActionCallback.
            activity.appExecutors = itemActionCallbackProvider.get();
        } else if (target instanceof PasswordForget) {
            ((PasswordForget) target).viewModelFactory = viewModelFactory;
        } else if (target instanceof UserProfiles) {
            UserProfiles activity = (UserProfiles) target;
            // The field named apiService takes the held repository.ApiService, not the app.api
            // ApiService.
            activity.apiService = accountRepositoryProvider.get();
            activity.actionCallback = itemActionCallbackProvider.get();
        } else if (target instanceof UserDevicesManagement) {
            ((UserDevicesManagement) target).apiService = accountRepositoryProvider.get();
        } else if (target instanceof Payment) {
            Payment activity = (Payment) target;
            activity.viewModelFactory = viewModelFactory;
            activity.settingsManager = adSettingsProvider.get();
        } else if (target instanceof PaymentPaypal) {
            PaymentPaypal activity = (PaymentPaypal) target;
            activity.viewModelFactory = viewModelFactory;
            activity.settingsManager = adSettingsProvider.get();
        } else if (target instanceof PaymentStripe) {
            PaymentStripe activity = (PaymentStripe) target;
            activity.viewModelFactory = viewModelFactory;
            activity.settingsManager = adSettingsProvider.get();
        } else if (target instanceof SettingsActivity) {
            SettingsActivity activity = (SettingsActivity) target;
            activity.viewModelFactory = viewModelFactory;
            activity.preferences = sharedPreferencesProvider.get();
            // The editor is taken from the same SharedPreferences instance just injected; each
            // inject() call creates a new editor.
            activity.editor = activity.preferences.edit();
            activity.mediaRepository = movieRepositoryProvider.get();
            activity.authManager = itemActionCallbackProvider.get();
            // historyDao comes from getDeviceDao, the same HistoryDao instance the player and
            // ContentFragment receive.
            activity.historyDao = easyPlexDatabaseProvider.get().getDeviceDao();
        } else if (target instanceof PhoneAuthActivity) {
            ((PhoneAuthActivity) target).apiService = apiServiceProvider.get();
        } else if (target instanceof MovieDetailsActivity) {
            MovieDetailsActivity activity = (MovieDetailsActivity) target;
            activity.viewModelFactory = viewModelFactory;
            activity.appConfig = adSettingsProvider.get();
            activity.adsHelper = adsManagerProvider.get();
            activity.userSession = itemActionCallbackProvider.get();
            // apiService and movieRepository both point at the one held MovieRepository.
            activity.apiService = movieRepositoryProvider.get();
            activity.movieRepository = movieRepositoryProvider.get();
            activity.preferences = sharedPreferencesProvider.get();
        } else if (target instanceof com.weltefen.am.ui.seriedetails.SerieDetailsActivity) {
            com.weltefen.am.ui.seriedetails.SerieDetailsActivity activity = (com.weltefen.am.ui.seriedetails.SerieDetailsActivity) target;
            activity.viewModelFactory = viewModelFactory;
            activity.repository = movieRepositoryProvider.get();
            activity.cacheStore = apiServiceProvider.get();
            activity.preferenceManager = adSettingsProvider.get();
            activity.sessionStore = adsManagerProvider.get();
            activity.networkState = itemActionCallbackProvider.get();
            activity.prefs = sharedPreferencesProvider.get();
            // DatabaseProvider is created fresh here with the application and argument 3, and its
            // result is cast to SettingsStore, so each inject() call gets a new value.
            activity.loader = (settings.SettingsStore) new app.di.DatabaseProvider(module, applicationProvider, 3).get();
            // The access token is read once, when the screen is injected, through getToken(); a
            // null from getToken() makes this line throw, and a token that changes later is not
            // seen by the field.
            activity.token = adsManagerProvider.get().getToken().getAccessToken();
            // Obtained from a new NetworkProvider at injection time, so the flag reflects the
            // state at that moment; the cast to Boolean fails if the provider returns another
            // type.
            activity.vpnDetected = (Boolean) new app.di.NetworkProvider(module, 0).get();
            // Key and default come from PrefConstants, the same pair ContentFragment stores as
            // purchaseKey and purchaseValue.
            activity.prefKey = prefs.PrefConstants.key();
            activity.prefDefault = prefs.PrefConstants.defaultValue();
        } else if (target instanceof com.weltefen.am.ui.seriedetails.EpisodeDetailsActivity) {
            com.weltefen.am.ui.seriedetails.EpisodeDetailsActivity activity = (com.weltefen.am.ui.seriedetails.EpisodeDetailsActivity) target;
            activity.settingsManager = adSettingsProvider.get();
            activity.authManager = itemActionCallbackProvider.get();
        } else if (target instanceof com.weltefen.am.ui.animes.AnimeDetailsActivity) {
            com.weltefen.am.ui.animes.AnimeDetailsActivity activity = (com.weltefen.am.ui.animes.AnimeDetailsActivity) target;
            activity.viewModelFactory = viewModelFactory;
            activity.settingsManager = adSettingsProvider.get();
            activity.authManager = itemActionCallbackProvider.get();
            activity.tokenManager = adsManagerProvider.get();
            activity.sharedPreferences = sharedPreferencesProvider.get();
            // The chained assignment stores one MovieRepository in both fields.
            activity.repository = activity.mediaRepository = movieRepositoryProvider.get();
            activity.favoritesRepository = playbackHelperProvider.get();
            // sessionProvider is the same AdSettings object as settingsManager, assigned a few
            // lines above.
            activity.sessionProvider = activity.settingsManager;
        } else if (target instanceof com.weltefen.am.ui.streaming.StreamingetailsActivity) {
            com.weltefen.am.ui.streaming.StreamingetailsActivity activity = (com.weltefen.am.ui.streaming.StreamingetailsActivity) target;
            activity.viewModelFactory = viewModelFactory;
            activity.settingsManager = adSettingsProvider.get();
            activity.authManager = itemActionCallbackProvider.get();
            activity.tokenManager = adsManagerProvider.get();
            activity.repository = movieRepositoryProvider.get();
            // streamDao comes from getProfileDao, the same StreamDao that WatchlistFragment
            // receives.
            activity.streamDao = easyPlexDatabaseProvider.get().getProfileDao();
        } else if (target instanceof com.weltefen.am.ui.upcoming.UpcomingDetailsActivity) {
            ((com.weltefen.am.ui.upcoming.UpcomingDetailsActivity) target).viewModelFactory = viewModelFactory;
        } else if (target instanceof com.weltefen.am.ui.casts.CastDetailsActivity) {
            com.weltefen.am.ui.casts.CastDetailsActivity activity = (com.weltefen.am.ui.casts.CastDetailsActivity) target;
            activity.viewModelFactory = viewModelFactory;
            activity.repository = movieRepositoryProvider.get();
            activity.settingsManager = adSettingsProvider.get();
            // Like MovieRepository.mediaApi, this is built through a RetrofitProvider created here
            // rather than a held provider.
            activity.mediaApi = (ApiService) new app.di.RetrofitProvider(module, 0).get();
        } else if (target instanceof ContentFragment) {
            ContentFragment fragment = (ContentFragment) target;
            fragment.viewModelFactory = viewModelFactory;
            // Each chained assignment stores one shared instance in several fields, so these
            // fields all refer to the same object.
            fragment.adSettings = fragment.settingsManager = fragment.config = fragment.sessionManager = adSettingsProvider.get();
            fragment.itemActionCallback = fragment.authManager = itemActionCallbackProvider.get();
            fragment.adsManager = fragment.tokenManager = adsManagerProvider.get();
            fragment.movieRepository = fragment.mediaRepository = movieRepositoryProvider.get();
            fragment.authRepository = appRepositoryProvider.get();
            fragment.playbackHelper = playbackHelperProvider.get();
            fragment.historyDao = easyPlexDatabaseProvider.get().getDeviceDao();
            // A new GoogleSignInClient is created on each inject(), not shared.
            fragment.googleSignInClient = new GoogleSignInClient();
            // One editor is created and stored in both editor fields, so edits made through either
            // field go into the same pending batch.
            fragment.editor = fragment.preferencesEditor = sharedPreferencesProvider.get().edit();
            // The purchase-code check: its marker, and the item the code must belong to.
            fragment.purchaseKey = prefs.PrefConstants.key();
            // The invalid marker and the stored default value are the same string.
            fragment.purchaseInvalid = fragment.purchaseValue = prefs.PrefConstants.defaultValue();
            fragment.purchaseValid = "confirmed";
            // A fresh ApiClientProvider with argument 2 is read through provideValue() rather than
            // get().
            fragment.purchaseItemId = new ApiClientProvider(module, 2).provideValue();
        } else if (target instanceof EmbedActivity) {
            ((EmbedActivity) target).viewModelFactory = adSettingsProvider.get();
        } else if (target instanceof EasyPlexMainPlayer) {
            EasyPlexMainPlayer player = (EasyPlexMainPlayer) target;
            player.viewModelFactory = viewModelFactory;
            player.settingsManager = player.configHolder = adSettingsProvider.get();
            // player.adsManager receives the SharedPrefsWrapper, while AdsManager goes to
            // tokenManager two lines below.
            player.adsManager = sharedPrefsWrapperProvider.get();
            // authManager and adType hold the same ItemActionCallback.
            player.authManager = player.adType = itemActionCallbackProvider.get();
            player.tokenManager = adsManagerProvider.get();
            player.apiRepository = movieRepositoryProvider.get();
            player.historyDao = easyPlexDatabaseProvider.get().getDeviceDao();
            player.mediaManager = playbackHelperProvider.get();
        } else if (target instanceof app.browse.BrowseFragment) {
            ((app.browse.BrowseFragment) target).settings = adSettingsProvider.get();
        } else if (target instanceof app.browse.GenresFragment) {
            app.browse.GenresFragment fragment = (app.browse.GenresFragment) target;
            fragment.viewModelFactory = viewModelFactory;
            fragment.settings = adSettingsProvider.get();
        } else if (target instanceof app.browse.GenresFragment2) {
            app.browse.GenresFragment2 fragment = (app.browse.GenresFragment2) target;
            fragment.viewModelFactory = viewModelFactory;
            fragment.settings = adSettingsProvider.get();
        } else if (target instanceof app.browse.LatestFragment) {
            app.browse.LatestFragment fragment = (app.browse.LatestFragment) target;
            fragment.viewModelFactory = viewModelFactory;
            fragment.settings = adSettingsProvider.get();
        } else if (target instanceof app.browse.MoviesObserver) {
            app.browse.MoviesObserver fragment = (app.browse.MoviesObserver) target;
            fragment.viewModelFactory = viewModelFactory;
            fragment.settings = adSettingsProvider.get();
        } else if (target instanceof app.browse.NetworksFragment) {
            app.browse.NetworksFragment fragment = (app.browse.NetworksFragment) target;
            fragment.viewModelFactory = viewModelFactory;
            // A new HistoryCardHost is built per injection from the application and the shared
            // AdSettings.
            fragment.viewState = new app.listeners.HistoryCardHost(applicationProvider.get(), adSettingsProvider.get());
            // navigator is the shared MovieRepository.
            fragment.navigator = movieRepositoryProvider.get();
        } else if (target instanceof app.browse.NetworkGenresFragment) {
            app.browse.NetworkGenresFragment fragment = (app.browse.NetworkGenresFragment) target;
            fragment.viewModelFactory = viewModelFactory;
            fragment.settings = adSettingsProvider.get();
        } else if (target instanceof browse.BrowseFragment) {
            ((browse.BrowseFragment) target).viewModelFactory = adSettingsProvider.get();
        } else if (target instanceof browse.MoviesFragment) {
            browse.MoviesFragment fragment = (browse.MoviesFragment) target;
            fragment.viewModelFactory = viewModelFactory;
            fragment.loginState = adSettingsProvider.get();
            fragment.sessionState = adsManagerProvider.get();
            fragment.apiService = accountRepositoryProvider.get();
            fragment.movieRepository = movieRepositoryProvider.get();
        } else if (target instanceof browse.SeriesFragment) {
            browse.SeriesFragment fragment = (browse.SeriesFragment) target;
            fragment.viewModelFactory = viewModelFactory;
            fragment.loginState = adSettingsProvider.get();
            fragment.sessionState = adsManagerProvider.get();
            fragment.apiService = accountRepositoryProvider.get();
            fragment.movieRepository = movieRepositoryProvider.get();
        } else if (target instanceof browse.FavouriteMoviesFragment) {
            browse.FavouriteMoviesFragment fragment = (browse.FavouriteMoviesFragment) target;
            fragment.viewModelFactory = viewModelFactory;
            fragment.loginState = adSettingsProvider.get();
            fragment.sessionState = adsManagerProvider.get();
            // pageCache holds repository.ApiService, and movieCache on the next line holds
            // PlaybackHelper.
            fragment.pageCache = accountRepositoryProvider.get();
            fragment.movieCache = playbackHelperProvider.get();
        } else if (target instanceof browse.WatchlistFragment) {
            browse.WatchlistFragment fragment = (browse.WatchlistFragment) target;
            // The StreamDao is fetched before the other fields, but the order has no effect
            // because each value is independent.
            fragment.streamDao = easyPlexDatabaseProvider.get().getProfileDao();
            fragment.viewModelFactory = viewModelFactory;
            fragment.settings = adSettingsProvider.get();
            fragment.tokenManager = adsManagerProvider.get();
        } else if (target instanceof streaming.StreamingFragment) {
            ((streaming.StreamingFragment) target).viewModelFactory = viewModelFactory;
        } else if (target instanceof app.player.listeners.SearchFragment) {
            app.player.listeners.SearchFragment fragment = (app.player.listeners.SearchFragment) target;
            fragment.viewModelFactory = viewModelFactory;
            // imageLoader and adapterData both refer to the one MovieRepository.
            fragment.imageLoader = fragment.adapterData = movieRepositoryProvider.get();
            fragment.themeHelper = adsManagerProvider.get();
            fragment.appConfig = adSettingsProvider.get();
            fragment.resultsAdapter = playbackHelperProvider.get();
            // searchSubject takes the shared ItemActionCallback.
            fragment.searchSubject = itemActionCallbackProvider.get();
        } else if (target instanceof BaseActivity) {
            // Reached only by BaseActivity subclasses that no branch above matched; they get just
            // these three shared values.
            BaseActivity activity = (BaseActivity) target;
            activity.settingsManager = adSettingsProvider.get();
            activity.sharedPreferences = sharedPreferencesProvider.get();
            activity.authManager = itemActionCallbackProvider.get();
        }
    }
}
