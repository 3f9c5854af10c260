/*
 * Receives Vungle play events, but only onAdStart acts: it resets the static
 * ViewUtils.vungleCounter to zero. Clicks, rewards, views, errors and both onAdEnd overloads have
 * empty bodies, so their flags and exceptions are dropped.
 */
package app.util2;

import androidx.annotation.Nullable;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

public final class VunglePlayCallback implements PlayAdCallback {
    @Override
    public final void creativeId(@Nullable String creativeId) {
    }

    @Override
    public final void onAdClick(@Nullable String placementId) {
    }

    @Override
    public final void onAdEnd(String placementId) {
    }

    /**
     * The completed and clicked flags passed here are not used.
     */
    @Override
    public final void onAdEnd(@Nullable String placementId, boolean completed, boolean clicked) {
    }

    @Override
    public final void onAdLeftApplication(@Nullable String placementId) {
    }

    @Override
    public final void onAdRewarded(@Nullable String placementId) {
    }

    @Override
    public final void onAdStart(@Nullable String placementId) {
        // The counter resets as soon as play begins, so it is zero whatever happens later in that
        // ad.
        ViewUtils.vungleCounter = 0;
    }

    @Override
    public final void onAdViewed(@Nullable String placementId) {
    }

    @Override
    public final void onError(@Nullable String placementId, @Nullable VungleException exception) {
    }
}
