/*
 * Runs one click action chosen by the mode fixed at construction. Modes 0, 1, 3, 5 and any other
 * value open a stream, mode 2 starts a download, and each of these then hides the dialog that
 * offered the choice. Mode 4 instead sends the text typed into a comment field. The five payload
 * fields are untyped and each case casts them to its own types, so the constructor call must store
 * exactly the objects that case expects, or onClick throws ClassCastException.
 */
package app.listeners;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.weltefen.am.R;
import com.weltefen.am.ui.seriedetails.SerieDetailsActivity;

import java.util.ArrayList;

import ads.callbacks.CommentSubmitObserver;
import ads.callbacks.EpisodeQualitiesCallback;
import app.ads3.PlayerHost;
import app.ads3.ServerPickListener;
import streams.StreamGroup;
import links.LinkItem;
import app.model.season.Season;
import responses.CommentsResponse;
import app.util2.ViewUtils;
import media.MediaItem2;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class CommentActionClickListener implements View.OnClickListener {

    /**
     * What each field holds depends on mode: in mode 4 owner is the activity, input the EditText,
     * text the comment id and view the RecyclerView, while the dialog modes keep their Dialog in
     * view.
     */
    public final Object text;
    public final Object owner;

    public final int mode;
    public final Object input;
    public final KeyEvent.Callback view;

    // Mode 4: submits the comment typed in the input
    public CommentActionClickListener(SerieDetailsActivity owner,
                                      EditText input,
                                      String commentId,
                                      RecyclerView recyclerView) {
        // The other constructor accepts any mode, so callers must not pass 4 there: case 4 expects
        // an EditText, a String id and a RecyclerView, not a Dialog.
        this.mode = 4;
        this.owner = owner;
        this.input = input;
        this.text = commentId;
        this.view = recyclerView;
    }

    // Constructor for the dialog based modes
    public CommentActionClickListener(Object owner,
                                      Object text,
                                      Object input,
                                      Dialog dialog,
                                      int mode) {
        // The roles of text and input differ per case: case 2 reads text as the MediaItem2 and
        // input as the link list, while case 3 reads them the other way round.
        this.mode = mode;
        this.owner = owner;
        this.text = text;
        this.input = input;
        this.view = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {

            // Mode 0 opens the first episode of the first season with the stored url; an item with
            // no seasons or an empty first season fails at get(0).
            case 0: {
                AdPresenter.AdPresenterCallback adapter =
                        (AdPresenter.AdPresenterCallback) owner;
                String url = (String) text;
                MediaItem2 movie = (MediaItem2) input;
                Dialog dialog = (Dialog) view;

                ViewUtils.openStream(
                        adapter.outer.context,
                        url,
                        (StreamGroup) ((Season) movie.getSeasons().get(0)).getEpisodes().get(0),
                        adapter.outer.adSettings
                );
                // hide() takes the dialog off screen without dismissing it.
                dialog.hide();
                break;
            }

            // Mode 1 passes the whole item to openSeasonStream rather than picking an episode
            // here.
            case 1: {
                SeasonFragment.SeasonAdapter adapter =
                        (SeasonFragment.SeasonAdapter) owner;
                String url = (String) text;
                MediaItem2 movie = (MediaItem2) input;
                Dialog dialog = (Dialog) view;

                ViewUtils.openSeasonStream(
                        adapter.outer.context,
                        url,
                        movie,
                        adapter.outer.adSettings
                );
                dialog.hide();
                break;
            }

            // Only the first link's url is used, and 0 is passed as the first argument of
            // startDownload.
            case 2: {
                EpisodeStreamHandler holder =
                        (EpisodeStreamHandler) owner;
                MediaItem2 movie = (MediaItem2) text;
                ArrayList urls = (ArrayList) input;
                Dialog dialog = (Dialog) view;

                String url = ((LinkItem) urls.get(0)).url;
                holder.adapter.startDownload(0, movie, url);
                dialog.hide();
                break;
            }

            case 3: {
                EpisodeQualitiesCallback cb = (EpisodeQualitiesCallback) owner;
                ArrayList urls = (ArrayList) text;
                MediaItem2 movie = (MediaItem2) input;
                Dialog dialog = (Dialog) view;

                String url = ((LinkItem) urls.get(0)).url;
                ViewUtils.openEpisodeStream(
                        cb.activity,
                        url,
                        movie,
                        cb.activity.settingsManager
                );
                dialog.hide();
                break;
            }

            case 4: {
                SerieDetailsActivity activity = (SerieDetailsActivity) owner;
                EditText inputView = (EditText) input;
                String commentId = (String) text;
                RecyclerView recyclerView = (RecyclerView) view;

                // TextUtils.isEmpty is true only for null or zero length, so whitespace-only text
                // such as "  " still counts as a comment and is submitted.
                if (!TextUtils.isEmpty(inputView.getText().toString())) {
                    // The text is read again here rather than reused from the check. The request
                    // runs on a new thread and the observer is called on the main thread, where
                    // Android views may be updated.
                    activity.repository.api.submitComment(
                                    inputView.getText().toString(),
                                    commentId
                            )
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new CommentSubmitObserver(
                                    activity,
                                    inputView,
                                    commentId,
                                    recyclerView
                            ));
                } else {
                    // An empty field gets a prompt toast and no request is sent.
                    ViewUtils.showToast(
                            activity.getApplicationContext(),
                            activity.getString(R.string.type_comment)
                    );
                }
                break;
            }

            // Mode 5 reaches the context and ad settings through three nested outer links and
            // opens the first group of the response with the first link's url.
            case 5: {
                PlayerHost listener = (PlayerHost) owner;
                ArrayList urls = (ArrayList) text;
                CommentsResponse response = (CommentsResponse) input;
                Dialog dialog = (Dialog) view;

                ViewUtils.openStream(
                        listener.observer.outer.outer.context,
                        ((LinkItem) urls.get(0)).url,
                        (StreamGroup) response.getGroups().get(0),
                        listener.observer.outer.outer.adSettings
                );
                dialog.hide();
                break;
            }

            // Any other mode does what mode 5 does, but reaches the settings through a
            // ServerPickListener and calls openStreamDirect instead of openStream.
            default: {
                ServerPickListener listener = (ServerPickListener) owner;
                ArrayList urls = (ArrayList) text;
                CommentsResponse response = (CommentsResponse) input;
                Dialog dialog = (Dialog) view;

                ViewUtils.openStreamDirect(
                        listener.observer.outer.outer.context,
                        ((LinkItem) urls.get(0)).url,
                        (StreamGroup) response.getGroups().get(0),
                        listener.observer.outer.outer.adSettings
                );
                dialog.hide();
                break;
            }
        }
    }
}
