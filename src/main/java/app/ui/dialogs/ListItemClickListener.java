/*
 * Responds to a tap on one row of a dialog's list by resolving the link for that row and passing
 * it to a play, stream, download or external-player routine, then hiding the dialog. The integer
 * kind picks one of fifteen branches. The untyped payload, series and list slots are cast to the
 * types that branch needs, so the constructor call and the switch must agree. In most branches
 * position indexes the link list; a few use it to pick a source or stream and take the first link
 * instead. Nothing changes after construction.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import settings.AdSettings;
import app.ads3.CastSessionCallback;
import app.listeners.AdPresenter.AdPresenterCallback;
import app.listeners.QualitySelectCallback;
import app.listeners.SeasonSourceHolder;
import app.listeners.SeasonSourceItem;
import media.AnimeDetails;
import responses.CommentsResponse;
import links.LinkItem;
import app.model.season.Season;
import streams.StreamGroup;
import streams.StreamSource;
import app.ads3.ConstantsHolder.AdErrorTag.PlayerOptionObserver;
import app.player.listeners.EpisodeLinksController;
import app.util2.ViewUtils;
import stream.VideoSource;

import ads.callbacks.AdManager;

import com.weltefen.am.ui.seriedetails.SerieDetailsActivity;
import com.weltefen.am.ui.seriedetails.SourceResultCallback;

import java.util.ArrayList;
import media.MediaItem2;

public final class ListItemClickListener implements View.OnClickListener {

    /**
     * Values 0 to 13 have their own branch; 14, set by the cast-session constructor, and any other
     * value fall to the default branch.
     */
    public final int kind;
    public final Object payload;
    public final Object series;
    public final Object list;
    /**
     * Index of the tapped row; an index outside the list being indexed throws
     * IndexOutOfBoundsException before hide, which leaves the dialog open.
     */
    public final int position;
    public final Dialog dialog;

    /**
     * Argument order differs from the other general constructor: here position and kind come first
     * and the payload is the fifth parameter.
     */
    public ListItemClickListener(int position, int kind, Dialog dialog, MediaItem2 item, Object obj, ArrayList arrayList) {
        this.kind = kind;
        this.payload = obj;
        this.series = item;
        this.list = arrayList;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Dialog dialog = this.dialog;
        int position = this.position;
        Object series = this.series;
        Object list = this.list;
        Object payload = this.payload;

        switch (kind) {
            case 0: {
                StreamingSourcesFragment.SourceSelectionHandler.SourceOptionHolder holder = (StreamingSourcesFragment.SourceSelectionHandler.SourceOptionHolder) payload;
                ArrayList links = (ArrayList) list;
                StreamGroup streamGroup = (StreamGroup) series;
                // The context and ad settings both come from the holder's owner's owner, so that
                // chain must be populated before the row is tapped.
                ViewUtils.streamEpisodeInMx(holder.owner.owner.context, ((LinkItem) links.get(position)).url, streamGroup, holder.owner.owner.adSettings);
                dialog.hide();
                return;
            }
            case 1: {
                SourceOptionListener listener = (SourceOptionListener) payload;
                ArrayList links = (ArrayList) list;
                StreamGroup streamGroup = (StreamGroup) series;
                ViewUtils.playSourceLink(listener.handler.owner.context, ((LinkItem) links.get(position)).url, streamGroup, listener.handler.owner.adSettings);
                dialog.hide();
                return;
            }
            case 2: {
                SeasonSourceHolder holder = (SeasonSourceHolder) payload;
                ArrayList links = (ArrayList) list;
                MediaItem2 item = (MediaItem2) series;
                // This routine receives the owner's season number and flag instead of a context,
                // so the callback's owner must carry both.
                ViewUtils.playAdLink(holder.callback.owner.seasonNumber, ((LinkItem) links.get(position)).url, item, holder.callback.owner.movieFlag);
                dialog.hide();
                return;
            }
            case 3: {
                SeasonSourceItem sourceItem = (SeasonSourceItem) payload;
                CommentsResponse comments = (CommentsResponse) list;
                MediaItem2 item = (MediaItem2) series;
                // Here list is a CommentsResponse, not a link list: position picks a source inside
                // its first stream group and the URL comes from that source, so a response with no
                // groups throws before hide.
                ViewUtils.playSeriesLink(sourceItem.callback.owner.seasonNumber, ((StreamSource) ((StreamGroup) comments.getGroups().get(0)).getSources().get(position)).getUrl(), item, sourceItem.callback.owner.movieFlag);
                dialog.hide();
                return;
            }
            case 4: {
                QualitySelectCallback callback = (QualitySelectCallback) payload;
                ArrayList links = (ArrayList) list;
                MediaItem2 item = (MediaItem2) series;
                ViewUtils.playDetailsLink(callback.outer.owner.context, ((LinkItem) links.get(position)).url, item, callback.outer.owner.seasonNumber);
                dialog.hide();
                return;
            }
            case 5: {
                AdPresenterCallback.PlaylistItemClick click = (AdPresenterCallback.PlaylistItemClick) payload;
                ArrayList links = (ArrayList) list;
                MediaItem2 item = (MediaItem2) series;
                // The episode group is the first episode of the item's first season; an item with
                // no seasons or episodes throws before the dialog hides. Branches 7, 8 and 10 take
                // the episode the same way.
                ViewUtils.playEpisodeLink(click.callback.owner.context, ((LinkItem) links.get(position)).url, (StreamGroup) ((Season) item.getSeasons().get(0)).getEpisodes().get(0), click.callback.owner.referer);
                dialog.hide();
                return;
            }
            case 6: {
                AdPresenterCallback.StreamOptionHolder holder = (AdPresenterCallback.StreamOptionHolder) payload;
                ArrayList links = (ArrayList) list;
                MediaItem2 item = (MediaItem2) series;
                ViewUtils.playFromCallback(holder.owner.owner.context, item, holder.owner.owner.referer, ((LinkItem) links.get(position)).url);
                dialog.hide();
                return;
            }
            case 7: {
                AdPresenterCallback.PlaylistItemLoad load = (AdPresenterCallback.PlaylistItemLoad) payload;
                ArrayList links = (ArrayList) list;
                MediaItem2 item = (MediaItem2) series;
                ViewUtils.streamEpisodeInMx(load.callback.owner.context, ((LinkItem) links.get(position)).url, item.getSeasons().get(0).getEpisodes().get(0), load.callback.owner.referer);
                dialog.hide();
                return;
            }
            case 8: {
                AdPresenterCallback.PlaylistItemSelect select = (AdPresenterCallback.PlaylistItemSelect) payload;
                ArrayList links = (ArrayList) list;
                MediaItem2 item = (MediaItem2) series;
                ViewUtils.playSourceLink(select.owner.owner.context, ((LinkItem) links.get(position)).url, (StreamGroup) ((Season) item.getSeasons().get(0)).getEpisodes().get(0), select.owner.owner.referer);
                dialog.hide();
                return;
            }
            case 9: {
                EpisodeLinksController.EpisodeLinksHandler.EpisodeVlcHandler vlcHandler = (EpisodeLinksController.EpisodeLinksHandler.EpisodeVlcHandler) payload;
                MediaItem2 item = (MediaItem2) series;
                ArrayList links = (ArrayList) list;
                String url = ((LinkItem) links.get(position)).url;
                String link = item.getLink();
                // The item's own link is passed along with the chosen row's URL, so the handler
                // receives both.
                vlcHandler.handler.openInPlayer(item, url, link);
                dialog.hide();
                return;
            }
            case 10: {
                EpisodeLinksController.EpisodeLinksHandler.EpisodeStreamHandler streamHandler = (EpisodeLinksController.EpisodeLinksHandler.EpisodeStreamHandler) payload;
                ArrayList subtitles = (ArrayList) list;
                MediaItem2 item = (MediaItem2) series;
                EpisodeLinksController.EpisodeLinksHandler linksHandler = streamHandler.handler;
                // This owner supplies a token where the neighbouring branches pass a referer or ad
                // settings.
                ViewUtils.streamEpisodeInMx(linksHandler.owner.context, ((LinkItem) subtitles.get(position)).url, item.getSeasons().get(0).getEpisodes().get(0), linksHandler.owner.token);
                dialog.hide();
                return;
            }
            case 11: {
                EpisodeLinksController.EpisodeLinksHandler.EpisodeDownloadHandler downloadHandler = (EpisodeLinksController.EpisodeLinksHandler.EpisodeDownloadHandler) payload;
                MediaItem2 item = (MediaItem2) series;
                ArrayList subtitles = (ArrayList) list;
                // The URL is always the first link, while position selects which of the item's
                // sources gives the server name; for example position 2 pairs the first link with
                // the third source's server.
                String url = ((LinkItem) subtitles.get(0)).url;
                String server = ((VideoSource) item.getSources().get(position)).getServer();
                EpisodeLinksController.EpisodeLinksHandler.showDownloadOptions(downloadHandler.handler, item, url, server);
                dialog.hide();
                return;
            }
            case 12: {
                AdManager.EpisodeViewHolder.ServerListHandler serverHandler = (AdManager.EpisodeViewHolder.ServerListHandler) payload;
                ArrayList links = (ArrayList) list;
                StreamGroup streamGroup = (StreamGroup) series;
                ViewUtils.streamEpisodeInWebCast(serverHandler.owner.owner.context, ((LinkItem) links.get(position)).url, streamGroup, serverHandler.owner.owner.adSettings);
                dialog.hide();
                return;
            }
            case 13: {
                SourceResultCallback resultCallback = (SourceResultCallback) payload;
                ArrayList links = (ArrayList) list;
                AnimeDetails details = (AnimeDetails) series;
                // Same external-player launch as the download dialog's kind 1, but it uses the
                // chosen row's link and the details' title and poster, and the header bundle again
                // goes under two keys.
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(Uri.parse(((LinkItem) links.get(position)).url), "video/*");
                intent.setPackage("com.mxtech.videoplayer.ad");
                intent.putExtra("title", details.getTitle());
                Bundle bundle = androidx.appcompat.app.m_2.e(intent, "poster", details.getPoster());
                SerieDetailsActivity activity = resultCallback.holder.activity;
                android.support.v4.media.d_2.g(activity.preferenceManager, bundle, "User-Agent");
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                // If the player is absent, a store page for its package is tried; a second
                // ActivityNotFoundException is swallowed. In both fallback paths the dialog is not
                // hidden.
                try {
                    activity.startActivity(intent);
                    dialog.hide();
                } catch (ActivityNotFoundException unused) {
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    intent2.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
                    try {
                        activity.startActivity(intent2);
                    } catch (ActivityNotFoundException ignored) {
                    }
                }
                return;
            }
            default: {
                CastSessionCallback castCallback = (CastSessionCallback) payload;
                ArrayList links = (ArrayList) list;
                MediaItem2 mediaItem = (MediaItem2) series;
                PlayerOptionObserver observer = castCallback.owner;
                Context context = observer.owner.owner.context;
                // The first link is always played; position must still be a valid index into the
                // item's sources, or get throws IndexOutOfBoundsException before hide.
                String url = ((LinkItem) links.get(0)).url;
                AdSettings adSettings = observer.owner.owner.adSettings;
                VideoSource source = (VideoSource) mediaItem.getSources().get(position);
                ViewUtils.playWithSettings(context, url, mediaItem, adSettings);
                dialog.hide();
                return;
            }
        }
    }

    /**
     * General constructor for kinds 0 to 13, taking its arguments in the order payload, list,
     * position, series, dialog, kind.
     */
    public ListItemClickListener(Object payload, Object list, int position, Object series, Dialog dialog, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.list = list;
        this.position = position;
        this.series = series;
        this.dialog = dialog;
    }

    /**
     * Fixes kind 14, which reaches the default cast-session branch.
     */
    public ListItemClickListener(CastSessionCallback callback, ArrayList links, MediaItem2 item, int position, Dialog dialog) {
        this.kind = 14;
        this.payload = callback;
        this.list = links;
        this.series = item;
        this.position = position;
        this.dialog = dialog;
    }
}
