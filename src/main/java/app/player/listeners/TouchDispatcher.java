/*
 * Touch listener with two modes chosen by kind. Mode 0 hides the SearchFragment's keyboard and
 * consumes the touch; any other mode forwards the target, view and event to DTBAdView.b and
 * returns its result.
 */
package app.player.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.amazon.device.ads.DTBAdView;

public final class TouchDispatcher implements View.OnTouchListener {

    // Selects which target type handles the touch.
    public final int kind;
    /**
     * A SearchFragment in mode 0 and a DTBAdView in any other mode; the cast in onTouch throws if
     * the target does not match its mode.
     */
    public final Object target;

    public TouchDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (kind) {
            case 0:
                {
                    SearchFragment fragment = (SearchFragment) this.target;
                    fragment.hideKeyboard();
                    // Returning true marks the touch as handled, so the view's own onTouchEvent
                    // does not run for it.
                    return true;
                }
            default:
                return DTBAdView.b((DTBAdView) this.target, view, motionEvent);
        }
    }

}
