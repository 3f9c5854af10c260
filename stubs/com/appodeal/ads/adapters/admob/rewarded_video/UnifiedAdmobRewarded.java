// Stand-in for the Appodeal AdMob rewarded adapter (not served here): no adapter runs here, so its internal hook does nothing.
package com.appodeal.ads.adapters.admob.rewarded_video;

import com.appodeal.ads.unified.UnifiedRewardedCallback;
import com.google.android.gms.ads.rewarded.RewardItem;

public class UnifiedAdmobRewarded {
    public static void a(UnifiedRewardedCallback callback, RewardItem rewardItem) {
    }
}
