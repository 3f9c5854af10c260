// Stand-in for the Appodeal Firebase service (not served here): no such service runs here, so its internal hook does nothing.
package com.appodeal.ads.services.firebase;

public class FirebaseService {
    public static void a(FirebaseService service, String appInstanceId) {
    }
}
