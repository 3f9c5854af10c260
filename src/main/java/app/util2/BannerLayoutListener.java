/*
 * Listens to one IronSource LevelPlay banner layout. It stops that layout's banner callbacks when
 * a banner click takes the user out of the app. Loads, failures and screen events are received and
 * ignored.
 */
package app.util2;

import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener;

public final class BannerLayoutListener implements LevelPlayBannerListener {
   /**
    * This is the layout whose listener is removed. It is fixed at construction.
    */
   public final IronSourceBannerLayout layout;

   public BannerLayoutListener(IronSourceBannerLayout layout) {
      this.layout = layout;
   }

   public void onAdClicked(AdInfo adInfo) {
   }

   /**
    * After this call the layout has no banner listener, so later events from the same banner reach
    * nobody.
    */
   public void onAdLeftApplication(AdInfo adInfo) {
      this.layout.removeBannerListener();
   }

   public void onAdLoadFailed(IronSourceError error) {
   }

   public void onAdLoaded(AdInfo adInfo) {
   }

   public void onAdScreenDismissed(AdInfo adInfo) {
   }

   public void onAdScreenPresented(AdInfo adInfo) {
   }
}
