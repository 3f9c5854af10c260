/*
 * Handles the confirm button of a locked live channel's dialog. It reads the default ad network
 * from the adapter's settings, compares it with the network names in the string resources and, if
 * that network's interstitial is loaded, shows it and attaches the callbacks that carry playback
 * on; otherwise the channel plays at once. The dialog is dismissed in all three branches.
 */
package app.handlers;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.ads2.ClosedAdListener;
import app.ads2.ErrorLogListener;
import app.ads2.HiddenAdResumeListener;
import app.ads2.LiveTvAdapter;
import com.weltefen.am.R;
import media.MediaItem2;

/**
 * Kind 2: "watch an ad to play" on a locked live channel. The interstitial of the configured
 * network plays first where one was loaded; the channel starts when it closes.
 */
public final class ListenerHelper implements View.OnClickListener {
    public final LiveTvAdapter.LiveTvViewHolder holder;
    public final MediaItem2 item;
    public final Dialog dialog;
    public final int kind;

    public ListenerHelper(LiveTvAdapter.LiveTvViewHolder holder, MediaItem2 item, Dialog dialog, int kind) {
        this.holder = holder;
        this.item = item;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        LiveTvAdapter adapter = holder.adapter;
        Context context = adapter.context;
        String network = adapter.settingsProvider.getSettings().getDefaultNetworkAds();
        // A network only matches when its ad object is non-null, so a configured network with no
        // loaded ad falls through to direct playback.
        if (context.getString(R.string.applovin).equals(network) && adapter.maxInterstitialAd != null) {
            adapter.maxInterstitialAd.showAd();
            // The listener holding the row and the item is what starts the channel once this
            // interstitial ends.
            adapter.maxInterstitialAd.setListener(new HiddenAdResumeListener(holder, item));
        } else if (context.getString(R.string.appnext).equals(network) && adapter.interstitialAd != null) {
            adapter.interstitialAd.showAd();
            adapter.interstitialAd.setOnAdClosedCallback(new ClosedAdListener(adapter, item, 0));
            adapter.interstitialAd.setOnAdErrorCallback(new ErrorLogListener(0));
        } else {
            // No usable ad: the adapter's static entry point plays the item right away.
            LiveTvAdapter.startPlayback(adapter, item);
        }
        dialog.dismiss();
    }
}
