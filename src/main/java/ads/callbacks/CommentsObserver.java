/*
 * Applies a loaded comments response to the series screen. The activity's shared comments adapter
 * gets the new list along with the activity's network state and repository. The list and an
 * empty-state view are shown to match, the count label is rewritten, and the post button is bound
 * to a fresh submit listener for this episode.
 */
package ads.callbacks;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.CommentActionClickListener;

import com.weltefen.am.R;
import com.weltefen.am.ui.seriedetails.SerieDetailsActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import responses.CommentsResponse;

public final class CommentsObserver implements androidx.lifecycle.Observer {
    public final SerieDetailsActivity activity;
    public final RecyclerView commentsList;
    public final LinearLayout emptyView;
    public final TextView     commentsCount;
    public final FloatingActionButton postButton;
    public final EditText commentInput;
    public final String   episodeId;

    public CommentsObserver(SerieDetailsActivity activity, RecyclerView commentsList, LinearLayout emptyView, TextView commentsCount, FloatingActionButton postButton, EditText commentInput, String episodeId) {
        this.activity = activity;
        this.commentsList = commentsList;
        this.emptyView = emptyView;
        this.commentsCount = commentsCount;
        this.postButton = postButton;
        this.commentInput = commentInput;
        this.episodeId = episodeId;
    }

    @Override
    public void onChanged(Object o) {
        CommentsResponse response = (CommentsResponse) o;
        activity.commentsAdapter.setItems(
                response.getComments(), activity,
                activity.networkState, activity.repository);
        // The adapter is reattached on every change, so the list redraws from the adapter's
        // current items.
        commentsList.setAdapter(activity.commentsAdapter);
        // The empty view follows the adapter's count: zero comments shows it, and one or more
        // hides it.
        if (activity.commentsAdapter.getItemCount() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
        // Uses the response's list size; for example, 3 comments give "3 " followed by the
        // comments_size string.
        String commentText = response.getComments().size() + " " + activity.getString(R.string.comments_size);
        commentsCount.setText(commentText);

        // Each update replaces the previous listener, keeping the post button tied to this episode
        // and list.
        CommentActionClickListener clickListener = new CommentActionClickListener(
                activity, commentInput, episodeId, commentsList);
        postButton.setOnClickListener(clickListener);
    }
}
