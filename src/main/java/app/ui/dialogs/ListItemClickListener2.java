/*
 * Handles a choice made in a list dialog of qualities, servers or sources, with an action code
 * choosing the handler. The constructor stores an untyped owner, argument and list, and the
 * entry's index; onClick casts them and uses the index to pick a LinkItem url or a source url
 * inside the first group. Most branches pass the url to a ViewUtils play, download or folder
 * helper, or to a method on the owner, then hide the dialog. A wrong pairing of code and objects
 * throws ClassCastException on click, and an index past the list's end throws
 * IndexOutOfBoundsException.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.view.View;

import ads.callbacks.CastSourcesCallback;
import ads.callbacks.AdManager;
import app.ads3.ServerHolder;
import app.ads3.ServerListAdapter;
import app.ads3.ServerListListener;
import links.LinkItem;
import app.listeners.AdPresenter.AdPresenterCallback;
import app.listeners.DetailsFragment;
import app.listeners.QualitySelectCallback;
import app.listeners.QueuePopup;
import app.listeners.RewardAdItemHolder;
import app.listeners.SeasonFragment;
import app.listeners.ServerSourceHolder;
import streams.StreamGroup;
import streams.StreamSource;
import media.AnimeDetails;
import app.model.season.Season;
import app.player.listeners.EpisodeLinksController;
import responses.CommentsResponse;
import app.util2.ViewUtils;
import app.dialog.LoadingDialog;

import com.weltefen.am.ui.seriedetails.QualityResultCallback;
import com.weltefen.am.ui.seriedetails.SerieDetailsActivity;
import com.weltefen.am.ui.seriedetails.SerieDetailsCallbackHolder;
import com.weltefen.am.ui.streaming.StreamingetailsActivity;

import java.util.ArrayList;
import java.util.Iterator;
import media.MediaItem2;

public final class ListItemClickListener2 implements View.OnClickListener {

    // Selects which of the dialog handlers in onClick runs.
    public final int action;
    /**
     * Object whose fields or methods the chosen handler uses.
     */
    public final Object owner;
    /**
     * Second payload whose type depends on action: a StreamGroup, MediaItem2, CommentsResponse,
     * string or AnimeDetails.
     */
    public final Object arg;
    /**
     * Primary collection or media for the action: a LinkItem list, a MediaItem2 or a
     * CommentsResponse.
     */
    public final Object list;
    // Index of the chosen entry in the dialog's list.
    public final int position;
    public final Dialog dialog;

    /**
     * item becomes arg and list becomes list.
     */
    public ListItemClickListener2(int position, int action, Dialog dialog, Object owner, Object item, ArrayList list) {
        this.action = action;
        this.owner = owner;
        this.arg = item;
        this.list = list;
        this.position = position;
        this.dialog = dialog;
    }

    /**
     * Same mapping as the first constructor, for a LoadingDialog option holder as owner.
     */
    public ListItemClickListener2(int position, int action, Dialog dialog, LoadingDialog.OptionHolder owner, Object item, ArrayList list) {
        this.action = action;
        this.owner = owner;
        this.arg = item;
        this.list = list;
        this.position = position;
        this.dialog = dialog;
    }

    /**
     * Parameter order differs: item is stored in list and arg in arg.
     */
    public ListItemClickListener2(Object owner, Object item, Object arg, int position, Dialog dialog, int action) {
        this.action = action;
        this.owner = owner;
        this.arg = arg;
        this.list = item;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action)
        {
            case 0:
                ServerSelector selector = (ServerSelector) owner;
                ArrayList qualities = (ArrayList) list;
                StreamGroup group1 = (StreamGroup) arg;
                StreamingSourcesFragment.SourceSelectionHandler handler = selector.handler;
                // The chosen link is played within the group passed as arg.
                ViewUtils.playLinkInGroup(handler.outer.context, ((LinkItem) qualities.get(position)).url, group1, handler.outer.sessionProvider);
                dialog.hide();
                break;
            case 1:
                ServerSourceHolder holder1 = (ServerSourceHolder) owner;
                MediaItem2 media1 = (MediaItem2) list;
                CommentsResponse response = (CommentsResponse) arg;
                // The url comes from the source at position in the response's first group, not
                // from a LinkItem list.
                String quality1 = ((StreamSource) ((StreamGroup) response.getGroups().get(0)).getSources().get(position)).getUrl();
                QueuePopup.Companion.showQueuePopup(holder1.context, media1, quality1);
                dialog.hide();
                break;
            case 2:
                QualitySelectCallback selectCallback2 = (QualitySelectCallback) owner;
                ArrayList moviequalitiesies = (ArrayList) list;
                MediaItem2 media2 = (MediaItem2) arg;
                DetailsFragment.DetailsFavoriteCallback controller2 = selectCallback2.outer;
                // Plays the chosen link in folder mode with the media's settings.
                ViewUtils.playLinkInFolder(controller2.outer.context, ((LinkItem) moviequalitiesies.get(position)).url, media2, controller2.outer.settings);
                dialog.hide();
                break;
            case 3:
                AdPresenterCallback.PlaylistItemShow show = (AdPresenterCallback.PlaylistItemShow) owner;
                ArrayList<LinkItem> linkItem3 = (ArrayList<LinkItem>) list;
                MediaItem2 media3 = (MediaItem2) arg;
                AdPresenterCallback presenter3 = show.outer;
                // The group is the first episode of the first season, cast to StreamGroup.
                ViewUtils.playLinkInGroup(presenter3.outer.context, linkItem3.get(position).url, (StreamGroup) ((Season) media3.getSeasons().get(0)).getEpisodes().get(0), presenter3.outer.settings);
                dialog.hide();
                break;
            case 4:
                SeasonFragment.SeasonAdapter seasonAdapter = (SeasonFragment.SeasonAdapter) owner;
                MediaItem2 item1 = (MediaItem2) list;
                String quality4 = (String) arg;
                // Passes the index, media and string to the adapter's showOptions.
                seasonAdapter.showOptions(this.position, item1, quality4);
                dialog.hide();
                break;
            case 5:
                RewardAdItemHolder adHolder = (RewardAdItemHolder) owner;
                ArrayList<LinkItem> linkItem2 = (ArrayList<LinkItem>) list;
                MediaItem2 media5 = (MediaItem2) arg;
                SeasonFragment.SeasonAdapter controller = adHolder.constants;
                // Downloads the chosen link in folder mode.
                ViewUtils.downloadLinkInFolder(controller.outer.context, linkItem2.get(position).url, media5, controller.outer.settings);
                dialog.hide();
                break;
            case 6:
                EpisodeLinksController.EpisodeLinksHandler.LinkOptionHandler optionHandler = (EpisodeLinksController.EpisodeLinksHandler.LinkOptionHandler) owner;
                MediaItem2 mediaItem = (MediaItem2) arg;
                ArrayList<LinkItem> items = (ArrayList<LinkItem>) list;
                // The link comes from a LinkItem list; the title comes from the media.
                String quality2 = items.get(position).url;
                String title = mediaItem.getTitle();
                optionHandler.handler.openLink(mediaItem, quality2, title);
                dialog.hide();
                break;
            case 7:
                CastSourcesCallback itemAdapter = (CastSourcesCallback) owner;
                ArrayList<LinkItem> linkItem1 = (ArrayList<LinkItem>) list;
                StreamGroup group = (StreamGroup) arg;
                AdManager.EpisodeViewHolder adapter = itemAdapter.owner;
                // Plays the chosen link with the episode adapter's ad settings.
                ViewUtils.playLink(adapter.outer.context, linkItem1.get(position).url, group, adapter.outer.adSettings);
                dialog.hide();
                break;
            case 8:
                QualityResultCallback holder2 = (QualityResultCallback) owner;
                CommentsResponse response1 = (CommentsResponse) arg;
                ArrayList<LinkItem> source = (ArrayList<LinkItem>) list;
                // Plays the chosen link once, in the first group, and hides the dialog. An
                // empty group list plays nothing and leaves the dialog shown.
                Iterator<StreamGroup> iterator = response1.getGroups().iterator();
                while (iterator.hasNext())
                {
                    StreamGroup group2 = iterator.next();
                    SerieDetailsCallbackHolder holder3 = holder2.holder;
                    ViewUtils.playLinkInGroup(holder3.activity, source.get(position).url, group2, holder3.activity.preferenceManager);
                    dialog.hide();
                    break;
                }
                break;
            case 9:
                StreamingetailsActivity activity = (StreamingetailsActivity) owner;
                MediaItem2 mediaItem1 = (MediaItem2) list;
                String quality3 = (String) arg;
                // The activity's playSource receives the index itself along with the media and
                // string.
                activity.playSource(position, mediaItem1, quality3);
                dialog.hide();
                break;
            case 10:
                ServerHolder serverHolder = (ServerHolder) owner;
                ArrayList<LinkItem> items1 = (ArrayList<LinkItem>) list;
                CommentsResponse cast = (CommentsResponse) arg;
                ServerListAdapter.ServerViewHolder.AdErrorTagHandler observer = serverHolder.observer;
                // The link is played within the response's first group; an empty group list
                // throws.
                ViewUtils.playLink(observer.outer.outer.context, items1.get(position).url, cast.getGroups().get(0), observer.outer.outer.adSettings);
                dialog.hide();
                break;
            case 11:
                ServerListAdapter.ServerViewHolder.AdErrorTagHandler tagHandler = (ServerListAdapter.ServerViewHolder.AdErrorTagHandler) owner;
                CommentsResponse castDetails = (CommentsResponse) list;
                AnimeDetails animeDetails = (AnimeDetails) arg;
                // The source url at position in the first group is handed, with the index, to the
                // static showAdError.
                String quality = ((StreamSource) ((StreamGroup) castDetails.getGroups().get(0)).getSources().get(position)).getUrl();
                ServerListAdapter.ServerViewHolder.showAdError(tagHandler.outer, castDetails, animeDetails, position, quality);
                dialog.hide();
                break;
            default:
                // Any code without a case downloads the chosen link into the response's first
                // group.
                ServerListListener callback = (ServerListListener) owner;
                ArrayList<LinkItem> draes = (ArrayList<LinkItem>) list;
                CommentsResponse stream = (CommentsResponse) arg;
                ServerListAdapter.ServerViewHolder.AdErrorTagHandler observer3 = callback.owner;
                ViewUtils.downloadLink(observer3.outer.outer.context, draes.get(position).url, stream.getGroups().get(0), observer3.outer.outer.adSettings);
                dialog.hide();
        }
    }
}
