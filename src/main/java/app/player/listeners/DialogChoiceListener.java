/*
 * Handles a dialog button in two modes chosen by kind, then hides the dialog. Mode 0 plays a
 * labelled link through ViewUtils.playSelectedLink with the media, the label, position and the
 * video. Mode 1 picks a LinkItem from a list by position and starts that episode through
 * AdErrorTag.startEpisode. query is typed MediaItem2 in both modes, but text and item are Object
 * fields that are cast according to which constructor set kind.
 */
package app.player.listeners;

import android.app.Dialog;
import android.view.View;

import episodes.EpisodesAdapter.AdErrorTag;
import app.ads3.SessionResultCallback;
import java.util.ArrayList;
import links.LinkItem;
import media.AnimeDetails;
import app.player.listeners.EpisodeLinksController.EpisodeLinksHandler;
import stream.VideoSource;
import app.util2.ViewUtils;
import media.MediaItem2;

public final class DialogChoiceListener implements View.OnClickListener {
    // Selects which of the bound actions runs on click.
    public final int kind;
    public final MediaItem2 query;
    public final Object owner;
    /**
     * Holds a String label in mode 0 and an AnimeDetails in mode 1.
     */
    public final Object text;
    public final int position;;
    /**
     * Holds a VideoSource in mode 0 and a list of LinkItem in mode 1.
     */
    public final Object item;
    public final Dialog dialog;
    /**
     * Mode 0: position is passed unchanged to playSelectedLink and is not used as an index here.
     */
    public DialogChoiceListener(EpisodeLinksHandler owner, MediaItem2 query, String text, int position, VideoSource item, Dialog dialog) {
        this.kind = 0;
        this.owner = owner;
        this.query = query;
        this.text = text;
        this.position = position;
        this.item = item;
        this.dialog = dialog;
    }

    /**
     * Mode 1: position indexes the item list, so it must be within that list's bounds.
     */
    public DialogChoiceListener(SessionResultCallback owner, MediaItem2 query, AnimeDetails text, ArrayList item, int position, Dialog dialog) {
        this.kind = 1;
        this.owner = owner;
        this.query = query;
        this.text = text;
        this.item = item;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                {
                    EpisodeLinksHandler handler = (EpisodeLinksHandler) this.owner;
                    String label = (String) this.text;
                    VideoSource video = (VideoSource) this.item;
                    ViewUtils.playSelectedLink(handler.controller.context, this.query, label, this.position, video);
                    this.dialog.hide();
                    return;
                }
            default:
                {
                    final SessionResultCallback resultCallback = (SessionResultCallback) this.owner;
                    final AnimeDetails details = (AnimeDetails) this.text;
                    final ArrayList links = (ArrayList) this.item;
                    // The episode number argument is fixed at 0, and position only chooses the
                    // link; for example, position 1 plays the second link's url.
                    AdErrorTag.startEpisode(resultCallback.owner.handler, this.query, 0, details, ((LinkItem) links.get(this.position)).url);
                    this.dialog.hide();
                    return;
                }
        }
    }
}
