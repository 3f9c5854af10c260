// Stand-in for a Unity Ads internal (not served here): no bidding runs here, so its status hook does nothing.
package com.unity3d.services.ads.gmascar.managers;

public class BiddingBaseManager {
    public static void a(BiddingBaseManager manager, String status) {
    }
}
