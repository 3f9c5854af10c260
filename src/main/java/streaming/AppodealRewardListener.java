/*
 * Receives Appodeal rewarded-video events for one media item on the streaming details screen. Only
 * a finished video acts: it grants the reward for that item through the activity. Every other
 * callback is empty, so load, show and expiry failures have no effect here.
 */
package streaming;

import com.weltefen.am.ui.streaming.StreamingetailsActivity;
import com.appodeal.ads.RewardedVideoCallbacks;

import media.MediaItem2;

public final class AppodealRewardListener implements RewardedVideoCallbacks 
	{
		public final StreamingetailsActivity activity;
		public final MediaItem2 item;
		
		public AppodealRewardListener(final StreamingetailsActivity activity, final MediaItem2 item)
		{
			this.activity = activity;
			this.item = item;
		}
		
		@Override
		public final void onRewardedVideoShowFailed() 
		{
		}

		
				@Override
		public final void onRewardedVideoClosed(boolean finished) 
		{
			
		}

		/**
		 * The reward amount and name supplied by Appodeal are ignored; reaching the end of the
		 * video alone triggers onRewardEarned for the stored item.
		 */
		@Override
		public final void onRewardedVideoFinished(double amount, String name) 
		{
			activity.onRewardEarned(item);
		}

		@Override
		public final void onRewardedVideoLoaded(boolean isPrecache) 
		{
			
		}

		@Override
		public final void onRewardedVideoExpired() 
		{
		}

		@Override
		public final void onRewardedVideoFailedToLoad() 
		{
		}

		@Override
		public final void onRewardedVideoShown() 
		{
		}

		@Override
		public final void onRewardedVideoClicked() 
		{
		}
	}
