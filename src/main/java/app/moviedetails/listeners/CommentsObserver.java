/*
 * Refreshes the comments section each time the observed data delivers a CommentsResponse. Each
 * change passes the comments to the activity's shared adapter (activity.adConfig) and reattaches
 * it to the list. It then toggles the empty placeholder, writes the count label and rebinds the
 * add-comment button. The observer holds only view references and the movie id given at
 * construction, so the list's contents live in the activity's adapter.
 */
package app.moviedetails.listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.dialogs.PlayerOptionClickListener;

import com.weltefen.am.R;
import com.weltefen.am.ui.moviedetails.MovieDetailsActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import responses.CommentsResponse;

public final class CommentsObserver implements Observer {
    private final MovieDetailsActivity activity;
    private final RecyclerView commentsList;
    private final LinearLayout emptyView;
    private final TextView commentsCountView;
    private final FloatingActionButton addCommentButton;
    private final EditText commentInput;
    private final String movieId;

    public CommentsObserver(MovieDetailsActivity activity, RecyclerView commentsList,
                            LinearLayout emptyView, TextView commentsCountView,
                            FloatingActionButton addCommentButton, EditText commentInput, String movieId) {
        this.activity = activity;
        this.commentsList = commentsList;
        this.emptyView = emptyView;
        this.commentsCountView = commentsCountView;
        this.addCommentButton = addCommentButton;
        this.commentInput = commentInput;
        this.movieId = movieId;
    }

    @Override
    public void onChanged(Object o) {
        // The value must be a CommentsResponse; anything else throws ClassCastException here.
        CommentsResponse response = (CommentsResponse) o;
        activity.adConfig.addComments(response.getComments(), activity, activity.userSession, activity.movieRepository);
        commentsList.setAdapter(activity.adConfig);

        // Visibility follows the adapter's item count after the comments were passed in, not the
        // size of this response.
        if (activity.adConfig.getItemCount() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }

        // Example: a response with 12 comments gives "12 " followed by the comments_size string.
        String count = response.getComments().size() + " " + activity.getString(R.string.comments_size);
        commentsCountView.setText(count);

        // Each change replaces the previous click listener with a new one bound to the same input,
        // movie id and list.
        addCommentButton.setOnClickListener(new PlayerOptionClickListener(activity, commentInput, movieId, commentsList, 5));
    }
}
