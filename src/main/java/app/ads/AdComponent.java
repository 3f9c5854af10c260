/*
 * Ad component contract: it receives a container, a typed ad view, and notice that the view is
 * ready.
 */
package app.ads;

import android.view.View;
import android.view.ViewGroup;

import java.io.Serializable;

public interface AdComponent<AdView extends View> extends Serializable {

	void registerAdContainer(ViewGroup container);

	void registerAdView(AdView view);

	void onAdViewReady(AdView view);
}
