/*
 * Handles a tap on one row of a player-choice dialog for a fixed source position. Depending on the
 * action code it opens the source link with ViewUtils.openInVlc or hands the source to the owner's
 * playSource, and then hides the dialog.
 */
package app.player.listeners;

import android.app.Dialog;
import android.view.View;

import app.player.listeners.EpisodeLinksController.EpisodeLinksHandler;
import app.util2.ViewUtils;
import media.MediaItem2;
import stream.VideoSource;

public final class DialogOptionClickListener implements View.OnClickListener {
    public final int action;
    public final EpisodeLinksHandler owner;
    public final MediaItem2 details;
    public final int position;
    public final Dialog dialog;

    public DialogOptionClickListener(EpisodeLinksHandler owner, MediaItem2 details, int pos, Dialog dialog, int act) {
        this.action = act;
        this.owner = owner;
        this.details = details;
        this.position = pos;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog;
        // Action 0 takes the link at position from the sources of season 0, episode 0. Every other
        // action value plays the entry at the same position in getVideoSources.
        switch (action) {
            case 0: {
                EpisodeLinksController controller = owner.controller;
                ViewUtils.openInVlc(controller.context,
                        details.getSeasons().get(0).getEpisodes().get(0).getSources().get(position).getLink(),
                        details.getSeasons().get(0).getEpisodes().get(0), controller.settings);
                dialog = this.dialog;
                // hide() keeps the Dialog object alive instead of dismissing it, so the same
                // instance could be shown again.
                dialog.hide();
                return;
            }
            default:
                owner.playSource(details, position, (VideoSource) details.getVideoSources().get(position));
                dialog = this.dialog;
                dialog.hide();
                return;
        }
    }
}
