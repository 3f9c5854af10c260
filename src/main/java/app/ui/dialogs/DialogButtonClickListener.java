/*
 * Turns a tap on a link dialog button into either a source choice or playback. Each of the four
 * constructors fixes a mode and stores the handler, data, indexes, link list and dialog, and
 * onClick casts the stored objects back to the types that constructor took. Modes 0 and 3 pass the
 * tapped link and a stream group's first source to a source-selected callback. Modes 1 and 2 open
 * a link for a media item with ViewUtils.openMediaLink. Every branch then hides the dialog.
 */
package app.ui.dialogs;

import app.player.listeners.EpisodeLinksController;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import links.LinkItem;

import media.MediaItem2;

import screens.EpisodesAdapter;

import settings.AdSettings;

import streams.StreamGroup;
import streams.StreamSource;


import app.util2.ViewUtils;

import stream.VideoSource;

import java.util.ArrayList;

public final class DialogButtonClickListener implements View.OnClickListener {
    /**
     * Set only by the constructors: 0 and 3 for stream group choices, 1 and 2 for media item rows.
     * onClick sends every value other than 0, 2 and 3 to the default branch, which is the mode 1
     * path.
     */
    public final int mode;
    /**
     * Held as Object and cast in onClick to the handler type of the constructor that set mode. The
     * casts match because each mode has exactly one constructor.
     */
    public final Object handler;
    public final Object data;   // StreamGroup or MediaItem2 depending on mode
    /**
     * In modes 0 and 3 this is the index handed to onSourceSelected. In modes 1 and 2 it is the
     * season index argument, and it picks the entry in links.
     */
    public final int index;
    public final ArrayList links;
    public final Dialog dialog;
    /**
     * In modes 0 and 3 this picks the entry in links. In mode 1 it picks an entry of the media
     * item's video sources.
     */
    public final int position;

    public DialogButtonClickListener(EpisodeSourcesAdapter.SourceSelectionHandler.OptionHandler handler, StreamGroup server, int index, ArrayList links, int position, Dialog dialog) {
        this.mode = 0;
        this.handler = handler;
        this.data = server;
        this.index = index;
        this.links = links;
        this.position = position;
        this.dialog = dialog;
    }

    public DialogButtonClickListener(int selected_season_index, int position, Dialog dialog, MediaItem2 model, EpisodesAdapter.EpisodeLinksHandler.EpisodeDownloadHandler episode, ArrayList media_player_modefiles) {
        this.mode = 1;
        this.handler = episode;
        this.data = model;
        this.index = selected_season_index;
        this.links = media_player_modefiles;
        this.position = position;
        this.dialog = dialog;
    }

    /** Mode 3: as mode 0, for an episode row of the episode sources screen. */
    public DialogButtonClickListener(StreamingSourcesFragment.SourceSelectionHandler.SourceOptionHolder handler, StreamGroup server, int index, ArrayList links, int position, Dialog dialog) {
        this.mode = 3;
        this.handler = handler;
        this.data = server;
        this.index = index;
        this.links = links;
        this.position = position;
        this.dialog = dialog;
    }

    /** Mode 2: as mode 1, for an episode row of the in-player episodes list. */
    public DialogButtonClickListener(int selected_season_index, int position, Dialog dialog, MediaItem2 model, EpisodeLinksController.EpisodeLinksHandler.EpisodeDownloadHandler episode, ArrayList media_player_modefiles) {
        this.mode = 2;
        this.handler = episode;
        this.data = model;
        this.index = selected_season_index;
        this.links = media_player_modefiles;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 3: {
                StreamGroup server = (StreamGroup) data;
                ((StreamingSourcesFragment.SourceSelectionHandler.SourceOptionHolder) handler).owner.onSourceSelected(index, server,
                        server.getSources().get(0), ((LinkItem) links.get(position)).url);
                // hide() takes the dialog off screen without dismissing it.
                dialog.hide();
                break;
            }
            case 2: {
                EpisodeLinksController controller = ((EpisodeLinksController.EpisodeLinksHandler.EpisodeDownloadHandler) handler).handler.controller;
                // Here the link is chosen by index, not position, so a season index outside links
                // throws IndexOutOfBoundsException.
                ViewUtils.openMediaLink(controller.context, ((LinkItem) links.get(index)).url, data, controller.adSettings);
                dialog.hide();
                break;
            }
            // Passes the chosen link together with the group's first source
            case 0: {
                EpisodeSourcesAdapter.SourceSelectionHandler.OptionHandler self = (EpisodeSourcesAdapter.SourceSelectionHandler.OptionHandler) handler;
                StreamGroup server = (StreamGroup) data;
                String url = ((LinkItem) links.get(position)).url;
                // When the group has no sources, get(0) throws IndexOutOfBoundsException before
                // the callback runs.
                StreamSource source = (StreamSource) server.getSources().get(0);
                self.handler.onSourceSelected(index, server, source, url);
                dialog.hide();
                break;
            }

            default: {
                EpisodesAdapter.EpisodeLinksHandler.EpisodeDownloadHandler self = (EpisodesAdapter.EpisodeLinksHandler.EpisodeDownloadHandler) handler;
                MediaItem2 presenter = (MediaItem2) data;
                final EpisodesAdapter.EpisodeLinksHandler linksHandler = self.linksHandler;
                Context context = linksHandler.controller.context;
                String url = ((LinkItem) links.get(index)).url;
                AdSettings adSettings = linksHandler.controller.adSettings;
                // This lookup still runs, so a position past the end of the video source list
                // throws before the link opens.
                VideoSource videoSource = (VideoSource) presenter.getVideoSources().get(position);
                ViewUtils.openMediaLink(context, url, presenter, adSettings);
                dialog.hide();
                break;
            }
        }
    }
}
