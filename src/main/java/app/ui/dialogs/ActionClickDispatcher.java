/*
 * Handles clicks for several dialogs and list rows with one listener type: the action number fixed
 * at construction picks a branch, and that branch casts target, payload and extra to the types it
 * expects. Most branches take a link from a media item or response and hand it, with the item and
 * the host's ad settings, to a ViewUtils opener. They then hide or dismiss the dialog passed as
 * extra. Other branches toggle view visibility, observe a load keyed by a parsed media id, or
 * delete a history entry off the main thread. Objects of the wrong types for the chosen action
 * fail only at click time, with a ClassCastException.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import app.ads3.PlayerHost;
import browse.HistoryHost;
import app.browse.RemovalObserver;
import app.cast.SourceListAdapter;
import settings.AdSettings;
import app.equality.DownloadHandler;
import app.equality.EqualityHolder;
import app.equality.KeyedItem;
import app.listeners.AnimeDetailsDialogHelper;
import app.listeners.AnimeDetailsHolder;
import streams.StreamGroup;
import streams.StreamSource;
import responses.CommentsResponse;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.util2.ViewUtils;
import stream.VideoSource;

import com.weltefen.am.ui.base.BaseActivity;
import media.MediaItem2;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

// 多个弹窗/按钮共用的点击监听器，实际行为由 action 编号区分。
public final class ActionClickDispatcher implements View.OnClickListener {
    /**
     * Values 0 to 6 have their own branch; every other value, negatives included, runs the default
     * branch.
     */
    public final int action;
    public final Object extra;
    public final Object target;
    public final Object payload;

    /**
     * Arguments map in a different order from the field declarations: the first object becomes
     * target, the second payload, the third extra.
     */
    public ActionClickDispatcher(int i_1, Object obj, Object obj2, Object obj3) {
        this.action = i_1;
        this.target = obj;
        this.payload = obj2;
        this.extra = obj3;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                DetailsFragment.DetailsItemAdapter detailsItemAdapterVar = (DetailsFragment.DetailsItemAdapter) target;
                StreamGroup streamGroup = (StreamGroup) payload;
                Dialog dialog = (Dialog) extra;
                DetailsFragment detailsFragment = detailsItemAdapterVar.outer;

                // Only the first video of the group is opened; an empty video list throws
                // IndexOutOfBoundsException before the dialog is hidden.
                ViewUtils.openEpisodeAlt(detailsFragment.context, ((StreamSource) streamGroup.getVideos().get(0)).getLink(), streamGroup, detailsFragment.adSettings);

                // hide() keeps the dialog instance, whereas cases 4 and 5 call dismiss().
                dialog.hide();
                break;
            }

            case 1: {
                EqualityHolder.EqualityViewHolder equalityViewHolderVar = (EqualityHolder.EqualityViewHolder) target;
                KeyedItem keyedItem = (KeyedItem) payload;
                Context context = (Context) extra;

                // The media id is held as a string and parsed here, so a non-numeric id throws
                // NumberFormatException. The context must be a BaseActivity because it is the
                // lifecycle owner for the observation, and DownloadHandler gets the holder,
                // context and item.
                equalityViewHolderVar.outer.repository.service.load(Integer.parseInt(keyedItem.header.mediaId)).observe((BaseActivity) context, new DownloadHandler(equalityViewHolderVar, context, keyedItem));
                break;
            }

            case 2: {
                TextView textView = (TextView) target;
                Button button = (Button) payload;
                ImageButton imageButton = (ImageButton) extra;

                // Shows the text and hides both buttons; nothing in this branch reverses it.
                textView.setVisibility(View.VISIBLE);
                button.setVisibility(View.GONE);
                imageButton.setVisibility(View.GONE);
                break;
            }

            case 3: {
                AnimeDetailsHolder animeDetailsHolder = (AnimeDetailsHolder) target;
                MediaItem2 mediaItem2 = (MediaItem2) payload;
                Dialog dialog3 = (Dialog) extra;
                AnimeDetailsDialogHelper.AnimeDetailsDialogCallback animeDetailsDialogCallback = animeDetailsHolder.callback;

                // The link comes straight from the media item, not from a video list as in case 0.
                ViewUtils.openMovieAlt(animeDetailsDialogCallback.outer.context, mediaItem2.getLink(), mediaItem2, animeDetailsDialogCallback.outer.adSettings);
                dialog3.hide();
                break;
            }

            case 4: {
                SourceListAdapter.CastHandler castHandlerVar = (SourceListAdapter.CastHandler) target;
                VideoSource videoSource = (VideoSource) payload;
                Dialog dialog = (Dialog) extra;

                // The dialog is dismissed as soon as startCast returns.
                castHandlerVar.startCast(videoSource, videoSource.getLink());
                dialog.dismiss();
                break;
            }

            case 5: {
                HistoryHost.DetailsExtras detailsExtras = (HistoryHost.DetailsExtras) target;
                MediaItem2 mediaItem2 = (MediaItem2) payload;
                Dialog dialog3 = (Dialog)extra;

                HistoryHost hostVar = detailsExtras.outer;

                String id = mediaItem2.getId();

                // The delete runs on the io scheduler and RemovalObserver receives the outcome on
                // the main thread.
                hostVar.repository.dao.remove(id).
                        subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RemovalObserver(detailsExtras));

                // Dismissal does not wait for the delete to finish.
                dialog3.dismiss();

                // 300 ms after the click a DispatchRunnable with code 7 and the same extras runs
                // on the main looper, on a timer unrelated to when the delete completes.
                new Handler(Looper.getMainLooper()).postDelayed(new androidx.activity.DispatchRunnable(detailsExtras, 7), 300L);
                break;
            }

            case 6:
                PlayerHost.AdErrorTag.PlayerOptionObserver playerOptionObserver = (PlayerHost.AdErrorTag.PlayerOptionObserver) target;
                MediaItem2 mediaDetails = (MediaItem2) payload;
                Dialog dialog9 = (Dialog) extra;

                PlayerHost.AdErrorTag adErrorTag = playerOptionObserver.parent;
                android.content.Context context = adErrorTag.outer.context;

                // Here the first video is cast to VideoSource, while case 0 casts its first entry
                // to StreamSource.
                String link = ((VideoSource) mediaDetails.getVideos().get(0)).getLink();
                AdSettings adSettings = adErrorTag.outer.adSettings;
                VideoSource videoSource = (VideoSource) mediaDetails.getVideos().get(0);

                ViewUtils.openStream(context, link, mediaDetails, adSettings);

                dialog9.hide();
                break;

            default:
                // Any action outside 0 to 6 lands here, so target must be a PlayerLinkObserver and
                // payload a CommentsResponse.
                PlayerHost.AdErrorTag.PlayerLinkObserver playerLinkObserver = (PlayerHost.AdErrorTag.PlayerLinkObserver) target;
                CommentsResponse commentsResponse = (CommentsResponse) payload;
                Dialog dialog10 = (Dialog) extra;

                PlayerHost.AdErrorTag linkObserverTag = playerLinkObserver.parent;
                android.content.Context hostContext = linkObserverTag.outer.context;

                // Both the link and the group come from the first data entry; an empty data or
                // video list throws before the dialog hides.
                StreamGroup firstGroup = (StreamGroup) commentsResponse.getData().get(0);
                StreamSource streamSource = (StreamSource) firstGroup.getVideos().get(0);

                String firstLink = streamSource.getLink();

                StreamGroup streamGroup = (StreamGroup) commentsResponse.getData().get(0);
                AdSettings hostSettings = linkObserverTag.outer.adSettings;

                ViewUtils.openEpisodeAlt(hostContext, firstLink, streamGroup, hostSettings);
                dialog10.hide();
                break;
        }

    }
}
