package app.ui.dialogs;

import android.app.Dialog;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weltefen.am.R;
import com.weltefen.am.ui.animes.AnimeDetailsActivity;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.ContentFragment;
import app.listeners.AdPresenter;
import app.util2.ViewUtils;
import media.MediaItem2;
import responses.CommentsResponse;
import streams.StreamGroup;

/**
 * Shared LiveData observer; kind decides how owner, view and the value are read: kind 1 shows the
 * anime screen's reloaded comments after a post, kind 2 the "Latest episodes" dialog's episodes,
 * kind 3 closes the home's suggestion dialog once the suggestion is sent.
 */
public final class SeriesObserver implements Observer<Object> {
    public final int kind;
    public final Object owner;
    public final Object view;

    public SeriesObserver(int kind, Object owner, Object view) {
        this.kind = kind;
        this.owner = owner;
        this.view = view;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onChanged(Object o) {
        switch (kind) {
            case 1: {
                // Kind 1 expects a CommentPostObserver owner, a RecyclerView view and a
                // CommentsResponse value. The activity's own comments adapter is refilled and then
                // set on the list again.
                AnimeDetailsActivity activity = ((CommentPostObserver) owner).activity;
                RecyclerView recyclerView = (RecyclerView) view;
                activity.commentsAdapter.setItems(((CommentsResponse) o).getComments(), activity, activity.authManager, activity.tokenManager);
                recyclerView.setAdapter(activity.commentsAdapter);
                break;
            }
            // Each item of the feed is an episode's serie holding it as its first season's first
            // episode; the episodes fill a latest-episodes adapter, as the home row has, three to a line.
            case 2: {
                ContentFragment fragment = (ContentFragment) owner;
                RecyclerView recyclerView = (RecyclerView) view;
                if (o == null) {
                    return;
                }
                List<StreamGroup> episodes = new ArrayList<>();
                // Every item needs at least one season holding at least one episode, or get(0)
                // throws. The episodes keep the feed's order.
                for (MediaItem2 item : (PagedList<MediaItem2>) o) {
                    episodes.add(item.getSeasons().get(0).getEpisodes().get(0));
                }
                // A fresh adapter is built on every emission and replaces the previous one.
                AdPresenter adapter = new AdPresenter(fragment.requireActivity(), fragment.settingsManager, fragment.tokenManager, fragment.mediaRepository);
                adapter.episodes = episodes;
                recyclerView.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
                recyclerView.setAdapter(adapter);
                break;
            }
            // A null result leaves the dialog open and shows no message.
            default: {
                // Kind 3 and any other kind besides 1 and 2 land here. owner must be a
                // ContentFragment and view the Dialog to close.
                ContentFragment fragment = (ContentFragment) owner;
                if (o != null) {
                    ((Dialog) view).dismiss();
                    ViewUtils.showMessage(fragment.requireActivity(), fragment.requireActivity().getString(R.string.suggest_success));
                }
                break;
            }
        }
    }
}
