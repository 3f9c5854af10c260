package app.ads2;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import streams.StreamGroup;

/**
 * The interstitial listeners' name for an in-player episode row (RewardAdsManager.RewardAdsListener
 * is one): it plays the episode once the ad shown before it is over.
 */
public final class InterstitialHelper {

    public abstract static class InterstitialHolder extends RecyclerView.ViewHolder {
        public final InterstitialHolder outer = this;

        public InterstitialHolder(View view) {
            super(view);
        }

        /**
         * Subclasses may ignore episode and context and play by position alone.
         */
        public abstract void playEpisode(StreamGroup episode, int position, Context context);

        /**
         * Entry point for the interstitial listeners; subclasses change playEpisode, not this.
         */
        public void continuePlayback(StreamGroup episode, int position, Context context) {
            playEpisode(episode, position, context);
        }
    }
}
