/*
 * Handles the appnext ad-click callback by branching on a kind code fixed at construction; neither
 * branch takes any action on the click.
 */
package app.player.listeners;

import com.appnext.core.callbacks.OnAdClicked;

public final class AdClickedListener implements OnAdClicked {
    public final int kind;

    public AdClickedListener(int i) {
        this.kind = i;
    }

    @Override
    public final void adClicked() {
        switch (kind) {
            case 0 -> { // EpisodeLinksHandler case
            }
            default -> { // EpisodeDetailsActivity case
            }
        }
    }
}
