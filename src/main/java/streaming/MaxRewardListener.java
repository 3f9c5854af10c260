/*
 * Handles AppLovin MAX rewarded-ad events for one media item. The reward is granted when the
 * rewarded video completes rather than in onUserRewarded, which does nothing like the remaining
 * callbacks. Completion also starts loading the next ad on the activity's shared rewarded-ad
 * object.
 */
package streaming;

import com.weltefen.am.ui.streaming.StreamingetailsActivity;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import media.MediaItem2;

public final class MaxRewardListener implements MaxRewardedAdListener 
	{
		public final StreamingetailsActivity activity;
		public final MediaItem2 item;
		
		public MaxRewardListener(final StreamingetailsActivity activity, final MediaItem2 item)
		{
			this.activity = activity;
			this.item = item;
		}
		
		@Override
		public final void onAdDisplayed(MaxAd ad) 
		{
		}
	
		@Override
		public final void onAdHidden(MaxAd ad) 
		{	
		}
	
		@Override
		public final void onUserRewarded(MaxAd ad, MaxReward reward) 
		{
		}
	
		@Override
		public final void onAdLoaded(MaxAd ad) 
		{
		}
	
		@Override
		public final void onAdDisplayFailed(MaxAd ad, MaxError error) 
		{
		}
	
		@Override
		public final void onAdClicked(MaxAd ad) 
		{
		}
	
		@Override
		public final void onAdLoadFailed(String adUnitId, MaxError error) 
		{
		}
	
		@Override
		public final void onRewardedVideoStarted(MaxAd ad) 
		{
		}
	
		@Override
		public final void onRewardedVideoCompleted(MaxAd ad) 
		{
			// The next ad load is started on the activity's maxRewardedAd before the reward is
			// granted, so later requests can use the same object again.
			activity.maxRewardedAd.loadAd();
			
			activity.onRewardEarned(item);
		}
	}
