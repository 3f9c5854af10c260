/*
 * Dispatches a click to one of nine playback actions picked by type, plus a fallback for any other
 * type. Types 0 to 4, 7 and 8 take the first link or first episode held by the listener and pass
 * it, with a context and a settings object, to a ViewUtils open or cast method. Types 5 and 6 read
 * a url from the item's first video source or the response's first stream source and pass it to a
 * ConstantsHolder.AdErrorTag opener. Every typed case then hides its dialog. The fields are
 * untyped, so each case relies on the constructor having stored objects of the types it casts to.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.weltefen.am.ui.seriedetails.EpisodeDetailsActivity;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.adapters.AddressBookAdapter;

import java.util.ArrayList;

import ads.callbacks.AdManager;
import ads.callbacks.CastSourcesCallback;
import ads.callbacks.EpisodeQualitiesCallback;
import app.ads3.ConstantsHolder;
import app.ads3.ConstantsHolder.AdErrorTag.PlayerLinkObserver;
import app.ads3.ConstantsHolder.AdErrorTag.PlayerOptionObserver;
import app.ads3.PlayerHost;
import app.ads3.ServerSelectListener;
import streams.StreamGroup;
import streams.StreamSource;
import links.LinkItem;
import media.AnimeDetails;
import app.model.season.Season;
import responses.CommentsResponse;
import app.util2.ViewUtils;
import stream.VideoSource;
import media.MediaItem2;

public final class DialogActionClickListener implements View.OnClickListener {

    /**
     * Which object lands in which field varies by type: payload is a url String in type 0, a link
     * list in types 1 to 4, 7 and 8, AnimeDetails in type 5 and a CommentsResponse in type 6.
     */
    public final Object dialog;
    public final int type;
    public final Object source;
    public final Object target;
    public final Object payload;

    // --- Generic constructor: type selects the action run on click ---
    public DialogActionClickListener(Object target, Object payload, Object source, Object dialog, int type) {
        // The parameter order is target, payload, source, dialog, so callers must place each value
        // where its case reads it.
        this.type = type;
        this.target = target;
        this.payload = payload;
        this.source = source;
        this.dialog = dialog;
    }

    // --- Case 5: PlayerOptionObserver + openPlayerOption ---
    public DialogActionClickListener(PlayerOptionObserver observer, MediaItem2 movie, AnimeDetails details, Dialog dialog) {
        // Stores details in payload and movie in source, which is what case 5 reads.
        this.type = 5;
        this.target = observer;
        this.source = movie;
        this.payload = details;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            // Takes the same inputs as CommentActionClickListener mode 0 but calls
            // openStreamDirect instead of openStream.
            case 0: {
                AdPresenter.AdPresenterCallback adapter = (AdPresenter.AdPresenterCallback) this.target;
                String url = (String) this.payload;
                MediaItem2 movie = (MediaItem2) this.source;
                Dialog dlg = (Dialog) this.dialog;
                AdPresenter sourceDialog = adapter.outer;
                ViewUtils.openStreamDirect(
                        sourceDialog.context,
                        url,
                        (StreamGroup) ((Season) movie.getSeasons().get(0)).getEpisodes().get(0),
                        sourceDialog.adSettings
                );
                dlg.hide();
                break;
            }

            // Walks holder.outer and then adapter.outer to reach the context and ad settings, and
            // opens the first episode of the first season with the first link.
            case 1: {
                AdPresenter.AdPresenterCallback.StreamItemHolder holder =
                        (AdPresenter.AdPresenterCallback.StreamItemHolder) this.target;
                ArrayList links = (ArrayList) this.payload;
                MediaItem2 movie = (MediaItem2) this.source;
                Dialog dlg = (Dialog) this.dialog;
                AdPresenter.AdPresenterCallback adapter = holder.outer;
                ViewUtils.openStream(
                        adapter.outer.context,
                        ((LinkItem) links.get(0)).url,
                        (StreamGroup) ((Season) movie.getSeasons().get(0)).getEpisodes().get(0),
                        adapter.outer.adSettings
                );
                dlg.hide();
                break;
            }

            case 2: {
                EpisodeStreamHandler handler = (EpisodeStreamHandler) this.target;
                ArrayList links = (ArrayList) this.payload;
                MediaItem2 episode = (MediaItem2) this.source;
                Dialog dlg = (Dialog) this.dialog;
                SeasonFragment.SeasonAdapter adapter = handler.adapter;
                ViewUtils.openSeasonStream(adapter.outer.context, ((LinkItem) links.get(0)).url, episode, adapter.outer.adSettings);
                dlg.hide();
                break;
            }

            // Here source holds a StreamGroup, not a MediaItem2, and it goes to the web cast
            // opener.
            case 3: {
                CastSourcesCallback listener = (CastSourcesCallback) this.target;
                ArrayList links = (ArrayList) this.payload;
                StreamGroup group = (StreamGroup) this.source;
                Dialog dlg = (Dialog) this.dialog;
                AdManager adapter = listener.adapter;
                ViewUtils.streamEpisodeInWebCast(adapter.context, ((LinkItem) links.get(0)).url, group, adapter.adSettings);
                dlg.hide();
                break;
            }

            case 4: {
                EpisodeQualitiesCallback callback = (EpisodeQualitiesCallback) this.target;
                ArrayList links = (ArrayList) this.payload;
                MediaItem2 episode = (MediaItem2) this.source;
                Dialog dlg = (Dialog) this.dialog;
                String url = ((LinkItem) links.get(0)).url;
                EpisodeDetailsActivity activity = callback.activity;
                ViewUtils.openEpisodeStreamDirect(activity, url, episode, activity.settingsManager);
                dlg.hide();
                break;
            }

            // Type 5 ignores the link lists and reads the url from the item's first video source;
            // an item without video sources fails at get(0).
            case 5: {
                PlayerOptionObserver po = (PlayerOptionObserver) this.target;
                MediaItem2 movie = (MediaItem2) this.source;
                AnimeDetails details = (AnimeDetails) this.payload;
                Dialog dlg = (Dialog) this.dialog;

                String url = ((VideoSource) movie.getVideoSources().get(0)).getLink();

                ConstantsHolder.AdErrorTag.openPlayerOption(po.outer, movie, 0, details, url);

                dlg.hide();
                break;
            }

            case 6: {
                PlayerLinkObserver pl = (PlayerLinkObserver) this.target;
                CommentsResponse commentsResponse = (CommentsResponse) this.payload;
                AnimeDetails details2 = (AnimeDetails) this.source;
                Dialog dlg2 = (Dialog) this.dialog;

                // The url sits two levels deep: the first source of the first group. An empty
                // groups or sources list fails at get(0).
                String url2 = ((StreamSource) ((StreamGroup) commentsResponse
                        .getGroups()
                        .get(0))
                        .getSources()
                        .get(0))
                        .getUrl();

                // Argument order differs from openPlayerOption: here the response comes before
                // details and 0 is fourth, while openPlayerOption takes 0 before details.
                ConstantsHolder.AdErrorTag.openPlayerLink(pl.outer, commentsResponse, details2, 0, url2);

                dlg2.hide();
                break;
            }

            // Types 7 and 8 take the same inputs and differ only in the holder type and the
            // opener, openStreamDirect here and openStreamInPlayer below.
            case 7: {
                PlayerHost host = (PlayerHost) this.target;
                ArrayList links = (ArrayList) this.payload;
                CommentsResponse response = (CommentsResponse) this.source;
                Dialog dlg = (Dialog) this.dialog;
                PlayerLinkObserver observer = host.observer;
                ViewUtils.openStreamDirect(
                        observer.outer.outer.context,
                        ((LinkItem) links.get(0)).url,
                        (StreamGroup) response.getGroups().get(0),
                        observer.outer.outer.adSettings
                );
                dlg.hide();
                break;
            }

            case 8: {
                ServerSelectListener listener = (ServerSelectListener) this.target;
                ArrayList links = (ArrayList) this.payload;
                CommentsResponse response = (CommentsResponse) this.source;
                Dialog dlg = (Dialog) this.dialog;
                PlayerLinkObserver observer = listener.observer;
                ViewUtils.openStreamInPlayer(
                        observer.outer.outer.context,
                        ((LinkItem) links.get(0)).url,
                        (StreamGroup) response.getGroups().get(0),
                        observer.outer.outer.adSettings
                );
                dlg.hide();
                break;
            }

            // Any other type casts the four fields to address book adapter types and hands them,
            // with the clicked view, to ItemViewHolder.c.
            default:

                AddressBookAdapter.ItemViewHolder.c(

                        (AddressBookAdapter) this.target,

                        (AddressBookAdapter.AddressBookAdapterClickListener) this.payload,

                        (AddressBookAdapter) this.source,

                        (AddressBookAdapter.ItemViewHolder) this.dialog,

                        view

                );

                break;
        }
    }
}
