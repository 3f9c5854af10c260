/*
 * Fixes the ad component's view type to a plain Android View.
 */
package app.ads;

import android.view.View;

public interface ViewAdComponent extends AdComponent<View> {
}
