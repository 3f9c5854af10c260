package app.ui.dialogs;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.weltefen.am.ui.animes.AnimeDetailsActivity;

import responses.CommentsResponse;

/** Shows the reloaded comments of the anime screen after a post (kind 1) in recyclerView. */
public final class SeriesObserver implements Observer<CommentsResponse> {
    public final int kind;
    public final CommentPostObserver owner;
    public final RecyclerView recyclerView;

    public SeriesObserver(int kind, CommentPostObserver owner, RecyclerView recyclerView) {
        this.kind = kind;
        this.owner = owner;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onChanged(CommentsResponse response) {
        AnimeDetailsActivity activity = owner.activity;
        activity.commentsAdapter.setItems(response.getComments(), activity, activity.authManager, activity.tokenManager);
        recyclerView.setAdapter(activity.commentsAdapter);
    }
}
