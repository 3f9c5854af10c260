package app.ads2;

import android.content.Context;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.weltefen.am.ui.player.activities.EasyPlexMainPlayer;

import config.ItemActionCallback;
import media.MediaItem2;
import settings.AdSettings;

/**
 * The player's gate in front of a recommended title: premium titles play for subscribers, others
 * after the watch-ad dialog when the settings ask for it (ObservableObserver).
 */
public final class AdPlayerController {
    public static final int initMarker = 0;
    public final Context context;
    public final ItemActionCallback prefs;
    public final AdSettings configProvider;
    /**
     * One holder per controller; cancel() only drops the reference to the rewarded ad.
     */
    public final RewardAds rewardAds = new RewardAds();

    public AdPlayerController(Context context, ItemActionCallback prefs, AdSettings configProvider) {
        this.context = context;
        this.prefs = prefs;
        this.configProvider = configProvider;
    }

    /** The rewarded ad waiting in front of a play; cancel() drops it when no ad is due. */
    public static final class RewardAds {
        public MaxRewardedAd ad;

        public void cancel() {
            ad = null;
        }
    }

    /**
     * Inner class, so it reaches this controller's context.
     */
    public final class AdPlayerControllerCallback {
        public static final int STATE = 0;
        public final AdPlayerController outer = AdPlayerController.this;

        /**
         * Casts the context: the controller must be built with the player activity, or this throws
         * ClassCastException.
         */
        public void startPlayback(MediaItem2 item) {
            ((EasyPlexMainPlayer) context).playFromDetails(item);
        }
    }
}
