/*
 * Handles a pick in a link or server chooser. It looks up the chosen entry's URL, passes it to a
 * ViewUtils playback helper with the episode or media it belongs to, and hides the dialog. The
 * action number decides how target, list and item are cast and which helper runs, so callers must
 * build each listener with a matching trio. Every case ends in dialog.hide(), which keeps the
 * Dialog object instead of dismissing it.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.ads3.ObserverHolder;
import app.listeners.AdPresenter;
import app.listeners.AnimeDetailsDialogHelper;
import app.listeners.DetailsDialogHolder;
import app.listeners.DetailsFragment;
import app.listeners.QualitySelectCallback;
import app.listeners.SeasonSourceHolder;
import app.player.listeners.EpisodeLinksController;
import ads.callbacks.CastSourcesCallback;
import ads.callbacks.AdManager;

import app.util2.ViewUtils;
import links.LinkItem;
import io.reactivex.rxjava3.core.Observer;
import responses.CommentsResponse;
import app.model.season.Season;
import streams.StreamGroup;
import streams.StreamSource;
import media.MediaItem2;

public final class OptionSelectClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch. 0 through 8 have their own case, and every other value goes to
     * default.
     */
    public final int action;
    public final Object target;
    /**
     * The StreamGroup, MediaItem2 or CommentsResponse the picked link belongs to, depending on
     * action.
     */
    public final Object item;
    /**
     * Usually an ArrayList of LinkItem read at index. For action 3 it is a CommentsResponse whose
     * first episode supplies the videos.
     */
    public final Object list;
    public final int index;
    public final Dialog dialog;

    /**
     * Argument order is target, list, index, item, dialog, action, which differs from the field
     * order.
     */
    public OptionSelectClickListener(Object target, Object list, int index, Object item, Dialog dialog, int action) {
        this.action = action;
        this.target = target;
        this.list = list;
        this.index = index;
        this.item = item;
        this.dialog = dialog;
    }

    /**
     * Both SeasonSourceHolder overloads fix action 2. Case 2 tells them apart by checking whether
     * item is a StreamGroup.
     */
    public OptionSelectClickListener(SeasonSourceHolder target, StreamGroup episode, ArrayList list, int i, Dialog dialog) {
        this(target, list, i, episode, dialog, 2);
    }

    /**
     * Assigns the fields directly with action 2, ending in the same state as delegating to the
     * main constructor.
     */
    public OptionSelectClickListener(SeasonSourceHolder target, MediaItem2 item, ArrayList list, int i, Dialog dialog) {
        this.action = 2;
        this.target = target;
        this.item = item;
        this.list = list;
        this.index = i;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        Dialog dialog = this.dialog;
        int index = this.index;
        Object item = this.item;
        Object list = this.list;
        Object target = this.target;
        switch (action) {
            case 0: {
                final StreamingSourcesFragment.SourceSelectionHandler.LinksExtractedCallback linksCallback = (StreamingSourcesFragment.SourceSelectionHandler.LinksExtractedCallback) target;
                ArrayList arrayList = (ArrayList) list;
                StreamGroup streamGroup = (StreamGroup) item;
                final StreamingSourcesFragment.SourceSelectionHandler sourceSelectionHandler = linksCallback.outer;
                // index must lie inside arrayList. For example, index 1 over three links takes the
                // second LinkItem's url.
                final String url = ((LinkItem) arrayList.get(index)).url;
                // Cases 0 and 1 differ only in the helper: this one calls playEpisode, the server
                // selector calls playEpisodeAlternate.
                ViewUtils.playEpisode(sourceSelectionHandler.outer.context, url, streamGroup, sourceSelectionHandler.outer.settingsManager);
                // hide() runs after the helper returns and leaves the dialog able to show() again.
                dialog.hide(); return;
            }
            case 1: {
                final ServerSelector serverSelector = (ServerSelector) target;
                ArrayList arrayList2 = (ArrayList) list;
                StreamGroup streamGroup2 = (StreamGroup) item;
                final StreamingSourcesFragment.SourceSelectionHandler sourceSelectionHandler2 = serverSelector.handler;
                final String url = ((LinkItem) arrayList2.get(index)).url;
                ViewUtils.playEpisodeAlternate(sourceSelectionHandler2.outer.context, url, streamGroup2, sourceSelectionHandler2.outer.settingsManager);
                dialog.hide(); return;
            }
            case 2: {
                SeasonSourceHolder seasonSourceHolder = (SeasonSourceHolder) target;
                // A StreamGroup item starts the episode player. Anything else is cast to
                // MediaItem2 and streamed, so a third type throws ClassCastException.
                if (item instanceof StreamGroup) {
                    // An episode row's pick plays that episode with the picked link.
                    AnimeDetailsDialogHelper.AnimeDetailsDialogCallback.startPlayer(seasonSourceHolder.callback, (StreamGroup) item,
                            ((LinkItem) ((ArrayList) list).get(index)).url);
                    dialog.hide(); return;
                }
                MediaItem2 media = (MediaItem2) item;
                ArrayList arrayList3 = (ArrayList) list;
                seasonSourceHolder.getClass();
                String url = ((LinkItem) arrayList3.get(index)).url;
                AnimeDetailsDialogHelper.AnimeDetailsDialogCallback.startStream(seasonSourceHolder.callback, media, url);
                dialog.hide(); return;
            }
            case 3: {
                final DetailsDialogHolder detailsDialogHolder = (DetailsDialogHolder) target;
                CommentsResponse commentsResponse = (CommentsResponse) list;
                final MediaItem2 media3 = (MediaItem2) item;
                final AnimeDetailsDialogHelper.AnimeDetailsDialogCallback animeDetailsDialogCallback = detailsDialogHolder.callback;
                // Here the link comes from the first episode's videos, not from a LinkItem list.
                // With index 2, the third StreamSource of episode 0 supplies getLink(). An empty
                // episode list throws IndexOutOfBoundsException.
                final String url = ((StreamSource) ((StreamGroup) commentsResponse.getEpisodes().get(0)).getVideos().get(index)).getLink();
                ViewUtils.playMediaAlternate(animeDetailsDialogCallback.outer.context, url, media3, animeDetailsDialogCallback.outer.settingsManager);
                dialog.hide(); return;
            }
            case 4: {
                final QualitySelectCallback qualitySelectCallback = (QualitySelectCallback) target;
                ArrayList arrayList4 = (ArrayList) list;
                MediaItem2 media4 = (MediaItem2) item;
                final DetailsFragment.DetailsFavoriteCallback detailsFavoriteCallback = qualitySelectCallback.outer;
                final String url = ((LinkItem) arrayList4.get(index)).url;
                // playMedia receives the MediaItem2 itself rather than one of its episodes.
                ViewUtils.playMedia(detailsFavoriteCallback.outer.context, url, media4, detailsFavoriteCallback.outer.settingsManager);
                dialog.hide(); return;
            }
            case 5: {
                final AdPresenter.AdPresenterCallback.PlaylistItemLoad playlistItemLoad = (AdPresenter.AdPresenterCallback.PlaylistItemLoad) target;
                ArrayList arrayList5 = (ArrayList) list;
                MediaItem2 mediaItem5 = (MediaItem2) item;
                final AdPresenter.AdPresenterCallback adPresenterCallback = playlistItemLoad.presenter;
                final String url = ((LinkItem) arrayList5.get(index)).url;
                // Cases 5 to 7 play the first episode of the first season. A media item with no
                // seasons, or with an empty first season, throws IndexOutOfBoundsException before
                // anything plays.
                final StreamGroup streamGroup3 = (StreamGroup) ((Season) mediaItem5.getSeasons().get(0)).getEpisodes().get(0);
                ViewUtils.playEpisode(adPresenterCallback.outer.context, url, streamGroup3, adPresenterCallback.outer.settingsManager);
                dialog.hide(); return;
            }
            case 6: {
                final AdPresenter.AdPresenterCallback.PlaylistItemOpen itemOpenCallback = (AdPresenter.AdPresenterCallback.PlaylistItemOpen) target;
                ArrayList arrayList6 = (ArrayList) list;
                MediaItem2 mediaItem6 = (MediaItem2) item;
                final AdPresenter.AdPresenterCallback adPresenterCallback2 = itemOpenCallback.outer;
                final String url = ((LinkItem) arrayList6.get(index)).url;
                final StreamGroup streamGroup4 = (StreamGroup) ((Season) mediaItem6.getSeasons().get(0)).getEpisodes().get(0);
                // Same lookup as case 5, but played through playEpisodeAlternate.
                ViewUtils.playEpisodeAlternate(adPresenterCallback2.outer.context, url, streamGroup4, adPresenterCallback2.outer.settingsManager);
                dialog.hide(); return;
            }
            case 7: {
                final EpisodeLinksController.EpisodeLinksHandler.LinksLoadedCallback linksLoadedCallback = (EpisodeLinksController.EpisodeLinksHandler.LinksLoadedCallback) target;
                ArrayList arrayList7 = (ArrayList) list;
                MediaItem2 mediaItem7 = (MediaItem2) item;
                final EpisodeLinksController.EpisodeLinksHandler episodeLinksHandler = linksLoadedCallback.owner;
                final String url = ((LinkItem) arrayList7.get(index)).url;
                final StreamGroup streamGroup5 = (StreamGroup) ((Season) mediaItem7.getSeasons().get(0)).getEpisodes().get(0);
                ViewUtils.playEpisode(episodeLinksHandler.outer.context, url, streamGroup5, episodeLinksHandler.outer.settingsManager);
                dialog.hide(); return;
            }
            case 8: {
                CastSourcesCallback castSourcesCallback = (CastSourcesCallback) target;
                ArrayList arrayList8 = (ArrayList) list;
                StreamGroup streamGroup6 = (StreamGroup) item;
                final AdManager.EpisodeViewHolder episodeViewHolder = castSourcesCallback.owner;
                final String url = ((LinkItem) arrayList8.get(index)).url;
                // This case passes the episode holder's adSettings to playSerieEpisode, where the
                // other cases pass settingsManager.
                ViewUtils.playSerieEpisode(episodeViewHolder.outer.context, url, streamGroup6, episodeViewHolder.outer.adSettings);
                dialog.hide(); return;
            }
            default: {
                ObserverHolder observerHolder = (ObserverHolder) target;
                ArrayList arrayList9 = (ArrayList) list;
                CommentsResponse commentsResponse2 = (CommentsResponse) item;
                final app.ads3.ConstantsHolder.AdErrorTag.PlayerOptionObserver observer = observerHolder.observer;
                final String url = ((LinkItem) arrayList9.get(index)).url;
                // Default plays the CommentsResponse item's first episode with the picked link.
                // observer.outer.outer supplies the context and settings.
                final StreamGroup streamGroup7 = (StreamGroup) commentsResponse2.getEpisodes().get(0);
                ViewUtils.playSerieEpisode(observer.outer.outer.context, url, streamGroup7, observer.outer.outer.settingsManager);
                dialog.hide(); return;
            }
        }
    }
}
