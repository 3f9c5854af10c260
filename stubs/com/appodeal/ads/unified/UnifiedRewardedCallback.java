// Stand-in for an Appodeal adapter callback (not served here).
package com.appodeal.ads.unified;

public class UnifiedRewardedCallback {
}
