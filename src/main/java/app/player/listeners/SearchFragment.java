/*
 * Shows search suggestions or a genre grid before the user types, and search results once they do.
 * SearchTextWatcher pushes each non-empty text change into a PublishSubject. onCreateView chains
 * that subject through debounce, a filter, de-duplication and switchMap to a search, and delivers
 * the results on the main thread to a CallbackHandler. The subscription is held in disposables.
 * binding is set in onCreateView and set to null in onDestroyView, so any listener that reads it,
 * such as SearchTextWatcher, must not fire between onDestroyView and the next onCreateView.
 */
package app.player.listeners;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import app.callbacks2.CallbackAdapter;

import com.weltefen.am.R;
import com.weltefen.am.di.Injectable;
import com.weltefen.am.ui.viewmodels.GenresViewModel;
import com.weltefen.am.ui.viewmodels.SearchViewModel;
import settings.AdSettings;
import app.ads.AdsManager;
import config.ItemActionCallback;
import databinding.FragmentSearchBinding;
import app.browse.LiveDataObserver;
import ad.listeners.MultiModeDispatcher;
import app.handlers.CallbackHandler;
import app.handlers.ClickListener;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import mappers.SearchMapper;
import observers.ResultsObserver;
import repository.MovieRepository;
import app.data.PlaybackHelper;
import app.util2.GridSpacingItemDecoration;
import app.util2.ViewUtils;
import media.MediaItem2;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subjects.PublishSubject;

public class SearchFragment extends Fragment implements Injectable {
    public static final int DEFAULT_STATE = 0;
    // Quiet time after the last keystroke before a query is searched.
    public static final long SEARCH_DEBOUNCE_MS = 300;
    /**
     * Collects the search subscription created in onCreateView.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * One adapter shared by suggestionsList and resultsList; a new one is made on each
     * onCreateView.
     */
    public EpisodeLinksController controller;
    /**
     * Must be assigned before onCreateView, which builds both view models with it.
     */
    public ViewModelProvider.Factory viewModelFactory;
    public MovieRepository imageLoader;
    public MovieRepository adapterData;
    public AdsManager themeHelper;
    /**
     * Read twice in onCreateView: getSearchGenres() decides between the genre mode and the
     * suggestion mode, and also whether genresLabel is visible.
     */
    public AdSettings appConfig;
    public GenresAdapter gridAdapter;
    public SearchViewModel searchViewModel;
    public PlaybackHelper resultsAdapter;
    /**
     * May be null; SearchTextWatcher clears it when the search text becomes empty.
     */
    public List<MediaItem2> resultList;
    public ItemActionCallback searchSubject;
    public FragmentSearchBinding binding;
    public GenresViewModel genresViewModel;

