package app.listeners;

import android.widget.Toast;

import com.weltefen.am.R;
import com.weltefen.am.ui.base.BaseActivity;

import app.dialog.LoadingDialog;
import app.ui.binding.EpisodeItemBinding;
import app.util2.ViewUtils;
import config.ItemActionCallback;
import media.MediaItem2;
import stream.VideoSource;
import streams.StreamGroup;

/**
 * The details fragment as the favourite/media rows name it: app.ui.dialogs.DetailsFragment with
 * the signed-in user's premium check.
 */
public class DetailsFragment extends app.ui.dialogs.DetailsFragment {
    public ItemActionCallback authManager;
    /**
     * Always this fragment itself, so verify() can be reached under this name.
     */
    public final DetailsFragment premiumManager = this;
    public Integer mediaId;
    public settings.AdSettings preferences;

    /** True when the signed-in user is premium. */
    public boolean verify() {
        // Only a result of exactly 1 counts as premium; 0 or any other value does not.
        return androidx.appcompat.widget.d_2.e(authManager) == 1;
    }

    /** A media row (anime or serie) of the fragment. */
    public final class DetailsFavoriteCallback extends SourceSelectionHandler {
        public static final int DEFAULT_FLAG = 0;
        public static final int initMarker = 0;
        public final DetailsFragment outer = DetailsFragment.this;
        public final DetailsFragment fragment = DetailsFragment.this;
        public final DetailsFragment owner = DetailsFragment.this;

        public DetailsFavoriteCallback(EpisodeItemBinding binding) {
            super(binding);
        }

        public void startStream(int position, StreamGroup episode, String link) {
            // position is not used; the link plays with the episode and no source video.
            ViewUtils.launch(context, link, episode, null);
        }

        /** Plays link, picked for media. */
        public void selectLink(int position, MediaItem2 media, String link) {
            ViewUtils.launch(context, link, media, null);
        }

        /** Plays the media's first video. */
        public void playAnime(MediaItem2 media) {
            // Only index 0 is played, so the media needs at least one video or get(0) throws.
            VideoSource video = media.getVideos().get(0);
            ViewUtils.launch(context, video.getLink(), media, video);
        }

        public void playSerie(MediaItem2 media, int position) {
            // position is ignored; a serie plays its first video the same way an anime does.
            playAnime(media);
        }

        /** Plays the media once a rewarded ad is watched; with no ad loaded nothing plays. */
        public void unlockWithAd(int position, MediaItem2 media, String type) {
            // position and type do not change what plays; only whether an ad is loaded matters.
            if (admobRewardedAd == null) {
                Toast.makeText(context, R.string.rewards_ads_not_ready, Toast.LENGTH_SHORT).show();
                return;
            }
            // context must be a BaseActivity for this cast; the reward plays the media's first
            // video.
            admobRewardedAd.show((BaseActivity) context, reward -> playAnime(media));
        }

        /** Resolves the episode's first link through the extractor, then plays it. */
        public static void resolveStream(DetailsFavoriteCallback callback, StreamGroup episode) {
            DetailsFragment fragment = callback.outer;
            // A new dialog replaces any earlier one on the fragment; its listener is set before
            // load so it is in place for load's result.
            fragment.loadingDialog = new LoadingDialog(fragment.context);
            fragment.loadingDialog.listener = new QualitySelectCallback(callback, episode);
            // Only the episode's first video link is resolved.
            fragment.loadingDialog.load(episode.getVideos().get(0).getLink());
        }

        public static void startPlayer(DetailsFavoriteCallback callback, StreamGroup episode, String link) {
            // Position 0 is passed, and startStream does not read it.
            callback.startStream(0, episode, link);
        }
    }
}
