/*
 * Runs one of three actions when a button in a player-choice dialog is clicked, then hides that
 * dialog. Each constructor stores its arguments in the shared Object fields and fixes kind to 0, 1
 * or 2. onClick switches on kind and casts the fields back to the types that constructor took, so
 * one field holds a different type in each mode. Mode 0 plays the link at position through
 * ViewUtils.playStreamLink. Modes 1 and 2 start playback through AdErrorTag with the first link of
 * the list and pass position on as a plain number.
 */
package app.player.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import settings.AdSettings;
import app.ads3.CastSessionCallback;
import episodes.EpisodesAdapter.AdErrorTag;
import app.listeners.HistoryCardHost;
import java.util.ArrayList;
import links.LinkItem;
import media.AnimeDetails;
import responses.CommentsResponse;
import app.player.listeners.EpisodeLinksController.EpisodeLinksHandler;
import stream.VideoSource;
import app.util2.ViewUtils;
import media.MediaItem2;

public final class ActionClickListener implements View.OnClickListener {
    // Selects which of the bound actions runs on click.
    public final int kind;
    /**
     * Holds a MediaItem2 in modes 0 and 1 and a CommentsResponse in mode 2.
     */
    public final Object session;
    public final ArrayList streams;
    public final int position;
    /**
     * Holds a VideoSource in mode 0 and an AnimeDetails in modes 1 and 2.
     */
    public final Object callback;
    public final Dialog dialog;
    public final Object owner;


    /**
     * Mode 0: onClick reads streams at position, so position must be a valid index into the list
     * or get throws.
     */
    public ActionClickListener(EpisodeLinksHandler.EpisodeDownloadHandler owner, ArrayList streams, int position, MediaItem2 session, VideoSource callback, Dialog dialog) {
        this.kind = 0;
        this.owner = owner;
        this.streams = streams;
        this.position = position;
        this.session = session;
        this.callback = callback;
        this.dialog = dialog;
    }

    /**
     * Mode 1: only the first entry of streams is read, so the list must not be empty; position is
     * handed to startEpisode unchanged.
     */
    public ActionClickListener(CastSessionCallback owner, MediaItem2 session, int position, AnimeDetails callback, ArrayList streams, Dialog dialog) {
        this.kind = 1;
        this.owner = owner;
        this.session = session;
        this.position = position;
        this.callback = callback;
        this.streams = streams;
        this.dialog = dialog;
    }

    /**
     * Mode 2: like mode 1, it needs a non-empty streams list and passes position through to
     * startFromComments.
     */
    public ActionClickListener(HistoryCardHost owner, CommentsResponse session, AnimeDetails callback, int position, ArrayList streams, Dialog dialog) {
        this.kind = 2;
        this.owner = owner;
        this.session = session;
        this.callback = callback;
        this.position = position;
        this.streams = streams;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // In every branch the dialog is hidden only after the playback call returns, so an
        // exception thrown there leaves the dialog on screen.
        switch (this.kind) {
            case 0:
                {
                    EpisodeLinksHandler.EpisodeDownloadHandler downloadHandler = (EpisodeLinksHandler.EpisodeDownloadHandler) this.owner;
                    MediaItem2 media = (MediaItem2) this.session;
                    VideoSource video = (VideoSource) this.callback;
                    EpisodeLinksHandler handler = downloadHandler.handler;
                    Context context = handler.controller.context;
                    // For example, position 2 selects the url of the third LinkItem.
                    String url = ((LinkItem) this.streams.get(this.position)).url;
                    AdSettings settings = handler.controller.settings;
                    ViewUtils.playStreamLink(context, url, media, video);
                    this.dialog.hide();
                    return;
                }
            case 1:
                {
                    CastSessionCallback sessionCallback = (CastSessionCallback) this.owner;
                    MediaItem2 media = (MediaItem2) this.session;
                    AnimeDetails details = (AnimeDetails) this.callback;
                    // Index 0 is read whatever position is: with three links and position 5, the
                    // first link's url is played and 5 is only passed to startEpisode.
                    AdErrorTag.startEpisode(sessionCallback.owner.handler, media, this.position, details, ((LinkItem) this.streams.get(0)).url);
                    this.dialog.hide();
                    return;
                }
            // Any kind other than 0 or 1 ends up here; of the constructors, only the third sets
            // such a value, namely 2.
            default:
                {
                    HistoryCardHost host = (HistoryCardHost) this.owner;
                    CommentsResponse comments = (CommentsResponse) this.session;
                    AnimeDetails details = (AnimeDetails) this.callback;
                    AdErrorTag.startFromComments(host.owner.handler, comments, details, this.position, ((LinkItem) this.streams.get(0)).url);
                    this.dialog.hide();
                    return;
                }
        }
    }
}
