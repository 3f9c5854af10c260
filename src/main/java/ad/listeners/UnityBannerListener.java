/*
 * Shows or hides the activity's banner container according to whether the banner loaded, and logs
 * both outcomes through Timber.
 */
package ad.listeners;

import com.weltefen.am.ui.base.BaseActivity;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import timber.log.Timber;


public final class UnityBannerListener implements BannerView.IListener {
    public final BaseActivity activity;

    public UnityBannerListener(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public final void onBannerClick(BannerView bannerView) {
    }

    @Override
    public final void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo errorInfo) {
        Object[] objArr = {errorInfo};
        Timber.d("Banner Error%s", objArr);
        // GONE rather than invisible, so the empty container takes no layout space after a
        // failure.
        this.activity.binding.unityBannerContainer.setVisibility(8);
    }

    @Override
    public final void onBannerLeftApplication(BannerView bannerView) {
        // Destroys the banner view when the user leaves the app through it; the container's
        // visibility is left unchanged.
        bannerView.destroy();
    }

    @Override
    public final void onBannerLoaded(BannerView bannerView) {
        this.activity.binding.unityBannerContainer.setVisibility(0);
        Object[] objArr = new Object[0];
        Timber.d("ready", objArr);
    }

    @Override
    public final void onBannerShown(BannerView bannerView) {
    }
}
