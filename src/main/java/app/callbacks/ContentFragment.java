/*
 * Builds the home screen once the view exists. It fetches the view models, gives each horizontal
 * row its adapter, registers the section observers on the home reply, starts the home, schedule
 * and upcoming loads, and wires the drawer, header and section click handlers. The account fetch
 * decides how the header looks, and when that fetch ends either way, the local history starts
 * being observed for the continue-watching row. Several fields are aliases of one object, so
 * observers and handlers that read any of these names see the same state: three names for
 * HomeViewModel, four for one GenresAdapter, and two for the profile bar binding. A native ad
 * loader is started only when both ad checks pass.
 */
package app.callbacks;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveDataReactiveStreams;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.weltefen.am.di.Injectable;
import com.weltefen.am.ui.viewmodels.CastersViewModel;
import com.weltefen.am.ui.viewmodels.HomeViewModel;
import com.weltefen.am.ui.viewmodels.LoginViewModel;
import com.weltefen.am.ui.viewmodels.MoviesListViewModel;
import com.weltefen.am.ui.viewmodels.SettingsViewModel;
import com.weltefen.am.ui.viewmodels.StreamingGenresViewModel;
import com.weltefen.am.ui.viewmodels.UserViewModel;

import app.ads.AdsManager;
import app.ads3.ConstantsHolder;
import app.adapters.CastAdapter;
import app.adapters.EpisodesAdapter;
import app.browse.GenresAdapter;
import app.data.PlaybackHelper;
import app.data.dao.HistoryDao;
import app.handlers.CallbackHandler;
import app.listeners.AnimeDetailsDialogHelper;
import app.listeners.DetailsHolder;
import app.listeners.MovieListAdapter;
import app.listeners.MovieListAdapter2;
import app.moviegrid.MovieGridAdapter;
import app.ui.binding.FragmentHomeBinding;
import app.ui.binding.HomeHeaderBinding;
import app.util2.LoadingViewModel;
import config.ItemActionCallback;
import repository.AppRepository;
import repository.MovieRepository;
import settings.AdSettings;
import streaming.StreamingAdapter;

/**
 * The home screen: one row per section of the home reply, the continue-watching row from the local
 * history, the account header and the drawer. Each manager and view model is read by the section
 * observers and click handlers under several names, so those fields hold the same objects.
 */
public class ContentFragment extends Fragment implements Injectable {
    public static int spanCountUnused;

    /**
     * This must be assigned before onViewCreated, because every view model below comes from one
     * provider built on it.
     */
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * None of these managers or repositories is assigned here. settingsManager, authManager,
     * tokenManager, movieRepository, mediaRepository and historyDao are all read while the rows
     * are built, so they must be set before the view is created.
     */
    public AdSettings adSettings;
    public AdSettings settingsManager;
    public AdSettings config;
    public AdSettings sessionManager;
    public ItemActionCallback itemActionCallback;
    public ItemActionCallback authManager;
    public AdsManager adsManager;
    public AdsManager tokenManager;
    public MovieRepository movieRepository;
    public MovieRepository mediaRepository;
    public AppRepository authRepository;
    public PlaybackHelper playbackHelper;
    public HistoryDao historyDao;
    public GoogleSignInClient googleSignInClient;
    public SharedPreferences.Editor editor;
    public SharedPreferences.Editor preferencesEditor;
    public String purchaseKey;
    public String purchaseValue;
    public String purchaseValid;
    public String purchaseInvalid;
    public String purchaseItemId;
    public String userId;
    /**
     * Created together with the fragment and passed to MovieListAdapter2, so the movies row and
     * anything reading this field share one loading state.
     */
    public final LoadingViewModel loadingState = new LoadingViewModel();

    public FragmentHomeBinding binding;
    public HomeHeaderBinding headerBinding;
    public HomeHeaderBinding accountBinding;

    public HomeViewModel homeViewModel;
    public HomeViewModel requestViewModel;
    public HomeViewModel reportViewModel;
    public HomeViewModel viewModel;
    public LoginViewModel loginViewModel;
    public LoginViewModel subscriptionViewModel;
    public MoviesListViewModel moviesViewModel;
    public StreamingGenresViewModel streamingGenresViewModel;
    public CastersViewModel castersViewModel;
    public SettingsViewModel plansViewModel;
    public UserViewModel userViewModel;
    public com.weltefen.am.ui.viewmodels.UpcomingViewModel upcomingViewModel;