    /**
     * Does nothing if no view in the activity has focus, because there is then no window token to
     * close the keyboard for.
     */
    public final void hideKeyboard() {
        View currentFocus = requireActivity().getCurrentFocus();
        if (currentFocus != null) {
            ((InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
    }

    /**
     * Binds suggestionsList to controller and observes the suggestions LiveData for the view
     * lifecycle. It is called from onCreateView and again from onResume whenever
     * ViewUtils.shouldReload returns true.
     */
    public final void setupResultsList() {
        this.binding.suggestionsList.setAdapter(controller);
        this.binding.suggestionsList.setLayoutManager(new LinearLayoutManager(requireActivity()));
        this.binding.suggestionsList.addItemDecoration(new GridSpacingItemDecoration(1, ViewUtils.dpToPx(requireActivity(), 0)));
        this.binding.suggestionsList.setHasFixedSize(true);
        this.binding.suggestionsList.setItemViewCacheSize(8);
        this.searchViewModel.suggestions.observe(getViewLifecycleOwner(), new ResultsObserver(this, 6));
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Context context = requireActivity();
        requireActivity();
        context.setTheme(R.style.AppTheme_Translucent_Dark);
        this.binding = (FragmentSearchBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_search, viewGroup, false, null);
        this.searchViewModel = new ViewModelProvider(this, this.viewModelFactory).get(SearchViewModel.class);
        this.genresViewModel = new ViewModelProvider(this, this.viewModelFactory).get(GenresViewModel.class);
        // Suggestions are loaded before the mode check, so they load even when the genre mode
        // hides their list.
        this.searchViewModel.loadSuggestions();
        this.controller = new EpisodeLinksController();
        this.gridAdapter = new GenresAdapter(this.adapterData, this.imageLoader);
        // A value of 1 loads and observes genres and hides the suggestion views; any other value
        // shows suggestions. For example, a value of 2 shows suggestions here and, because the
        // later check tests for 0, also shows genresLabel.
        if (this.appConfig.getSettings().getSearchGenres() == 1) {
            this.genresViewModel.loadGenres();
            this.genresViewModel.genreList.observe(getViewLifecycleOwner(), new LiveDataObserver(this, 9));
            this.binding.suggestionsList.setVisibility(View.GONE);
            this.binding.suggestionsLabel.setVisibility(View.GONE);
            this.binding.genresList.setVisibility(View.VISIBLE);
        } else {
            this.binding.genresList.setVisibility(View.GONE);
            this.binding.suggestionsList.setVisibility(View.VISIBLE);
            this.binding.suggestionsLabel.setVisibility(View.VISIBLE);
        }

        ViewUtils.setupToolbar((AppCompatActivity) requireActivity(), this.binding.toolbar, null);
        ViewUtils.applyWindowFlags(getActivity());
        // resultsList gets the same controller adapter as suggestionsList.
        this.binding.resultsList.setAdapter(controller);
        this.binding.resultsList.setLayoutManager(new LinearLayoutManager(requireActivity()));
        this.binding.resultsList.addItemDecoration(new GridSpacingItemDecoration(1, ViewUtils.dpToPx(requireActivity(), 0)));
        this.binding.resultsList.setHasFixedSize(true);
        this.binding.resultsList.setItemViewCacheSize(8);
        setupResultsList();
        this.binding.noResults.setVisibility(View.GONE);
        final TextView searchInput = this.binding.searchInput;
        // SearchTextWatcher pushes every non-empty text change into this subject.
        final PublishSubject<String> querySubject = PublishSubject.create();
        searchInput.addTextChangedListener(new SearchTextWatcher(this, querySubject));
        // Typed queries are debounced, filtered and de-duplicated before each search request.
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // A query passes only after 300 ms with no newer one, so typing "a", "ab" and "abc"
        // quickly lets only "abc" through; the emission happens on the computation scheduler.
        Observable<String> debounced = querySubject.debounce(SEARCH_DEBOUNCE_MS, unit, Schedulers.computation());
        MultiModeDispatcher queryFilter = new MultiModeDispatcher(4);
        Observable<String> filtered = debounced.filter(queryFilter);
        // Drops a query equal to the one just before it: if "ab" passes, and the text then becomes
        // "abc" and returns to "ab" within 300 ms, the second "ab" is not searched again.
        Observable<String> distinct = filtered.distinctUntilChanged();
        SearchMapper searchMapper = new SearchMapper(this, 5);
        // switchMap disposes the search still running for an older query as soon as a newer query
        // arrives, so a late result for a stale query is never delivered.
        Observable results = distinct.switchMap(searchMapper);
        // Debounce emits off the main thread, so results are moved back to the main thread before
        // the handler runs.
        Observable observedResults = results.observeOn(AndroidSchedulers.mainThread());
        CallbackHandler onResults = new CallbackHandler(this, 5);
        // Errors are only logged; under RxJava an error ends this subscription, so later typing no
        // longer starts searches until the view is created again.
        io.reactivex.rxjava3.functions.Consumer<Throwable> onError = e -> timber.log.Timber.d("In onError()%s", e.getMessage());
        Disposable observer = observedResults.subscribe(onResults, onError);
        this.disposables.add(observer);
        setHasOptionsMenu(true);
        // progressBar and clearSearch start hidden; SearchTextWatcher shows them once text is
        // entered.
        this.binding.progressBar.setVisibility(View.GONE);
        this.binding.resultsList.setVisibility(View.GONE);
        this.binding.noResults.setVisibility(View.GONE);
        this.binding.clearSearch.setVisibility(View.GONE);
        // Genres are laid out in a grid of 4 columns.
        this.binding.genresList.setLayoutManager(new GridLayoutManager((Context) requireActivity(), 4));
        this.binding.genresList.addItemDecoration(new GridSpacingItemDecoration(1, ViewUtils.dpToPx(requireActivity(), 0)));
        this.binding.genresList.setItemAnimator(new DefaultItemAnimator());
        this.binding.genresList.setAdapter(this.gridAdapter);
        this.binding.clearSearch.setOnClickListener(new ClickListener(this, 10));
        // TouchDispatcher in mode 0 hides the keyboard on any touch of the scroll view and reports
        // the event as handled.
        this.binding.scrollView.setOnTouchListener(new TouchDispatcher(this, 0));
        if (this.appConfig.getSettings().getSearchGenres() == 0) {
            this.binding.genresLabel.setVisibility(View.GONE);
        } else {
            this.binding.genresLabel.setVisibility(View.VISIBLE);
        }
        return this.binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The adapters are detached before binding is set to null, so neither list keeps a
        // reference to controller after the view is gone.
        this.binding.resultsList.setAdapter(null);
        this.binding.suggestionsList.setAdapter(null);
        this.binding.adViewContainer.removeAllViews();
        this.binding.scrollView.removeAllViews();
        // From here on binding is null; a text watcher callback that reads it would throw.
        this.binding = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (ViewUtils.shouldReload(requireActivity())) {
            setupResultsList();
        }
    }

    @Override
    public final void onPrepareOptionsMenu(Menu menu) {
        // Clearing the menu leaves this screen with no option items, even though onCreateView
        // calls setHasOptionsMenu(true).
        menu.clear();
    }

}
