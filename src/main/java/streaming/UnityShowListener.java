/*
 * Waits for a Unity Ads show to end, then grants the reward for its media item through the
 * activity; show failures, starts and clicks do nothing.
 */
package streaming;

import com.weltefen.am.ui.streaming.StreamingetailsActivity;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import media.MediaItem2;

public final class UnityShowListener implements IUnityAdsShowListener 
	{
		public final StreamingetailsActivity activity;
		public final MediaItem2 item;
		
		public UnityShowListener(final StreamingetailsActivity activity, final MediaItem2 item)
		{
			this.activity = activity;
			this.item = item;
		}
		
		@Override
		public final void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) 
		{
		}

		@Override
		public final void onUnityAdsShowStart(String placementId) 
		{
		}

		@Override
		public final void onUnityAdsShowClick(String placementId) 
		{
		}

		/**
		 * The completion state is not examined, so a show that ends in either COMPLETED or SKIPPED
		 * calls onRewardEarned for the stored item.
		 */
		@Override
		public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) 
		{
			activity.onRewardEarned(item);
		}
	}
