/*
 * Handles a dialog button in three modes chosen by kind, then hides the dialog. Each mode pairs a
 * LinkItem url taken from items with one entry of the query: a video of a MediaItem2 in modes 0
 * and 2, or a source of a StreamGroup in mode 1. Mode 0 hands both links to
 * EpisodeLinksHandler.playEpisode. Mode 1 reports the chosen source to the callback's adapter.
 * Mode 2 plays the url through ViewUtils.playEpisodeLink. Which of the two int fields indexes
 * which list depends on the mode.
 */
package app.player.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import settings.AdSettings;
import app.ads3.CastSessionCallback;
import java.util.ArrayList;
import links.LinkItem;
import streams.StreamGroup;
import streams.StreamSource;
import app.player.listeners.EpisodeLinksController.EpisodeLinksHandler;
import ads.callbacks.CastSourcesCallback;
import stream.VideoSource;
import app.util2.ViewUtils;
import media.MediaItem2;

public final class OptionClickListener implements View.OnClickListener {

    // Selects which of the bound actions runs on click.
    public final int kind;
    public final Object owner;
    /**
     * In modes 0 and 2 this selects the link in items; in mode 1 it selects the source in the
     * group.
     */
    public final int position;;
    public final Object query;
    public final ArrayList items;
    /**
     * In modes 0 and 2 this selects the video in the media; in mode 1 it selects the link in
     * items.
     */
    public final int index;
    public final Dialog dialog;

    /**
     * Mode 2: the argument order differs from the other constructors, but position and index mean
     * the same as in mode 0.
     */
    public OptionClickListener(CastSessionCallback owner, ArrayList items, int position, MediaItem2 query, int index, Dialog dialog) {
        this.kind = 2;
        this.owner = owner;
        this.items = items;
        this.position = position;
        this.query = query;
        this.index = index;
        this.dialog = dialog;
    }

    /**
     * Mode 1: query must be a StreamGroup whose getSources() has an entry at position.
     */
    public OptionClickListener(int position, int index, Dialog dialog, StreamGroup query, CastSourcesCallback owner, ArrayList items) {
        this.kind = 1;
        this.owner = owner;
        this.query = query;
        this.position = position;
        this.items = items;
        this.index = index;
        this.dialog = dialog;
    }

    /**
     * Mode 0: items must have an entry at position, and media.getVideos() must have one at index.
     */
    public OptionClickListener(int position, int index, Dialog dialog, MediaItem2 query, EpisodeLinksHandler.EpisodeDownloadHandler owner, ArrayList items) {
        this.kind = 0;
        this.owner = owner;
        this.query = query;
        this.items = items;
        this.position = position;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                {
                    EpisodeLinksHandler.EpisodeDownloadHandler downloadHandler = (EpisodeLinksHandler.EpisodeDownloadHandler) this.owner;
                    MediaItem2 media = (MediaItem2) this.query;
                    String url = ((LinkItem) this.items.get(this.position)).url;
                    // get throws if the media has no video at index.
                    String link = ((VideoSource) media.getVideos().get(this.index)).getLink();
                    // playEpisode receives both the chosen link's url and the selected video's own
                    // link.
                    EpisodeLinksHandler.playEpisode(downloadHandler.handler, media, url, link);
                    this.dialog.hide();
                    return;
                }
            case 1:
                {
                    CastSourcesCallback sourcesCallback = (CastSourcesCallback) this.owner;
                    StreamGroup group = (StreamGroup) this.query;
                    // Here index, not position, picks the link; for example, index 1 with position
                    // 0 pairs the second link with the first source.
                    String url = ((LinkItem) this.items.get(this.index)).url;
                    StreamSource source = (StreamSource) group.getSources().get(this.position);
                    // position is passed along with the source it selected, so the adapter gets
                    // both the index and the object.
                    sourcesCallback.adapter.onSourceSelected(this.position, group, source, url);
                    this.dialog.hide();
                    return;
                }
            default:
                {
                    CastSessionCallback sessionCallback = (CastSessionCallback) this.owner;
                    MediaItem2 media = (MediaItem2) this.query;
                    Context context = sessionCallback.owner.handler.adapter.context;
                    String url = ((LinkItem) this.items.get(this.position)).url;
                    AdSettings settings = sessionCallback.owner.handler.adapter.settings;
                    VideoSource video = (VideoSource) media.getVideos().get(this.index);
                    // Plays the chosen url with the media and the adapter's settings.
                    ViewUtils.playEpisodeLink(context, url, media, settings);
                    this.dialog.hide();
                    return;
                }
        }
    }
}
