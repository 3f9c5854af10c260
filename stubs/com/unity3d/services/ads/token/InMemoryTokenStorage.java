// Stand-in for the Unity Ads token store (not served here): a(token) is handed the native token, which nothing here reads, so none is kept.
package com.unity3d.services.ads.token;

public final class InMemoryTokenStorage {
    public static void a(String nativeToken) {
    }
}
