/*
 * Fixes the ad component's view type to an Android WebView.
 */
package app.ads;

import android.webkit.WebView;

public interface WebAdComponent extends AdComponent<WebView> {
}
