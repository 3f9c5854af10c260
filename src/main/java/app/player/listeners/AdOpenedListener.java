/*
 * Receives the appnext ad-opened callback and branches on the kind code set at construction;
 * neither branch takes any action.
 */
package app.player.listeners;

import com.appnext.core.callbacks.OnAdOpened;

public final class AdOpenedListener implements OnAdOpened {
    public final int kind;

    public AdOpenedListener(int i) {
        this.kind = i;
    }

    @Override
    public final void adOpened() {
        switch (kind) {
            case 0 -> { // EpisodeLinksHandler case
            }
            default -> { // EpisodeDetailsActivity case
            }
        }
    }
}
