/*
 * Listens to ironSource LevelPlay rewarded-video events for one media item. When the user earns
 * the reward, the streaming details activity is told to grant it for that item. Opening, clicks,
 * closing, availability changes and show failures are all ignored.
 */
package streaming;

import com.weltefen.am.ui.streaming.StreamingetailsActivity;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

import media.MediaItem2;

public final class LevelPlayRewardListener implements LevelPlayRewardedVideoListener 
	{
		public final StreamingetailsActivity activity;
		public final MediaItem2 item;
		
		public LevelPlayRewardListener(final StreamingetailsActivity activity, final MediaItem2 item)
		{
			this.activity = activity;
			this.item = item;
		}
		
		@Override
		public final void onAdOpened(AdInfo info) 
		{
		}
		
		@Override
		public final void onAdShowFailed(IronSourceError ironSourceError, AdInfo info) 
		{
		}

		@Override
		public final void onAdClicked(Placement placement, AdInfo adInfo) 
		{
		}

		/**
		 * Neither the placement nor the ad info is inspected, so a reward from any placement
		 * unlocks the same stored item.
		 */
		@Override
		public final void onAdRewarded(Placement placement, AdInfo adInfo) 
		{
			activity.onRewardEarned(item);
		}
		
		@Override
		public final void onAdClosed(AdInfo info) 
		{
		}

		@Override
		public final void onAdAvailable(AdInfo info) 
		{
		}

		@Override
		public final void onAdUnavailable() 
		{
		}
	}
