/*
 * On click, sends the stream chosen at position to Web Video Caster, together with the episode's
 * media and the player's settings, and then hides the dialog. The context and settings come
 * through the owner's handler and that handler's controller.
 */
package dialogs;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.player.listeners.EpisodeLinksController.EpisodeLinksHandler;
import app.util2.ViewUtils;
import links.LinkItem;
import media.MediaItem2;

/** The Web Video Caster button of an episode's player sheet: casts the picked link there. */
public final class PlayerOptionClickListener implements View.OnClickListener {
    public final EpisodeLinksHandler.EpisodeDownloadHandler owner;
    public final ArrayList streams;
    public final int position;
    public final MediaItem2 media;
    public final int videoIndex;
    public final Dialog dialog;
    public final int kind;

    public PlayerOptionClickListener(EpisodeLinksHandler.EpisodeDownloadHandler owner, ArrayList streams, int position, MediaItem2 media,
                                     int videoIndex, Dialog dialog, int kind) {
        this.owner = owner;
        this.streams = streams;
        this.position = position;
        this.media = media;
        this.videoIndex = videoIndex;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        EpisodeLinksHandler handler = owner.handler;
        // streams must hold LinkItem entries. position must be a valid index, or get throws before
        // anything is cast.
        ViewUtils.streamEpisodeInWebCast(handler.controller.context, ((LinkItem) streams.get(position)).url, media, handler.controller.settings);
        // hide() rather than dismiss(): the dialog stays alive and can be shown again.
        dialog.hide();
    }
}
