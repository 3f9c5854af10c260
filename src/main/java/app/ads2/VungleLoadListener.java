package app.ads2;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

/** Vungle load request whose result needs no action (the play callback follows). */
public final class VungleLoadListener implements LoadAdCallback {
    /**
     * Both results are ignored; a failed load is not reported to anyone from here.
     */
    @Override
    public void onAdLoad(String placementId) {
    }

    @Override
    public void onError(String placementId, VungleException exception) {
    }
}
