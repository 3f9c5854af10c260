package app.util2;

import androidx.annotation.Nullable;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

/**
 * Only onAdStart has an effect: it resets the shared vungleCounter to 0. Every other playback
 * event is ignored.
 */
public final class VunglePlayCallback implements PlayAdCallback {
    @Override
    public final void onAdEnd(String s) {
    }

    @Override
    public final void onError(@Nullable String s, @Nullable VungleException vungleException) {
    }

    @Override
    public final void creativeId(@Nullable String s) {
    }

    @Override
    public final void onAdClick(@Nullable String s) {
    }

    @Override
    public final void onAdLeftApplication(@Nullable String s) {
    }

    @Override
    public final void onAdEnd(@Nullable String s, boolean b, boolean b2) {

    }

    @Override
    public final void onAdRewarded(@Nullable String s) {
    }

    @Override
    public final void onAdStart(@Nullable String s) {
        DialogDismissClickListener.vungleCounter = 0;
    }

    @Override
    public final void onAdViewed(@Nullable String s) {
    }
}
