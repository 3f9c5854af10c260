// Stand-in for the Unity Ads web-bridge call (not served here).
package com.unity3d.services.core.webview.bridge;

public class Invocation {
}
