// Stand-in for the Unity Ads banner (not served here): a plain view; destroy takes it off the screen.
package com.unity3d.services.banners;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BannerView extends FrameLayout {
    public interface IListener {
        void onBannerLoaded(BannerView bannerView);

        void onBannerShown(BannerView bannerView);

        void onBannerClick(BannerView bannerView);

        void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo errorInfo);

        void onBannerLeftApplication(BannerView bannerView);
    }

    private IListener listener;

    public BannerView(Context context) {
        super(context);
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    // The stand-in banner loads at once.
    public void load() {
        if (listener != null) {
            // Called before load returns, while Unity Ads reports loading later.
            listener.onBannerLoaded(this);
        }
    }

    public void destroy() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