    public MovieListAdapter tileAdapter;
    public MovieListAdapter posterAdapter;
    public MovieListAdapter cardAdapter;
    public MovieListAdapter bannerAdapter;
    public MovieListAdapter recommendedAdapter;
    public MovieListAdapter popularAdapter;
    public MovieListAdapter suggestedAdapter;
    public MovieListAdapter2 movieListAdapter;
    public StreamingAdapter streamingAdapter;
    public AnimeDetailsDialogHelper mediaAdapter;
    public DetailsHolder detailsHolder;
    public CastAdapter castAdapter;
    public app.player.listeners.GenresAdapter genresAdapter;
    public EpisodesAdapter episodesAdapter;
    public MovieGridAdapter movieGridAdapter;
    public collections.CollectionAdapter collectionAdapter;
    public ConstantsHolder continueWatchingAdapter;
    public GenresAdapter gridAdapter;
    public GenresAdapter moviesAdapter;
    public GenresAdapter listAdapter;
    public GenresAdapter adapter;
    // The Featured dialog's grid of recommended movies (ChangeDispatcher kind 0).
    public GenresAdapter castersAdapter;
    // Span handed to the casters grid adapter (HomeClickListener).
    public int dataSource = 3;
    public boolean episodesLoaded;
    /**
     * nativeAdLoader stays null unless the ad branch at the end of onViewCreated runs.
     */
    public MaxAd nativeAd;
    public MaxNativeAdLoader nativeAdLoader;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // headerBinding and accountBinding are both the same included profile bar, so header
        // button handlers and account code act on one set of views.
        binding = FragmentHomeBinding.inflate(inflater, container);
        headerBinding = binding.profileBar;
        accountBinding = binding.profileBar;
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // One provider scoped to this fragment, so each view model class is fetched once here and
        // kept as long as the fragment's view model store.
        ViewModelProvider provider = new ViewModelProvider(this, viewModelFactory);
        homeViewModel = provider.get(HomeViewModel.class);
        // Three more names for the same HomeViewModel instance, so code that reads any of them
        // sees the same LiveData.
        requestViewModel = homeViewModel;
        reportViewModel = homeViewModel;
        viewModel = homeViewModel;
        loginViewModel = provider.get(LoginViewModel.class);
        // subscriptionViewModel is the same LoginViewModel instance under a second name.
        subscriptionViewModel = loginViewModel;
        moviesViewModel = provider.get(MoviesListViewModel.class);
        streamingGenresViewModel = provider.get(StreamingGenresViewModel.class);
        castersViewModel = provider.get(CastersViewModel.class);
        plansViewModel = provider.get(SettingsViewModel.class);
        userViewModel = provider.get(UserViewModel.class);
        upcomingViewModel = provider.get(com.weltefen.am.ui.viewmodels.UpcomingViewModel.class);

