/*
 * Reacts to banner ad events only by revealing the activity's banner view once an ad has loaded;
 * every other event is ignored, so a failed or expired banner leaves the view's visibility as it
 * was.
 */
package ad.listeners;

import com.weltefen.am.ui.base.BaseActivity;
import com.appodeal.ads.BannerCallbacks;

public final class AppodealBannerListener implements BannerCallbacks {
    public final BaseActivity activity;

    public AppodealBannerListener(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public final void onBannerClicked() {
    }

    @Override
    public final void onBannerExpired() {
    }

    @Override
    public final void onBannerFailedToLoad() {
    }

    @Override
    public final void onBannerLoaded(int i, boolean z) {
        this.activity.binding.appodealBannerView.setVisibility(0);
    }

    @Override
    public final void onBannerShown() {
    }

    @Override
    public final void onBannerShowFailed() {
    }
}
