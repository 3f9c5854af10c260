/*
 * Handles a dialog button in two modes chosen by kind. Mode 0 plays the stored link string through
 * ViewUtils.playStreamLink and hides the dialog. Mode 1 passes the group, the link and the source
 * to AdManager.addDownload and then dismisses the dialog. The fields are typed Object and are cast
 * back in onClick to what the matching constructor received, so a listener must be built with the
 * constructor for its mode.
 */
package app.player.listeners;

import android.app.Dialog;
import android.view.View;

import streams.StreamGroup;
import streams.StreamSource;
import app.player.listeners.EpisodeLinksController.EpisodeLinksHandler;
import ads.callbacks.AdManager;
import stream.VideoSource;
import app.util2.ViewUtils;
import media.MediaItem2;

public final class DialogActionListener implements View.OnClickListener {
    // Selects which of the bound actions runs on click.
    public final int kind;
    public final Dialog dialog;
    public final String key;
    public final Object query;
    public final Object owner;
    public final Object item;

    /**
     * Mode 1 (download): query holds a StreamGroup and item a StreamSource.
     */
    public DialogActionListener(AdManager owner, StreamGroup query, String key, StreamSource item, Dialog dialog) {
        this.kind = 1;
        this.owner = owner;
        this.query = query;
        this.key = key;
        this.item = item;
        this.dialog = dialog;
    }

    /**
     * Mode 0 (play): key is the link string handed to playStreamLink, and query and item carry the
     * media and the video.
     */
    public DialogActionListener(EpisodeLinksHandler owner, String key, MediaItem2 query, VideoSource item, Dialog dialog) {
        this.kind = 0;
        this.owner = owner;
        this.key = key;
        this.query = query;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                {
                    EpisodeLinksHandler handler = (EpisodeLinksHandler) this.owner;
                    MediaItem2 media = (MediaItem2) this.query;
                    VideoSource video = (VideoSource) this.item;
                    ViewUtils.playStreamLink(handler.controller.context, this.key, media, video);
                    // hide() only makes the dialog invisible, so the same Dialog object can still
                    // be shown again.
                    this.dialog.hide();
                    return;
                }
            // Every kind other than 0 lands here, and only the AdManager constructor sets such a
            // value.
            default:
                {
                    AdManager seasonsAdapter = (AdManager) this.owner;
                    StreamGroup group = (StreamGroup) this.query;
                    String link = this.key;
                    StreamSource source = (StreamSource) this.item;
                    Dialog shownDialog = this.dialog;
                    // The download is added before the dialog is dismissed.
                    seasonsAdapter.addDownload(group, link, source);
                    // Unlike mode 0, dismiss() tears the dialog down instead of just hiding it.
                    shownDialog.dismiss();
                    return;
                }
        }
    }
}
