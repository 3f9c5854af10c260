package app.listeners;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

import app.util2.ViewUtils;
import media.MediaItem2;
import settings.AdSettings;
import streams.StreamGroup;

/**
 * A serie's season page: its episodes play, or download, once the rewarded ad the settings name
 * has run (the ad listeners call back into SeasonAdapter).
 */
public class SeasonFragment extends Fragment {
    public Context context;
    public AdSettings configHolder;
    public AdSettings settings;
    public AdSettings adSettings;
    public MaxRewardedAd maxRewardedAd;
    public RewardedAd admobRewardedAd;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // context is set only in onAttach. The adapter methods read it, so they must run after the
        // fragment is attached.
        this.context = context;
    }

    public final class SeasonAdapter {
        public static final int VIEW_TYPE = 0;
        public static final int initMarker = 0;
        /**
         * owner, outer and fragment all point to this same fragment.
         */
        public final SeasonFragment owner = SeasonFragment.this;
        public final SeasonFragment outer = SeasonFragment.this;
        public final SeasonFragment fragment = SeasonFragment.this;

        /** Plays the first source of the episode at position of the serie's first season. */
        public void playAfterReward(MediaItem2 serie, int position) {
            // Always the first season and the episode's first source. An empty season, episode or
            // source list throws IndexOutOfBoundsException.
            StreamGroup episode = serie.getSeasons().get(0).getEpisodes().get(position);
            ViewUtils.launch(context, episode.getSources().get(0).getLink(), episode, adSettings);
        }

        /**
         * Closing the ad plays the episode too, exactly as a reward does.
         */
        public void onAdClosed(MediaItem2 serie, int position) {
            playAfterReward(serie, position);
        }

        /** Plays url, the link picked for the episode at position. */
        public void showOptions(int position, MediaItem2 serie, String url) {
            ViewUtils.launch(context, url, serie.getSeasons().get(0).getEpisodes().get(position), adSettings);
        }

        public void startDownload(int position, MediaItem2 serie, String url) {
            // Downloads pass settings, while playback passes adSettings. The two are separate
            // fields.
            ViewUtils.downloadLink(context, url, serie.getSeasons().get(0).getEpisodes().get(position), settings);
        }
    }
}
