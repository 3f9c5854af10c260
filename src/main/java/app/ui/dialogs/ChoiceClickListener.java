/*
 * Handles a click on one entry of a dialog's list of link choices: items holds LinkItem objects
 * and index marks the clicked one, whose url is what gets opened. The action number picks which
 * host and payload types are cast and which opener runs. Most branches pass the url with a media
 * item or its first episode group to a ViewUtils method and then hide the dialog. Action 0 instead
 * builds a VIEW intent aimed at one external video player package and, when that player is
 * missing, opens its store page. One constructor fixes action 3 for a SeasonHolder; the other
 * takes the action as an argument.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import ads.callbacks.EpisodeQualitiesCallback;
import app.ads3.ConstantsHolder;
import app.ads3.PlayerHost;
import app.ads3.ServerSelectListener;
import app.ads3.StreamSelectListener;
import settings.AdSettings;
import media.AnimeDetails;
import links.LinkItem;
import app.listeners.AdPresenterHost;
import app.listeners.DetailsFavoriteHost;
import app.listeners.FavoriteLinkListener;
import app.listeners.SeasonHolder;
import streams.StreamGroup;
import responses.CommentsResponse;
import app.model.season.Season;
import app.series.SeriesEpisodeHandler;
import app.util2.ViewUtils;

import com.weltefen.am.ui.animes.AnimeDetailsActivity;
import com.weltefen.am.ui.animes.LinkFallbackCallback;
import com.weltefen.am.ui.seriedetails.EpisodeDetailsActivity;

import java.util.ArrayList;
import media.MediaItem2;

// 多个弹窗/提示文案内部再使用的点击监听器，实际行为由 action 编号区分。
public final class ChoiceClickListener implements View.OnClickListener {
    public final int action;
    public final Dialog dialog;
    public final Object target;
    public final Object payload;
    /**
     * Raw list; each branch casts the element at index to LinkItem, so a list of another type
     * fails only on click.
     */
    public final ArrayList items;
    /**
     * Position of the clicked entry; it must be within items at click time or get throws
     * IndexOutOfBoundsException.
     */
    public final int index;

    @Override
    public void onClick(View view) {
        int i_1 = index;
        ArrayList arrayList = items;
        Dialog dialog = this.dialog;
        Object obj2 = payload;
        Object obj = target;
        switch (action) {
            case 0: {
                LinkFallbackCallback linkFallbackCallback = (LinkFallbackCallback) obj;
                AnimeDetails animeDetails = (AnimeDetails) obj2;
                // getClass() is called only for its side effect: it throws NullPointerException
                // now if the callback is null.
                linkFallbackCallback.getClass();
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(Uri.parse(((LinkItem) arrayList.get(i_1)).url), "video/*");
                intent.setPackage("com.mxtech.videoplayer.ad");
                intent.putExtra("title", animeDetails.getTitle());
                Bundle bundle = androidx.appcompat.app.m_2.e(intent, "poster", animeDetails.getPoster());
                AnimeDetailsActivity animeDetailsActivity = linkFallbackCallback.owner.activity;

                android.support.v4.media.d_2.g(animeDetailsActivity.settingsManager, bundle, "User-Agent");
                // The same header bundle goes under both the platform HTTP headers extra and a
                // plain headers key.
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                // The dialog is hidden only when the player starts; if the package is not
                // installed, ActivityNotFoundException skips hide() and the dialog stays open.
                try {
                    animeDetailsActivity.startActivity(intent);
                    dialog.hide();
                } catch (ActivityNotFoundException unused) {
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    intent2.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
                    try {
                        animeDetailsActivity.startActivity(intent2);
                    } catch (ActivityNotFoundException ignored) {
                    }
                }
                return;
            }
            case 1: {
                FavoriteLinkListener favoriteLinkListener = (FavoriteLinkListener) obj;
                MediaItem2 mediaItem2 = (MediaItem2) obj2;
                DetailsFavoriteHost.DetailsFavoriteCallback detailsFavoriteCallback = favoriteLinkListener.callback;
                ViewUtils.openMovieAlt(detailsFavoriteCallback.outer.context, ((LinkItem) arrayList.get(i_1)).url, mediaItem2, detailsFavoriteCallback.outer.adSettings);
                dialog.hide();
                return;
            }
            case 2: {
                AdPresenterHost.AdPresenterCallback.AdPresenterHandler adPresenterHandler = (AdPresenterHost.AdPresenterCallback.AdPresenterHandler) obj;
                MediaItem2 mediaItem2 = (MediaItem2) obj2;
                AdPresenterHost.AdPresenterCallback adPresenterCallback = adPresenterHandler.parent;
                android.content.Context context = adPresenterCallback.outer.context;
                String link = ((LinkItem) arrayList.get(i_1)).url;
                // The first episode of the first season is used as the group no matter which url
                // was clicked; an empty season or episode list throws.
                StreamGroup streamGroup = (StreamGroup) ((Season) mediaItem2.getSeasons().get(0)).getEpisodes().get(0);
                AdSettings adSettings = adPresenterCallback.outer.adSettings;

                ViewUtils.openEpisode(context, link, streamGroup, adSettings);
                dialog.hide();
                return;
            }
            case 3: {
                SeasonHolder seasonHolder = (SeasonHolder) obj;
                MediaItem2 mediaItem = (MediaItem2) obj2;
                seasonHolder.getClass();
                String link2 = ((LinkItem) arrayList.get(i_1)).url;
                // The listener always receives 0 as its first argument here, along with the item
                // and the chosen url.
                seasonHolder.listener.play(0, mediaItem, link2);
                dialog.hide();
                return;
            }
            case 4: {
                SeriesEpisodeHandler.EpisodeLinksHandler.EpisodeLinkSelector episodeLinkSelector = (SeriesEpisodeHandler.EpisodeLinksHandler.EpisodeLinkSelector) obj;
                MediaItem2 mediaDetails = (MediaItem2) obj2;
                SeriesEpisodeHandler.EpisodeLinksHandler episodeLinksHandler = episodeLinkSelector.parent;
                android.content.Context hostContext = episodeLinksHandler.outer.context;
                String link3 = ((LinkItem) arrayList.get(i_1)).url;
                StreamGroup streamGroup1 = (StreamGroup) ((Season) mediaDetails.getSeasons().get(0)).getEpisodes().get(0);
                AdSettings adSettings2 = episodeLinksHandler.outer.adSettings;

                ViewUtils.openEpisodeAlt(hostContext, link3, streamGroup1, adSettings2);
                dialog.hide();
                return;
            }
            case 5: {
                EpisodeQualitiesCallback episodeQualitiesCallback = (EpisodeQualitiesCallback) obj;
                MediaItem2 mediaItem = (MediaItem2) obj2;
                episodeQualitiesCallback.getClass();
                String link4 = ((LinkItem) arrayList.get(i_1)).url;
                EpisodeDetailsActivity episodeDetailsActivity = episodeQualitiesCallback.activity;
                // The activity serves as the context, and its settingsManager is passed in the ad
                // settings position.
                ViewUtils.openMovieAlt(episodeDetailsActivity, link4, mediaItem, episodeDetailsActivity.settingsManager);
                dialog.hide();
                return;
            }
            case 6: {
                StreamSelectListener streamSelectListener = (StreamSelectListener) obj;
                CommentsResponse commentsResponse = (CommentsResponse) obj2;
                // The host is reached through owner.parent, one hop deeper than in the
                // neighbouring branches.
                PlayerHost.AdErrorTag adErrorTag = streamSelectListener.owner.parent;
                android.content.Context context = adErrorTag.outer.context;
                String link5 = ((LinkItem) arrayList.get(i_1)).url;
                // As in the default branch, the group is the first data entry of the response;
                // only the opener differs, openEpisodeExternal here versus openEpisode there.
                StreamGroup streamGroup2 = (StreamGroup) commentsResponse.getData().get(0);
                AdSettings adSettings3 = adErrorTag.outer.adSettings;

                ViewUtils.openEpisodeExternal(context, link5, streamGroup2, adSettings3);
                dialog.hide();
                return;
            }
            default: {
                ServerSelectListener serverSelectListener = (ServerSelectListener) obj;
                CommentsResponse response = (CommentsResponse) obj2;
                ConstantsHolder.AdErrorTag.Entry playerLinkObserver = serverSelectListener.owner;
                // Every action other than 0 to 6 runs this branch, expecting a
                // ServerSelectListener and a CommentsResponse.
                ViewUtils.openEpisode(playerLinkObserver.parent.outer.context, ((LinkItem) arrayList.get(i_1)).url, (StreamGroup) response.getData().get(0), playerLinkObserver.parent.outer.adSettings);
                dialog.hide();
                return;
            }
        }
    }

    /**
     * Fixes action 3, so this listener always runs the SeasonHolder branch.
     */
    public ChoiceClickListener(SeasonHolder seasonHolder, MediaItem2 mediaItem22, ArrayList arrayList, int i_1, Dialog dialog) {
        this.action = 3;
        this.target = seasonHolder;
        this.payload = mediaItem22;
        this.items = arrayList;
        this.index = i_1;
        this.dialog = dialog;
    }

    /**
     * The first int is the index and the second the action, so swapping them opens the wrong entry
     * or branch.
     */
    public ChoiceClickListener(int i_1, int i_2, Dialog dialog, Object obj, Object obj2, ArrayList arrayList) {
        this.action = i_2;
        this.target = obj;
        this.payload = obj2;
        this.items = arrayList;
        this.index = i_1;
        this.dialog = dialog;
    }
}
