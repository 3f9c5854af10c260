/*
 * Vungle load callback that plays the ad once it has loaded, using the placement id from
 * AdSettings, a default AdConfig and a new VunglePlayCallback; load errors are ignored.
 */
package app.util2;

import androidx.annotation.Nullable;

import com.vungle.warren.AdConfig;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import settings.AdSettings;

public final class VungleLoadCallback implements LoadAdCallback {
    public final AdSettings adHolder;

    @Override
    public final void onAdLoad(@Nullable String s) {
        // The placement id is read from the settings, not from the id s passed to this callback.
        Vungle.playAd(this.adHolder.getSettings().getVunglePlacementId(), new AdConfig(), new VunglePlayCallback());
    }

    @Override
    public final void onError(@Nullable String s, @Nullable VungleException vungleException) {
    }

    public VungleLoadCallback(AdSettings adHolder) {
        this.adHolder = adHolder;
    }
}
