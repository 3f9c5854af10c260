/*
 * Plays the episode once a full-screen Google Mobile Ads ad is dismissed. It calls the holder's
 * owner with the holder's callback, ad type and context. Showing the ad only logs.
 */
package app.ads2;

import android.content.Context;

import com.google.android.gms.ads.FullScreenContentCallback;
import timber.log.Timber;

public final class AdCallback extends FullScreenContentCallback {

    public final AdmobInterstitialLoadCallback holder;

    public AdCallback(AdmobInterstitialLoadCallback holder) {
        this.holder = holder;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Object[] objArr = new Object[0];
        Timber.d("The ad was dismissed.", objArr);
        int adType = holder.adType;
        Context context = holder.context;
        holder.owner.playEpisode(holder.callback, adType, context);

    }

    @Override
    public void onAdShowedFullScreenContent() {
        Object[] objArr = new Object[0];
        Timber.d("The ad was shown.", objArr);
    }

}
