/*
 * Runs a ten-second countdown, ticking each second, while a dialog shows a web page before the
 * downloads dialog. The first tick that finds the activity's adPlaybackStarted flag false sets up
 * the dialog's web view, loads the page and sets the flag, so later ticks skip the setup. When the
 * countdown ends, the dialog closes, the downloads dialog opens, and the flag and the activity's
 * adCountdownTimer are reset.
 */
package app.moviedetails.listeners;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.util2.AppConstants;

import com.weltefen.am.R;
import com.weltefen.am.ui.moviedetails.MovieDetailsActivity;
import media.MediaItem2;

public final class WebViewAdTimer extends CountDownTimer {

    private final MovieDetailsActivity activity;
    private final Dialog dialog;
    private final MediaItem2 movie;

    public WebViewAdTimer(MovieDetailsActivity activity, Dialog dialog, MediaItem2 movie) {
        // 10_000 ms in total, with a tick every 1_000 ms.
        super(10_000L, 1_000L);
        this.activity = activity;
        this.dialog = dialog;
        this.movie = movie;
    }

    @Override
    @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
    public void onTick(long l) {
        if (!activity.adPlaybackStarted) {
            WebView webView = dialog.findViewById(R.id.webViewVideoBeforeAds);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient());

            // Enable java script in web view
            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);

            webSettings.setSupportMultipleWindows(false);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(false);

            // Load the url into the web view
            if (activity.appConfig.getSettings().getAdWebViewLink() != null && !activity.appConfig.getSettings().getAdWebViewLink().isEmpty()) {
                webView.loadUrl(activity.appConfig.getSettings().getAdWebViewLink());
            } else {
                // Used when the configured link is null or empty: the server base URL with
                // "webview" appended.
                webView.loadUrl(AppConstants.serverBaseUrl + "webview");
            }

            activity.adPlaybackStarted = true;
        }
    }

    @Override
    public void onFinish() {
        dialog.dismiss();

        activity.showDownloadsDialog(movie);

        // Clearing the flag lets the next countdown load the page again.
        activity.adPlaybackStarted = false;

        // The activity's timer is cancelled and its reference dropped, so the activity holds no
        // finished timer.
        if (activity.adCountdownTimer != null) {
            activity.adCountdownTimer.cancel();
            activity.adCountdownTimer = null;
        }
    }
}
