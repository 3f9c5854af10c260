/*
 * Lists a serie season's episodes in the player panel, each row a title part above a resume
 * progress part. Every bind sets the texts and image, wires the tap and fetches that episode's
 * resume data on an io thread, handing it on the main thread to a ViewObserver. Taps and ad-close
 * callbacks both end in rewardListener, which checks the position and plays that episode from this
 * adapter's list with the player's dialog closed.
 */
package app.ads2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appnext.ads.interstitial.Interstitial;
import com.weltefen.am.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

import app.callbacks.ViewObserver;
import app.data.PlaybackHelper;
import app.ui.binding.ProgressBinding;
import app.ui.binding.RowPlayerLiveTvBinding;
import app.util2.ViewUtils;
import config.ItemActionCallback;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import repository.MovieRepository;
import settings.AdSettings;
import streams.StreamGroup;
import timber.log.Timber;

/**
 * The episodes of a serie's season in the player's panel, each with its resume progress; a tap
 * plays one (rewardListener plays the episode an ad was shown for).
 */
public final class RewardAdsManager extends RecyclerView.Adapter<RewardAdsManager.RewardAdsListener> {
    public final String serieId;
    public final String seasonNumber;
    public final String seasonId;
    public final String seasonName;
    public final EasyPlexMainPlayer context;
    public final AdSettings settings;
    /**
     * Same object as settings.
     */
    public final AdSettings remoteConfig;
    public final ItemActionCallback authManager;
    public final MovieRepository repository;
    public final EasyPlexMainPlayer player;
    /**
     * While null, getItemCount is zero, so onBindViewHolder, which reads the list unchecked, is
     * not called.
     */
    public List<StreamGroup> episodes;
    /**
     * Shared by all rows; the AppLovin listener reloads it after each hide.
     */
    public MaxInterstitialAd applovinInterstitial;
    public Interstitial appnextInterstitial;
    public final RewardAdsCallback rewardListener = new RewardAdsCallback();
    public Object reward;

    public RewardAdsManager(String serieId, String seasonNumber, String seasonId, String seasonName, EasyPlexMainPlayer context, PlaybackHelper mediaManager,
                            AdSettings settings, ItemActionCallback authManager, MovieRepository repository, EasyPlexMainPlayer player) {
        this.serieId = serieId;
        this.seasonNumber = seasonNumber;
        this.seasonId = seasonId;
        this.seasonName = seasonName;
        this.context = context;
        this.settings = settings;
        this.remoteConfig = settings;
        this.authManager = authManager;
        this.repository = repository;
        this.player = player;
    }

    @Override
    public RewardAdsListener onCreateViewHolder(ViewGroup parent, int viewType) {
        // A vertical row holds both bindings; inflating each with attach set to true stacks the
        // title part above the progress part.
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new RewardAdsListener(row, RowPlayerLiveTvBinding.inflate(inflater, row, true), ProgressBinding.inflate(inflater, row, true));
    }

    @Override
    public void onBindViewHolder(RewardAdsListener holder, int position) {
        StreamGroup episode = episodes.get(position);
        holder.row.title.setText(episode.getName());
        holder.row.description.setText(episode.getOverview());
        ViewUtils.loadImage(context, holder.row.poster, episode.getImage());
        // The position is read at tap time, so moved rows play the right episode; a row without a
        // position gives -1, which handleReward rejects.
        holder.row.rootLayout.setOnClickListener(v -> rewardListener.handleReward(holder.getBindingAdapterPosition()));
        // One request per bind; the apiKey comes from the settings, the result is observed on the
        // main thread and errors are only logged.
        repository.api.getMovieResumeShow(String.valueOf(episode.getId()), settings.getSettings().apiKey)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(resume -> new ViewObserver(2, holder, episode).onChanged(resume), Timber::e);
    }

    @Override
    public int getItemCount() {
        return episodes != null ? episodes.size() : 0;
    }

    public final class RewardAdsListener extends InterstitialHelper.InterstitialHolder {
        public final RewardAdsManager this$0 = RewardAdsManager.this;
        public final RewardAdsManager manager = RewardAdsManager.this;
        public final RowPlayerLiveTvBinding row;
        public final ProgressBinding binding;

        public RewardAdsListener(LinearLayout view, RowPlayerLiveTvBinding row, ProgressBinding binding) {
            super(view);
            this.row = row;
            this.binding = binding;
        }

        /** Plays episode at position once the ad shown before it is over. */
        public void playEpisode(StreamGroup episode, int position, android.content.Context context) {
            // The episode and context are ignored; only the position counts.
            rewardListener.handleReward(position);
        }
    }

    /** Plays the episode at the position it is given. */
    public final class RewardAdsCallback {
        public final RewardAdsManager outer = RewardAdsManager.this;

        public void handleReward(Object reward) {
            // Accepts only an in-range Integer: with 3 episodes, 0 to 2 play, while -1, 3 or a
            // non-Integer value do nothing.
            if (reward instanceof Integer && (Integer) reward >= 0 && (Integer) reward < getItemCount()) {
                // The dialog closes before playback starts.
                player.dismissDialog();
                // Type "1" here, against "anime" in the anime list; seasonId must parse as an
                // integer, and a null seasonId passes null.
                player.playEpisodeAt(episodes, (Integer) reward, "1", serieId, seasonId != null ? Integer.valueOf(seasonId) : null, seasonName);
            }
        }
    }
}
