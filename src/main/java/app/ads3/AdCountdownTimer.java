/*
 * Runs a ten-second countdown while a dialog shows a web page in place of an ad, then grants the
 * reward for the given anime. While the owner's shared webLoaded flag is false, a tick loads the
 * configured URL into the dialog's WebView and sets the flag, so later ticks skip reloading. When
 * the countdown finishes, it dismisses the dialog, calls onRewardGranted, clears the flag, and
 * cancels and clears the owner's timer.
 */
package app.ads3;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.weltefen.am.R;

import media.AnimeDetails;

public final class AdCountdownTimer extends CountDownTimer {

    public final ConstantsHolder.AdErrorTag adErrorTag;
    public final Dialog dialog;
    public final AnimeDetails anime;

    public AdCountdownTimer(ConstantsHolder.AdErrorTag adErrorTag, Dialog dialog, AnimeDetails anime) {
        // The countdown lasts 10000 ms with a 1000 ms interval, so onTick runs about ten times.
        // Only a tick that finds webLoaded false does any work.
        super(10000, 1000);
        this.adErrorTag = adErrorTag;
        this.dialog = dialog;
        this.anime = anime;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onTick(long millisUntilFinished)
    {
        if(!adErrorTag.owner.webLoaded)
        {
            WebView webView = dialog.findViewById(R.id.webViewVideoBeforeAds);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient());
            webView.getSettings().setSupportMultipleWindows(false);
            webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
            webView.loadUrl(adErrorTag.owner.settings.getConfig().getWebUrl());
            adErrorTag.owner.webLoaded = true;
        }
    }

    @Override
    public void onFinish() {
        dialog.dismiss();
        adErrorTag.onRewardGranted(anime);
        // Resetting the flag lets the next countdown load the page again instead of keeping the
        // previous one.
        adErrorTag.owner.webLoaded = false;
        if (adErrorTag.owner.timer != null)
        {
            adErrorTag.owner.timer.cancel();
            adErrorTag.owner.timer = null;
        }
    }
}
