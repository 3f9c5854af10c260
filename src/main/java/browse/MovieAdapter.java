/*
 * Shows MediaItem2 entries as poster tiles titled by getTitle. Each tile gets a tile click
 * listener and an action button listener, both built again on every bind. The constructor stores a
 * movie repository, an API service, a session manager and the settings so that handlers can reach
 * them through the holder's adapter reference. MovieOpenObserver and WatchlistAddObserver use that
 * reference to reach context. items, context and listener are public fields set from outside; a
 * null items list counts as empty.
 */
package browse;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import repository.ApiService;
import repository.MovieRepository;
import settings.AdSettings;
import app.ads.AdsManager;
import app.ui.binding.ItemBinding;
import app.ui.dialogs.EpisodeClickListener;
import app.ui.dialogs.ItemActionClickListener;
import app.util2.ViewUtils;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.List;
import media.MediaItem2;

public final class MovieAdapter extends RecyclerView.Adapter {
    public Context context;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final MovieRepository movieRepository;
    public final ApiService apiService;
    public final AdsManager sessionState;
    /**
     * Holds the settings object passed as the second constructor argument.
     */
    public final AdSettings loginState;
    public List<MediaItem2> items;
    /**
     * Not set by the constructor, so it stays null unless a caller assigns it.
     */
    public Refreshable listener;

    public MovieAdapter(MovieRepository localCache, AdSettings loginState, ApiService streamingCache, AdsManager sessionState) {
        // The constructor argument names differ from the fields: localCache becomes
        // movieRepository and streamingCache becomes apiService.
        movieRepository = localCache;
        this.loginState = loginState;
        apiService = streamingCache;
        this.sessionState = sessionState;
    }

    @Override
    public final int getItemCount() {
        // A null list counts as zero rows, so RecyclerView asks for no binding until items is set.
        return (items != null) ? items.size() : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MovieViewHolder fragmentHolder = (MovieViewHolder) holder;
        MediaItem2 movie = this.items.get(position);
        ItemBinding binding = fragmentHolder.binding;
        binding.titleText.setText(movie.getTitle());

        // Listeners are rebuilt on each bind so a reused holder acts on the movie now at this
        // position.
        binding.itemLayout.setOnClickListener(new EpisodeClickListener(8, fragmentHolder, movie));

        binding.actionButton.setOnClickListener(new ItemActionClickListener(10, fragmentHolder, movie));

        ViewUtils.loadImage(context, binding.posterImage, movie.getPosterPath());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MovieViewHolder fragmentHolder;
        // Inflates against parent so the item root gets the RecyclerView's layout parameters.
        fragmentHolder = new MovieViewHolder(ItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));


        return fragmentHolder;
    }

    /**
     * Gives click handlers the binding and, through adapter, the enclosing MovieAdapter with its
     * context and services.
     */
    public final class MovieViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public static final int flag = 0;
        public final ItemBinding binding;
        // Lets the click observers reach the owning adapter.
        public final MovieAdapter adapter = MovieAdapter.this;

        public MovieViewHolder(ItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
