package app.listeners;

import com.appnext.core.callbacks.OnAdClosed;

import app.ads3.ConstantsHolder;
import media.AnimeDetails;

/** Closing the Appnext rewarded video plays the anime episode it was shown for. */
public final class AdClosedCallback implements OnAdClosed {
    public final ConstantsHolder.AdErrorTag holder;
    public final AnimeDetails details;
    public final int kind;

    public AdClosedCallback(ConstantsHolder.AdErrorTag holder, AnimeDetails details, int kind) {
        this.holder = holder;
        this.details = details;
        this.kind = kind;
    }

    @Override
    public void onAdClosed() {
        // Closing the ad is what starts the episode. Nothing else in this class plays it.
        holder.playAfterReward(details);
    }
}
