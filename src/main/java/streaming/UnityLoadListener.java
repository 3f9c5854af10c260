/*
 * As soon as Unity Ads reports that an ad has loaded, shows an interstitial through ViewUtils. The
 * unit id and frequency come from the activity's settings, and a failed load is ignored.
 */
package streaming;

import com.weltefen.am.ui.streaming.StreamingetailsActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

import app.util2.ViewUtils;

public final class UnityLoadListener implements IUnityAdsLoadListener 
	{
		public final StreamingetailsActivity activity;
		
		public UnityLoadListener(final StreamingetailsActivity activity)
		{
			this.activity = activity;
		}
		
		@Override
		public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) 
		{
		}

		@Override
		public final void onUnityAdsAdLoaded(String placementId) 
		{
			// Settings are read when the load event arrives, not when the listener is built, so
			// the current unit id and frequency are used.
			ViewUtils.showUnityInterstitial(activity, activity.settingsManager.getSettings().getUnityAdUnitId(),
					activity.settingsManager.getSettings().getUnityAdFrequency(), activity.settingsManager);
		}
	}
