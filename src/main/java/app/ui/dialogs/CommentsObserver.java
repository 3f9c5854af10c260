/*
 * Renders each comments update on the anime details screen. It hands the list to the activity's
 * adapter, attaches that adapter to the recycler view, shows the empty view only when the adapter
 * has no items, and writes the count followed by a localized suffix. It then sets on the
 * add-comment button an ActionClickListener with action 0 that carries the input field, anime id
 * and recycler view.
 */
package app.ui.dialogs;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.weltefen.am.R;
import com.weltefen.am.ui.animes.AnimeDetailsActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import responses.CommentsResponse;

public final class CommentsObserver implements Observer {
    public final AnimeDetailsActivity activity;
    public final RecyclerView recyclerView;
    public final LinearLayout emptyView;
    public final TextView countText;
    public final FloatingActionButton addCommentButton;
    public final EditText commentInput;
    public final String animeId;

    public CommentsObserver(AnimeDetailsActivity activity, RecyclerView recyclerView, LinearLayout emptyView,
                            TextView countText, FloatingActionButton addCommentButton, EditText commentInput, String animeId) {
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.countText = countText;
        this.addCommentButton = addCommentButton;
        this.commentInput = commentInput;
        this.animeId = animeId;
    }

    @Override
    public final void onChanged(Object data) {
        CommentsResponse response = (CommentsResponse) data;
        activity.commentsAdapter.setItems(response.getComments(), activity, activity.authManager, activity.tokenManager);
        recyclerView.setAdapter(activity.commentsAdapter);

        // The count is taken after setItems, so the empty view reflects the list just set. For
        // example, a response with 3 comments hides the empty view and shows "3 " followed by the
        // comments_size string.
        if (activity.commentsAdapter.getItemCount() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else emptyView.setVisibility(View.GONE);

        String comments = response.getComments().size() + " " + activity.getString(R.string.comments_size);
        countText.setText(comments);

        // Built again on every update. setOnClickListener keeps only the latest listener, so the
        // button always holds the most recent one.
        final ActionClickListener actionClickListener = new ActionClickListener(activity,
                commentInput,
                animeId,
                recyclerView,
                0);

        addCommentButton.setOnClickListener(actionClickListener);
    }
}
