/*
 * Counts down a ten-second ad screen before opening an episode. On a tick, it loads an ad page
 * into the dialog's web view unless the adapter's adsLoaded flag is already set, and then sets the
 * flag. When time runs out, it closes the dialog, opens the episode, and clears both the flag and
 * the adapter's adTimer. Because the flag is shared adapter state, the page is loaded once per
 * countdown.
 */
package ads.callbacks;

import ads.callbacks.AdManager.EpisodeViewHolder;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.weltefen.am.R;

import streams.StreamGroup;
import app.util2.AppConstants;

public final class WebViewLoadTimer extends CountDownTimer {
    public final StreamGroup adItem;
    public final Dialog dialog;
    public final EpisodeViewHolder owner;
    public final int position;

    @Override // android.os.CountDownTimer
    @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
    public final void onTick(long millisUntilFinished) {
        EpisodeViewHolder episodeViewHolder = this.owner;
        // Ticks come about once a second; after the first tick sets adsLoaded, the later ones
        // return here.
        if (episodeViewHolder.seasonsAdapter.adsLoaded) {
            return;
        }
        WebView webView = (WebView) this.dialog.findViewById(R.id.webViewVideoBeforeAds);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        WebSettings settings = webView.getSettings();
        // Multiple windows are turned off, and scripts cannot open windows automatically.
        settings.setSupportMultipleWindows(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(false);
        String adUrl = this.owner.seasonsAdapter.adSettings.getSettings().getAdWebViewUrl();
        // A null or empty configured URL falls back to the server base URL with "webview"
        // appended.
        if (adUrl == null || adUrl.isEmpty()) {
            webView.loadUrl(AppConstants.serverBaseUrl + "webview");
        } else {
            webView.loadUrl(this.owner.seasonsAdapter.adSettings.getSettings().getAdWebViewUrl());
        }
        episodeViewHolder.seasonsAdapter.adsLoaded = true;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        // The episode opens only after the dialog is dismissed. Resetting adsLoaded lets the next
        // countdown load the page again.
        this.dialog.dismiss();
        this.owner.onEpisodeClick(this.adItem, this.position);
        EpisodeViewHolder episodeViewHolder = this.owner;
        episodeViewHolder.seasonsAdapter.adsLoaded = false;
        // The adapter's stored timer, if any, is cancelled and then set to null.
        if (episodeViewHolder.seasonsAdapter.adTimer != null) {
            CountDownTimer countDownTimer = this.owner.seasonsAdapter.adTimer;
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            this.owner.seasonsAdapter.adTimer = null;
        }
    }

    public WebViewLoadTimer(EpisodeViewHolder episodeViewHolder, Dialog dialog, StreamGroup streamGroup, int i) {
        // Runs for 10000 ms in total, with a tick interval of 1000 ms.
        super(10000L, 1000L);
        this.owner = episodeViewHolder;
        this.dialog = dialog;
        this.adItem = streamGroup;
        this.position = i;
    }
}
