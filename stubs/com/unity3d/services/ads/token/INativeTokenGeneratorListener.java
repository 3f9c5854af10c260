// Stand-in for the Unity Ads token listener (not served here).
package com.unity3d.services.ads.token;

public interface INativeTokenGeneratorListener {
    void onReady(String token);
}