        // row() gives each list a horizontal LinearLayoutManager and returns the adapter so it can
        // be kept in a field; for example, tilesList gets a fresh MovieListAdapter stored as
        // tileAdapter.
        tileAdapter = row(binding.tilesList, new MovieListAdapter());
        posterAdapter = row(binding.postersList, new MovieListAdapter());
        cardAdapter = row(binding.cardsList, new MovieListAdapter());
        bannerAdapter = row(binding.bannersList, new MovieListAdapter());
        recommendedAdapter = row(binding.recyclerRecommended, new MovieListAdapter());
        popularAdapter = row(binding.recyclerPopular, new MovieListAdapter());
        suggestedAdapter = row(binding.recyclerSuggested, new MovieListAdapter());
        movieListAdapter = row(binding.moviesList, new MovieListAdapter2(adSettings, loadingState));
        streamingAdapter = row(binding.streamingList, new StreamingAdapter(requireActivity()));
        mediaAdapter = row(binding.sectionList, new AnimeDetailsDialogHelper());
        detailsHolder = row(binding.detailsList, new DetailsHolder());
        castAdapter = row(binding.recyclerCast, new CastAdapter());
        genresAdapter = row(binding.recyclerGenres, new app.player.listeners.GenresAdapter(movieRepository, mediaRepository));
        // EpisodesAdapter receives settingsManager, tokenManager and mediaRepository at
        // construction, so these fields must already hold their values.
        episodesAdapter = row(binding.recyclerEpisodes, new EpisodesAdapter(requireActivity(), settingsManager, tokenManager, mediaRepository));
        movieGridAdapter = row(binding.recyclerUpcoming, new MovieGridAdapter());
        collectionAdapter = row(binding.recyclerCollections, new collections.CollectionAdapter());
        // The continue-watching row is a ConstantsHolder. Its auth manager, settings, repository
        // and history DAO are set right after creation, before any history can arrive through
        // observeHistory.
        continueWatchingAdapter = row(binding.continueWatchingRecycler, new ConstantsHolder(requireActivity()));
        continueWatchingAdapter.authManager = authManager;
        continueWatchingAdapter.setSettings(settingsManager);
        continueWatchingAdapter.movieRepository = movieRepository;
        continueWatchingAdapter.historyDao = historyDao;
        // One GenresAdapter is stored under four names, while castersAdapter is a separate
        // instance with the same settings.
        gridAdapter = new GenresAdapter(requireActivity(), adSettings);
        moviesAdapter = gridAdapter;
        listAdapter = gridAdapter;
        adapter = gridAdapter;
        castersAdapter = new GenresAdapter(requireActivity(), adSettings);

        // All fourteen observers watch the same home reply, and each receives every value it
        // emits.
        homeViewModel.comments.observe(getViewLifecycleOwner(), new SubscriptionEndedObserver(this, 0));
        homeViewModel.comments.observe(getViewLifecycleOwner(), new HomeSectionObserver(this, 0));
        homeViewModel.comments.observe(getViewLifecycleOwner(), new ExpiryObserver(this, 0));
        homeViewModel.comments.observe(getViewLifecycleOwner(), new AdapterRefreshObserver(this, 1));
        homeViewModel.comments.observe(getViewLifecycleOwner(), new AdapterRefreshObserver(this, 0));
        homeViewModel.comments.observe(getViewLifecycleOwner(), new HomeContentObserver(this, 0));
        homeViewModel.comments.observe(getViewLifecycleOwner(), new HomeContentObserver(this, 1));
        homeViewModel.comments.observe(getViewLifecycleOwner(), new HomeObserver(this, 3));
        homeViewModel.comments.observe(getViewLifecycleOwner(), new HomeObserver(this, 2));
        homeViewModel.comments.observe(getViewLifecycleOwner(), new ListsObserver(this, 0));
        homeViewModel.comments.observe(getViewLifecycleOwner(), new ListsObserver(this, 1));
        homeViewModel.comments.observe(getViewLifecycleOwner(), new ListsObserver(this, 2));
        homeViewModel.comments.observe(getViewLifecycleOwner(), new FragmentObserver(this, 2));
        // DialogResultObserver is handed collectionAdapter directly, so the row setup above must
        // run before this line.
        homeViewModel.comments.observe(getViewLifecycleOwner(), new DialogResultObserver(2, this, collectionAdapter));
        // Upcoming and suggested results come from their own LiveData, each watched by a
        // FragmentObserver with a different kind.
        upcomingViewModel.upcomingState.observe(getViewLifecycleOwner(), new FragmentObserver(this, 3));
        homeViewModel.suggested.observe(getViewLifecycleOwner(), new FragmentObserver(this, 1));
        // The loads start only after every observer is registered, and their results arrive
        // through the LiveData watched above.
        homeViewModel.loadHomeContent();
        plansViewModel.loadSchedules();
        upcomingViewModel.loadUpcoming();

