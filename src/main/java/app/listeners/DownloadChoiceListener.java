/*
 * Handles a click on the VLC row of a title's player sheet. It walks from the VLC handler to its
 * EpisodeLinksController for the context and settings, then passes the LinkItem url at position
 * and the media to ViewUtils.streamSerieInVlc. Finally it hides the sheet.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.player.listeners.EpisodeLinksController;
import app.util2.ViewUtils;
import links.LinkItem;
import media.MediaItem2;

/** The VLC row (kind 1) of a title's player sheet: opens the picked link in VLC. */
public final class DownloadChoiceListener implements View.OnClickListener {
    public final int position;
    public final int kind;
    public final Dialog dialog;
    public final EpisodeLinksController.EpisodeLinksHandler.EpisodeVlcHandler handler;
    public final MediaItem2 media;
    public final ArrayList links;

    public DownloadChoiceListener(int position, int kind, Dialog dialog, EpisodeLinksController.EpisodeLinksHandler.EpisodeVlcHandler handler,
                                  MediaItem2 media, ArrayList links) {
        this.position = position;
        this.kind = kind;
        this.dialog = dialog;
        this.handler = handler;
        this.media = media;
        this.links = links;
    }

    @Override
    public void onClick(View view) {
        // The controller is reached through two handler levels, so that chain must be built before
        // the sheet can be clicked.
        EpisodeLinksController controller = handler.handler.owner;
        ViewUtils.streamSerieInVlc(controller.context, ((LinkItem) links.get(position)).url, media, controller.settings);
        dialog.hide();
    }
}
