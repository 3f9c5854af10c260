// Stand-in for a Unity Ads internal (not served here): there is no web bridge here, so a call reaches nothing.
package com.unity3d.services.core.webview.bridge;

public final class SharedInstances {
    public static void a(Invocation invocation) {
    }
}
