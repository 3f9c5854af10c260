/*
 * Counts down ten seconds in one-second ticks. The first tick loads the configured web URL into
 * the dialog's web view and sets the owner's webLoaded flag, so later ticks skip the load;
 * onFinish dismisses the dialog, clears the flag and the owner's timer, and plays the item.
 */
package app.listeners;

import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.weltefen.am.R;

import media.MediaItem2;

/** Ten seconds of the configured web ad in the dialog, then the episode plays. */
public final class AdCountdownTimer extends CountDownTimer {
    public final PlayClickListener listener;
    public final Dialog dialog;
    public final MediaItem2 item;

    public AdCountdownTimer(PlayClickListener listener, Dialog dialog, MediaItem2 item) {
        // 10000 ms in all with a 1000 ms interval, giving about ten onTick calls before onFinish.
        super(10000, 1000);
        this.listener = listener;
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        SourceDialog owner = listener.holder.sourceDialog;
        if (!owner.webLoaded) {
            WebView webView = dialog.findViewById(R.id.webViewVideoBeforeAds);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient());
            webView.loadUrl(owner.settings.getConfig().getWebUrl());
            owner.webLoaded = true;
        }
    }

    @Override
    public void onFinish() {
        SourceDialog owner = listener.holder.sourceDialog;
        dialog.dismiss();
        // Resetting the flag and dropping the timer lets the next ad start with a fresh page load.
        owner.webLoaded = false;
        owner.timer = null;
        listener.holder.playItem(item);
    }
}
