// Stand-in for the Unity Ads web-bridge receiver (not served here): there is no ad web view here, so messages are dropped.
package com.unity3d.services.core.webview.bridge;

import android.net.Uri;
import android.webkit.WebView;

public class WebViewBridgeInterface {
    public void onHandleCallback(WebView view, Object message, Uri sourceOrigin, boolean isMainFrame, Object replyProxy) {
    }
}
