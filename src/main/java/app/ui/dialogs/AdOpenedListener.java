/*
 * Implements the ad SDK's ad-opened callback, taking an integer kind. Kind 0 reads the details
 * adapter's marker field, and every other kind reads the ad presenter callback's marker field.
 */
package app.ui.dialogs;

import com.appnext.core.callbacks.OnAdOpened;

import app.listeners.AdPresenter;

public final class AdOpenedListener implements OnAdOpened {
    public final int kind;

    public AdOpenedListener(int kind) {
        this.kind = kind;
    }

    @Override // com.appnext.core.callbacks.OnAdOpened
    public final void adOpened() {
        // Only reads the holder's static field; no other action is taken.
        switch (kind) {
            case 0: {
                int marker = DetailsFragment.DetailsItemAdapter.MARKER;
                break;
            }
            default: {
                int marker = AdPresenter.AdPresenterCallback.MARKER;
                break;
            }
        }
    }
}
