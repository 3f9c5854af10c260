// Stand-in for a Unity Ads internal (not served here): no load operation runs here, so its hook does nothing.
package com.unity3d.services.ads.operation.load;

public class LoadOperationState {
    public static void a(LoadOperationState state) {
    }
}
