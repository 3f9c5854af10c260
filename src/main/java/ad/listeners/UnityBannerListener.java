package ad.listeners;

import com.weltefen.am.ui.base.BaseActivity;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;

import logging.Logger2;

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
        Logger2.INSTANCE.debug("Banner Error%s", objArr);
        this.activity.binding.unityBannerContainer.setVisibility(8);
    }

    @Override
    public final void onBannerLeftApplication(BannerView bannerView) {
        bannerView.destroy();
    }

    @Override
    public final void onBannerLoaded(BannerView bannerView) {
        this.activity.binding.unityBannerContainer.setVisibility(0);
        Object[] objArr = new Object[0];
        Logger2.INSTANCE.debug("ready", objArr);
    }

    @Override
    public final void onBannerShown(BannerView bannerView) {
    }
}
