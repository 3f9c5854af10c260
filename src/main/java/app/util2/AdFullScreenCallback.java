package app.util2;

import com.google.android.gms.ads.FullScreenContentCallback;

import logging.Logger2;

public final class AdFullScreenCallback extends FullScreenContentCallback {
    @Override
    public final void onAdDismissedFullScreenContent() {
        String msg = "The ad was dismissed.";

        Logger2.INSTANCE.log(msg);
    }

    /**
     * The shared adCounter resets only when an ad is actually shown, not when it is dismissed.
     */
    @Override
    public final void onAdShowedFullScreenContent() {
        String msg = "The ad was shown.";

        Logger2.INSTANCE.log(msg);

        DialogDismissClickListener.adCounter = 0;
    }
}
