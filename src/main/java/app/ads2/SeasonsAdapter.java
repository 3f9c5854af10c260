/*
 * Shows series posters in a paged list and, on a tap, starts the first episode of the chosen
 * series in the player. onBindViewHolder loads the poster and binds a click to play. play applies
 * the premium check, fetches the series details off the main thread and handles the result on the
 * main thread. A valid result hides the episodes panel, stores a new playback request on the
 * player and starts it. Missing seasons, episodes or videos show an error toast, and request
 * errors are only logged.
 */
package app.ads2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.weltefen.am.R;
import com.weltefen.am.ui.player.activities.EasyPlexMainPlayer;

import app.ads.AdsManager;
import app.ui.binding.RowPlayerMoviesBinding;
import app.util2.DialogHelper;
import app.util2.ViewUtils;
import config.ItemActionCallback;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import media.MediaItem2;
import repository.MovieRepository;
import settings.AdSettings;
import streams.StreamGroup;
import timber.log.Timber;

/**
 * The series of a genre in the player's panel; a tap plays the first episode of the first season
 * (premium series need a premium user).
 */
public final class SeasonsAdapter extends PagedListAdapter<MediaItem2, SeasonsAdapter.SerieViewHolder> {
    public final EasyPlexMainPlayer context;
    public final EasyPlexMainPlayer player;
    public final ItemActionCallback authManager;
    public final AdSettings settingsManager;
    public final AdsManager tokenManager;
    public final MovieRepository repository;

    public SeasonsAdapter(EasyPlexMainPlayer context, EasyPlexMainPlayer player, ItemActionCallback authManager, AdSettings settingsManager, AdsManager tokenManager, MovieRepository repository) {
        // Rows are compared with the movies adapter's diff callback, which decides how PagedList
        // updates animate and which rows rebind.
        super(MoviesAdapter.DIFF_CALLBACK);
        this.context = context;
        this.player = player;
        this.authManager = authManager;
        this.settingsManager = settingsManager;
        this.tokenManager = tokenManager;
        this.repository = repository;
    }

    @Override
    public SerieViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SerieViewHolder(RowPlayerMoviesBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(SerieViewHolder holder, int position) {
        MediaItem2 item = getItem(position);
        // A PagedList returns null for a placeholder whose page has not loaded yet, so nothing is
        // bound for that position.
        if (item == null) {
            return;
        }
        ViewUtils.loadImage(context, holder.binding.poster, item.getPosterPath());
        // The lambda captures the item bound now, so a tap plays the series this row showed at
        // bind time.
        holder.binding.rootLayout.setOnClickListener(v -> play(item));
    }

    private void play(MediaItem2 serie) {
        // getPremium is checked for null before the comparison, because comparing a null Integer
        // to 1 would throw when it unboxes. A premium series plays only when the value returned
        // for authManager is not 0; otherwise the dialog shows and no request is sent.
        if (serie.getPremium() != null && serie.getPremium() == 1 && androidx.appcompat.widget.d_2.e(authManager) == 0) {
            DialogHelper.showPremiumDialog(context);
            return;
        }
        // The details request runs on the io scheduler and is observed on the main thread, because
        // the result touches views and the player; a failed request goes only to Timber.
        repository.api.getSeriesDetail(serie.getId(), settingsManager.getSettings().apiKey)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(details -> {
                    // The conditions short-circuit from left to right, so each get(0) runs only
                    // after its list is known to be non-empty. For example, an empty seasons list
                    // stops at the second check.
                    if (details.getSeasons() == null || details.getSeasons().isEmpty() || details.getSeasons().get(0).getEpisodes().isEmpty()
                            || details.getSeasons().get(0).getEpisodes().get(0).getVideos().isEmpty()) {
                        Toast.makeText(context, R.string.player_error, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    StreamGroup episode = details.getSeasons().get(0).getEpisodes().get(0);
                    player.binding.episodesPanel.setVisibility(View.GONE);
                    // The assignment both keeps the request on the player and passes that same
                    // object to startPlayback; the link is the first video of the first episode.
                    player.startPlayback(player.playbackRequest = ViewUtils.episodeItem(details.getId(), episode, episode.getVideos().get(0).getLink()));
                }, Timber::e);
    }

    /**
     * Keeps the row's binding so onBindViewHolder can reach the poster and root layout directly.
     */
    public static final class SerieViewHolder extends RecyclerView.ViewHolder {
        public final RowPlayerMoviesBinding binding;

        public SerieViewHolder(RowPlayerMoviesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
