/*
 * Receives the result of posting a movie comment. Each emitted comment shows a toast, empties the
 * input field, and asks the activity's view model to reload that movie's comments. Subscription,
 * error and completion are received without any action.
 */
package app.ui.comments;

import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.weltefen.am.ui.moviedetails.MovieDetailsActivity;

import app.model.Comment;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/** A movie comment posted: the field is cleared and the comments are loaded again. */
public final class CommentObserver implements Observer<Comment> {
    /**
     * Its movieDetailViewModel is used to reload the comments after each post.
     */
    public final MovieDetailsActivity activity;
    public final EditText input;
    public final String movieId;
    public final RecyclerView recyclerView;

    public CommentObserver(MovieDetailsActivity activity, EditText input, String movieId, RecyclerView recyclerView) {
        this.activity = activity;
        this.input = input;
        this.movieId = movieId;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onNext(Comment comment) {
        // Runs once for every emitted comment. A stream that completes without an item shows
        // nothing.
        Toast.makeText(activity, "Comment added successfully", Toast.LENGTH_SHORT).show();
        input.setText("");
        // movieId must be a decimal integer string, such as "42". Otherwise Integer.parseInt
        // throws NumberFormatException out of onNext.
        activity.movieDetailViewModel.loadComments(Integer.parseInt(movieId));
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
