/*
 * Keeps an activity's banner layout in step with banner events: the layout becomes visible when an
 * ad loads, and the listener is detached from it once the user leaves the app through the ad. Load
 * failures, clicks and screen events change nothing, so after a failed load the layout keeps its
 * previous visibility.
 */
package ad.listeners;

import com.weltefen.am.ui.base.BaseActivity;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener;

public final class IronSourceBannerListener implements LevelPlayBannerListener {
    public final BaseActivity activity;

    public IronSourceBannerListener(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override // com.ironsource.mediationsdk.sdk.LevelPlayBannerListener
    public final void onAdClicked(AdInfo ironSourceBannerStrategy) {
    }

    @Override // com.ironsource.mediationsdk.sdk.LevelPlayBannerListener
    public final void onAdLeftApplication(AdInfo ironSourceBannerStrategy) {
        // After this, onAdLoaded here is no longer called for this layout.
        this.activity.ironSourceBannerLayout.removeBannerListener();
    }

    @Override // com.ironsource.mediationsdk.sdk.LevelPlayBannerListener
    public final void onAdLoadFailed(IronSourceError error) {
    }

    @Override // com.ironsource.mediationsdk.sdk.LevelPlayBannerListener
    public final void onAdLoaded(AdInfo adInfo) {
        this.activity.ironSourceBannerLayout.setVisibility(0);
    }

    @Override // com.ironsource.mediationsdk.sdk.LevelPlayBannerListener
    public final void onAdScreenDismissed(AdInfo ironSourceBannerStrategy) {
    }

    @Override // com.ironsource.mediationsdk.sdk.LevelPlayBannerListener
    public final void onAdScreenPresented(AdInfo ironSourceBannerStrategy) {
    }
}
