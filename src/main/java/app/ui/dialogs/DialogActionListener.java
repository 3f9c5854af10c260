/*
 * Click handler shared by several dialogs, where mode decides how owner and payload are cast and
 * what the click does. Modes 0, 1 and 2 open a stream link picked by index, mode 4 removes a
 * watch-history entry, mode 15 only dismisses, and every other mode, 3 included, takes the default
 * branch that opens a link from a comments response. The link modes hide the dialog, while modes 4
 * and 15 dismiss it.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.view.View;

import app.ads3.ConstantsHolder;
import app.listeners.AdPresenter;
import app.player.listeners.EpisodeLinksController;
import app.util2.ViewUtils;
import com.weltefen.am.ui.seriedetails.SerieDetailsCallbackHolder;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import media.AnimeDetails;
import media.MediaItem2;
import responses.CommentsResponse;
import streams.StreamGroup;

public final class DialogActionListener implements View.OnClickListener {
    /**
     * Its runtime type must match the mode, or the cast in onClick throws ClassCastException.
     */
    public final Object owner;
    public final Object payload;
    /**
     * Used as the source position by modes 1, 2 and the default branch, and passed to
     * showStreamOption by mode 0; the shorter constructors set it to 0.
     */
    public final int index;
    public final Dialog dialog;
    public final int mode;

    @Override
    public final void onClick(View view) {

        switch (mode) {
            case 0:
                DetailsFragment.DetailsItemAdapter adapter = (DetailsFragment.DetailsItemAdapter) owner;
                StreamGroup downloadOption = (StreamGroup) payload;

                adapter.getClass();

                // Mode 0 always takes the group's first source, so an empty source list throws
                // IndexOutOfBoundsException.
                String url = downloadOption.getSources().get(0).getUrl();

                adapter.showStreamOption(
                        index, downloadOption, downloadOption.getSources().get(0), url
                );

                // hide rather than dismiss, so the dialog object stays alive and can be shown
                // again.
                dialog.hide();
                break;
            case 1:
                AdPresenter.AdPresenterCallback presenterCallback = (AdPresenter.AdPresenterCallback) owner;
                MediaItem2 item = (MediaItem2) payload;

                AdPresenter parent1 = presenterCallback.presenter;
                // Picks the source at index from the first episode of the first season; an index
                // past the end of that list throws IndexOutOfBoundsException.
                ViewUtils.openStreamLink(
                        parent1.context, item.getSeasons().get(0).getEpisodes().get(0).getSources().get(index).getUrl(),
                        item.getSeasons().get(0).getEpisodes().get(0), parent1.referer
                );

                dialog.hide();
                break;
            case 2:
                EpisodeLinksController.EpisodeLinksHandler controller = (EpisodeLinksController.EpisodeLinksHandler) owner;
                MediaItem2 item1 = (MediaItem2) payload;

                EpisodeLinksController parent = controller.controller;
                // Same path as mode 1, but through openStreamLinkAlt with the controller's context
                // and referer.
                ViewUtils.openStreamLinkAlt(
                        parent.context, item1.getSeasons().get(0).getEpisodes().get(0).getSources().get(index).getUrl(),
                        item1.getSeasons().get(0).getEpisodes().get(0), parent.referer
                );

                dialog.hide();
                break;
            case 4: {
                // A continue-watching entry removed from the watch history.
                ConstantsHolder history = ((ConstantsHolder.AdErrorTag) owner).this$0;
                AnimeDetails entry = (AnimeDetails) payload;
                // Without a DAO only the on-screen list changes; with one, the delete runs on the
                // io scheduler and the subscription is not kept.
                if (history.historyDao != null) {
                    Completable.fromAction(() -> history.historyDao.deleteHistory(entry)).subscribeOn(Schedulers.io()).subscribe();
                }
                // The list change and redraw happen at once, without waiting for the database
                // delete.
                history.items.remove(entry);
                history.notifyDataSetChanged();
                dialog.dismiss();
                break;
            }
            case 15:
                dialog.dismiss();
                break;
            default:
                SerieDetailsCallbackHolder callbackHolder = (SerieDetailsCallbackHolder) owner;
                CommentsResponse response = (CommentsResponse) payload;

                callbackHolder.getClass();

                // Opens one link, for the first group, using its source at index. With no groups
                // nothing opens and the dialog stays visible.
                for (StreamGroup option : response.getGroups()) {
                    // The loop breaks after its first pass, so option here is the same group as
                    // getGroups().get(0).
                    String newUrl = response.getGroups().get(0).getSources().get(index).getUrl();

                    ViewUtils.openStreamLink(callbackHolder.activity, newUrl, option, callbackHolder.activity.preferenceManager);

                    dialog.hide();
                    break;
                }
        }
    }

    public DialogActionListener(Object owner, Object payload, Dialog dialog, int mode) {
        this(owner, payload, 0, dialog, mode);
    }

    /**
     * Leaves owner and payload null, so only mode 15 works with it; every other mode dereferences
     * them and throws NullPointerException.
     */
    public DialogActionListener(Dialog dialog, int mode) {
        this(null, null, 0, dialog, mode);
    }

    public DialogActionListener(Object owner, Object payload, int index, Dialog dialog, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.payload = payload;
        this.index = index;
        this.dialog = dialog;
    }
}
