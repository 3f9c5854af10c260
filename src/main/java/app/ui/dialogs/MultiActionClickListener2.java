/*
 * Runs the action for a tapped entry in the link, server and player dialogs, chosen by mode. Mode
 * 0 hands a link to the VLC app with headers and falls back to its store page. Mode 1 reports a
 * source choice to a ServerSelector listener, and the other modes open a link through a ViewUtils
 * helper for a stream group or media item. handler and data are stored as Object and cast in
 * onClick, so the constructor used must match the mode. Mode 0 hides the dialog only when VLC
 * starts, and mode 8 only when the response has a group.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.weltefen.am.ui.animes.AnimeDetailsActivity;
import com.weltefen.am.ui.animes.QualityPickerCallback;
import com.weltefen.am.ui.seriedetails.SerieDetailsActivity;
import com.weltefen.am.ui.seriedetails.SerieDetailsCallbackHolder;
import com.weltefen.am.ui.seriedetails.SourceResultCallback;

import app.ads3.CastSessionCallback;
import app.ads3.SessionResultCallback;

import ads.callbacks.AdManager;

import links.LinkItem;

import app.listeners.AdPresenter;
import app.listeners.AnimeDetailsDialogHelper;
import app.listeners.SeasonSourceHolder;

import media.AnimeDetails;
import media.MediaItem2;

import players.PlayerOptionsHandler;

import responses.CommentsResponse;

import screens.EpisodesAdapter;

import app.model.season.Season;

import settings.AdSettings;

import streams.StreamGroup;
import streams.StreamSource;
import subtitles.SubtitleItem;


import app.util2.ViewUtils;

import stream.VideoSource;

import java.util.ArrayList;
import java.util.List;

public final class MultiActionClickListener2 implements View.OnClickListener {
    /**
     * Modes 0 to 9 have their own branch. Any other value goes to default, which opens the link at
     * position with startMediaLink.
     */
    public final int mode;

    public final Object handler;
    /**
     * A list of LinkItem. Modes 1, 6 and 9 always use its first entry and apply position
     * elsewhere; the other modes pick the entry at position.
     */
    public final ArrayList links;
    /**
     * An index into links in most modes. In mode 1 it picks a group source and is also passed as
     * the callback index; in modes 6 and 9 it picks a video source.
     */
    public final int position;
    public final Object data;
    public final Dialog dialog;

    /**
     * The generic constructor, where the caller supplies mode. Parameter order is position, mode,
     * dialog, handler, data, links.
     */
    public MultiActionClickListener2(int position, int mode, Dialog dialog, Object handler, Object data, ArrayList links) {
        this.mode = mode;
        this.handler = handler;
        this.links = links;
        this.position = position;
        this.data = data;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            // Plays the chosen link in VLC, or opens its store page when it is not installed
            case 0: {
                QualityPickerCallback self = (QualityPickerCallback) handler;
                final AnimeDetails details = (AnimeDetails) data;
                final ArrayList links = this.links;
                final Dialog dialog = this.dialog;
                final Intent intent = new Intent(Intent.ACTION_VIEW);
                String url = ((LinkItem) links.get(position)).url;
                String type = "video/*";
                String host = "org.videolan.vlc";
                intent.setDataAndType(Uri.parse(url), type);
                intent.setPackage(host);
                intent.putExtra("title", details.getTitle());
                final Bundle bundle = androidx.appcompat.app.m_2.e(intent, "poster", details.getPoster());
                AnimeDetailsActivity activity = self.owner.activity;
                android.support.v4.media.d_2.g(activity.settingsManager, bundle, "User-Agent");
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                try {
                    activity.startActivity(intent);
                    // The hide call sits after startActivity inside the try, so when VLC is
                    // missing the dialog stays up behind the store page.
                    dialog.hide();
                } catch (ActivityNotFoundException e) {
                    final Intent intent2 = new Intent(Intent.ACTION_VIEW);
                    intent2.setData(Uri.parse("market://details?id=org.videolan.vlc"));
                    activity.startActivity(intent2);
                }
                break;
            }
            case 1: {
                ServerSelector self = (ServerSelector) handler;
                final StreamGroup server = (StreamGroup) data;

                // The link is always the first one; the tapped entry only decides which source of
                // the group is reported.
                String url = ((LinkItem) links.get(0)).url;
                StreamSource source = (StreamSource) server.getSources().get(position);
                self.listener.onSourceSelected(position, server, source, url);
                dialog.hide();
                break;
            }
            case 2: {
                SeasonSourceHolder self = (SeasonSourceHolder) handler;
                // Modes 2, 3, 4 and 7 differ only in handler type, which ViewUtils opener they
                // call and which group they pass. Modes 2 and 7 pass the data group itself; modes
                // 3 and 4 pass the first episode of the first season.
                final StreamGroup episode = (StreamGroup) data;
                final List source = this.links;
                AnimeDetailsDialogHelper helper = self.callback.owner;
                ViewUtils.openStreamEpisodeLink(helper.context, ((LinkItem) source.get(position)).url, episode,
                        helper.adSettings);
                dialog.hide();
                break;
            }
            case 3: {
                AdPresenter.AdPresenterCallback.PlaylistItemClick self = (AdPresenter.AdPresenterCallback.PlaylistItemClick) handler;
                final MediaItem2 item = (MediaItem2) data;
                final List playlist = this.links;
                AdPresenter helper = self.callback.presenter;
                ViewUtils.launchEpisodeLink(helper.context, ((LinkItem) playlist.get(position)).url,
                        (StreamGroup) ((Season) item.getSeasons().get(0)).getEpisodes().get(0), helper.adSettings);
                dialog.hide();
                break;
            }
            case 4: {
                EpisodesAdapter.EpisodeLinksHandler.EpisodeVlcHandler self = (EpisodesAdapter.EpisodeLinksHandler.EpisodeVlcHandler) handler;
                final MediaItem2 presenter = (MediaItem2) data;
                EpisodesAdapter.EpisodeLinksHandler linksHandler = self.linksHandler;
                final List sources = this.links;
                final EpisodesAdapter controller = linksHandler.controller;
                ViewUtils.openEpisodeLink(controller.context, ((LinkItem) sources.get(position)).url,
                        (StreamGroup) ((Season) presenter.getSeasons().get(0)).getEpisodes().get(0),
                        controller.adSettings);
                dialog.hide();
                break;
            }
            case 5: {
                EpisodesAdapter.EpisodeLinksHandler.EpisodeServerHandler self = (EpisodesAdapter.EpisodeLinksHandler.EpisodeServerHandler) handler;
                final MediaItem2 presenter = (MediaItem2) data;
                EpisodesAdapter.EpisodeLinksHandler linksHandler = self.linksHandler;
                final List subtitles = this.links;
                final EpisodesAdapter controller = linksHandler.controller;
                // In this mode position picks the link in links.
                ViewUtils.startEpisodeLink(controller.context, ((LinkItem) subtitles.get(position)).url,
                        (StreamGroup) ((Season) presenter.getSeasons().get(0)).getEpisodes().get(0),
                        controller.adSettings);
                dialog.hide();
                break;
            }
            case 6: {
                EpisodesAdapter.EpisodeLinksHandler.EpisodeDownloadHandler self = (EpisodesAdapter.EpisodeLinksHandler.EpisodeDownloadHandler) handler;
                final MediaItem2 presenter = (MediaItem2) data;
                EpisodesAdapter.EpisodeLinksHandler linksHandler = self.linksHandler;
                final List subtitles = this.links;
                final EpisodesAdapter controller = linksHandler.controller;
                // The URL comes from the first link whatever was tapped. The video source at
                // position is still looked up, so an out-of-range position throws.
                final String url = ((LinkItem) subtitles.get(0)).url;
                final VideoSource stream = (VideoSource) presenter
                        .getVideoSources().get(position);
                ViewUtils.openMediaLink(controller.context, url,
                        presenter, controller.adSettings);
                dialog.hide();
                break;
            }
            case 7: {
                AdManager.EpisodeViewHolder.ServerListHandler self = (AdManager.EpisodeViewHolder.ServerListHandler) handler;
                final StreamGroup source = (StreamGroup) data;
                AdManager.EpisodeViewHolder viewHolder = self.viewHolder;
                ViewUtils.launchEpisodeLink(viewHolder.adapter.context, ((LinkItem) this.links.get(position)).url,
                        source, viewHolder.adapter.adSettings);
                dialog.hide();
                break;
            }
            case 8: {
                SourceResultCallback self = (SourceResultCallback) handler;
                final CommentsResponse list = (CommentsResponse) data;
                // Only the first group starts a link with the URL at position, and the dialog is
                // then hidden. An empty group list starts nothing and leaves the dialog showing.
                for (final StreamGroup server : list.getGroups()) {
                    SerieDetailsCallbackHolder holder = self.holder;
                    // The link at position is started for the first group, with the activity's
                    // preference manager passed in place of ad settings.
                    ViewUtils.startEpisodeLink(holder.activity, ((LinkItem) this.links.get(position)).url, server,
                            holder.activity.preferenceManager);
                    dialog.hide();
                    break;
                }
                break;
            }
            case 9: {
                CastSessionCallback self = (CastSessionCallback) handler;
                final MediaItem2 item = (MediaItem2) data;
                final PlayerOptionsHandler owner = self.owner;
                // The context is reached through two owner hops to the presenter behind the player
                // options handler.
                Context context = owner.owner.presenter.context;
                String url = ((LinkItem) this.links.get(0)).url;
                AdSettings adSettings = owner.owner.presenter.adSettings;
                // Mode 9 opens the first link together with the video source at position. The
                // default mode instead opens the link at position and passes no video source.
                ViewUtils.openMediaVideoLink(context, url,
                        item, (VideoSource) item.getVideoSources().get(position));
                dialog.hide();
                break;
            }
            default: {
                SessionResultCallback self = (SessionResultCallback) handler;
                final MediaItem2 item = (MediaItem2) data;
                final PlayerOptionsHandler owner = self.owner;
                Context context = owner.owner.presenter.context;
                String url = ((LinkItem) this.links.get(position)).url;
                AdSettings adSettings = owner.owner.presenter.adSettings;
                VideoSource source = (VideoSource) item.getVideoSources().get(0);
                ViewUtils.startMediaLink(context, url,
                        item, adSettings);
                dialog.hide();
                break;
            }
        }
    }

    /**
     * Takes the same parameters as the generic constructor but with data fourth and handler fifth.
     * A call whose fourth argument is a MediaItem2 resolves to this overload, so argument order
     * decides which slot receives which object.
     */
    public MultiActionClickListener2(int position, int mode, Dialog dialog, MediaItem2 data, Object handler, ArrayList links) {
        this.mode = mode;
        this.handler = handler;
        this.links = links;
        this.data = data;
        this.position = position;
        this.dialog = dialog;
    }

    /**
     * Fixes mode 8. Here data is the response whose first group is used, and links holds the
     * choices.
     */
    public MultiActionClickListener2(SourceResultCallback handler, CommentsResponse data, ArrayList links, int position, Dialog dialog) {
        this.mode = 8;
        this.handler = handler;
        this.data = data;
        this.links = links;
        this.position = position;
        this.dialog = dialog;
    }

    /**
     * Fixes mode 1, where position chooses the group source and links supplies only its first
     * entry.
     */
    public MultiActionClickListener2(ServerSelector handler, StreamGroup data, int position, ArrayList links, Dialog dialog) {
        this.mode = 1;
        this.handler = handler;
        this.data = data;
        this.position = position;
        this.links = links;
        this.dialog = dialog;
    }
}
