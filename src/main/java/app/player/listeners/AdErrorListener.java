/*
 * Reports an appnext ad error to the user as a short toast, and picks the toast's context
 * according to a kind code fixed at construction.
 */
package app.player.listeners;

import android.widget.Toast;

import com.weltefen.am.ui.seriedetails.EpisodeDetailsActivity;
import com.appnext.core.callbacks.OnAdError;

import app.player.listeners.EpisodeLinksController.EpisodeLinksHandler;

public final class AdErrorListener implements OnAdError {
    public final int kind;
    /**
     * The runtime type must match kind: an EpisodeLinksHandler when kind is 0 and an
     * EpisodeDetailsActivity for any other value, or the cast in adError throws
     * ClassCastException.
     */
    public final Object context;

    public AdErrorListener(Object obj, int i) {
        this.kind = i;
        this.context = obj;
    }

    @Override
    public final void adError(String str) {
        switch (kind) {
            case 0 -> { // EpisodeLinksHandler case
                // Prefixing the message with an empty string turns a null message into the text
                // "null" instead of passing null to makeText.
                Toast.makeText(((EpisodeLinksHandler) context).controller.context, "" + str, Toast.LENGTH_SHORT).show();
            }
            default -> { // EpisodeDetailsActivity case
                Toast.makeText((EpisodeDetailsActivity) context, "" + str, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
