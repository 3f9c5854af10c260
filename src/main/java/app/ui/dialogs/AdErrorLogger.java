/*
 * Receives ad error callbacks, reads a static view type and otherwise ignores the message.
 */
package app.ui.dialogs;

import com.appnext.core.callbacks.OnAdError;

public final class AdErrorLogger implements OnAdError {
    @Override
    public final void adError(String str) {
        int i = StreamingSourcesFragment.SourceSelectionHandler.viewType;
    }
}
