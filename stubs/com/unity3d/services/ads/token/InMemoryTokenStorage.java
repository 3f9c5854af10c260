// Stand-in for the Unity Ads token store (not served here): keeps the last token in memory.
package com.unity3d.services.ads.token;

public final class InMemoryTokenStorage {
    public static volatile String token;

    public static void a(String nativeToken) {
        token = nativeToken;
    }
}