        binding.navigationView.setNavigationItemSelectedListener(new CallbackHandler(this, 0));
        // The toolbar's button opens and closes the drawer.
        NavDrawerToggle drawerToggle = new NavDrawerToggle(requireActivity(), binding.getRoot(), binding.toolbar);
        // The toggle is added as a drawer listener so it follows the drawer's slides, and
        // syncState aligns it with the drawer's current state.
        binding.getRoot().addDrawerListener(drawerToggle);
        drawerToggle.syncState();
        // Each section header and header button gets a handler built from this fragment and a kind
        // number, so the handler can reach the fields set above.
        binding.bannersHeader.setOnClickListener(new TopTeenClickHandler(this, 1));
        binding.postersHeader.setOnClickListener(new HomeClickHandler(this, 1));
        binding.tilesHeader.setOnClickListener(new HomeClickHandler(this, 2));
        binding.cardsHeader.setOnClickListener(new GenresClickHandler(this, 0));
        binding.detailsHeader.setOnClickListener(new MoreClickHandler(this, 1));
        binding.streamingHeader.setOnClickListener(new SettingsClickHandler(this, 1));
        binding.moviesHeader.setOnClickListener(new TopTeenClickHandler(this, 0));
        binding.sectionTitle.setOnClickListener(new AccountClickHandler(this, 1));
        binding.episodesHeader.setOnClickListener(new MoreClickHandler(this, 0));
        binding.linearCast.setOnClickListener(new HomeClickListener(this, 2));
        headerBinding.loginButton.setOnClickListener(new HomeClickHandler(this, 0));
        headerBinding.avatar.setOnClickListener(new HomeClickListener(this, 1));
        headerBinding.upgradeButton.setOnClickListener(new HomeClickListener(this, 0));
        headerBinding.subscribeButton.setOnClickListener(new HomeClickHandler(this, 3));
        headerBinding.logoutButton.setOnClickListener(new AccountClickHandler(this, 2));

        // Signed in: the account is fetched again and fills the header; signed out, the header
        // shows the login button. The continue-watching row, titled with the account's profile (or
        // its user), follows the account.
        if (adsManager.getToken().getAccessToken() != null) {
            // The request runs on the io scheduler and is delivered on the main thread.
            // doAfterTerminate starts the history observation after either success or error, so
            // the continue-watching row is set up even when the account fetch fails.
            authRepository.api.getUser().subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                    .doAfterTerminate(this::observeHistory)
                    .subscribe(new ProfileDataSubscriber(this));
        } else {
            // Calling onError directly sends a signed-out start down the same subscriber path as a
            // failed fetch. observeHistory is then called here, because there is no stream whose
            // end would trigger it.
            new ProfileDataSubscriber(this).onError(new IllegalStateException("signed out"));
            observeHistory();
        }
        // Users without premium get the AppLovin native ad above the rows (HomeNativeAdListener).
        if (androidx.appcompat.widget.d_2.e(authManager) != 1
                && getString(com.weltefen.am.R.string.applovin).equals(settingsManager.getSettings().getDefaultNetworkAds())) {
            // The loader is built with the native unit id from settings and kept in a field, and
            // loading starts only after its listener is attached.
            nativeAdLoader = new MaxNativeAdLoader(settingsManager.getSettings().getApplovinNativeUnitId(), requireActivity());
            nativeAdLoader.setNativeAdListener(new HomeNativeAdListener(this));
            nativeAdLoader.loadAd();
        }
    }

    /**
     * Guards against the account fetch finishing after the view is gone, since
     * getViewLifecycleOwner throws when there is no view.
     */
    private void observeHistory() {
        if (getView() == null) {
            return;
        }
        // The DAO's publisher of all history rows becomes LiveData tied to the view lifecycle, so
        // every emitted change refreshes the continue-watching row through HomeSectionObserver
        // kind 1.
        LiveDataReactiveStreams.fromPublisher(historyDao.observeAllHistory())
                .observe(getViewLifecycleOwner(), new HomeSectionObserver(this, 1));
    }

    /**
     * Every home row scrolls horizontally. The layout manager is set before the adapter, and the
     * same adapter instance is returned so it can be stored in a field.
     */
    private <A extends RecyclerView.Adapter<?>> A row(RecyclerView list, A rowAdapter) {
        list.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
        list.setAdapter(rowAdapter);
        return rowAdapter;
    }
}
