/*
 * Logs Google Mobile Ads full-screen show and dismiss events through Timber, and resets the shared
 * ViewUtils.adCounter to zero each time an ad is actually shown.
 */
package app.util2;

import com.google.android.gms.ads.FullScreenContentCallback;
import timber.log.Timber;


public final class AdFullScreenCallback extends FullScreenContentCallback {
    @Override
    public final void onAdDismissedFullScreenContent() {
        String msg = "The ad was dismissed.";

        Timber.d(msg);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        String msg = "The ad was shown.";

        Timber.d(msg);

        ViewUtils.adCounter = 0;
    }
}
