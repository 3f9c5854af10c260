/*
 * Reacts to a successful comment post from an RxJava stream. It confirms with a toast, hides the
 * soft keyboard and clears the input. It then asks the view model to reload the episode's comments
 * and observes the result into the comments list. Subscription, error and completion events
 * trigger nothing.
 */
package ads.callbacks;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ChangeDispatcher;
import app.model.Comment;
import app.util2.ViewUtils;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import com.weltefen.am.R;
import com.weltefen.am.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

public final class CommentSubmitObserver implements Observer {
    public final SerieDetailsActivity activity;
    public final EditText     commentInput;
    public final String       episodeId;
    public final RecyclerView commentsList;

    public CommentSubmitObserver(
            SerieDetailsActivity activity,
            EditText commentInput, String episodeId, RecyclerView commentsList) {
        this.activity = activity;
        this.commentInput = commentInput;
        this.episodeId = episodeId;
        this.commentsList = commentsList;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onNext(@NotNull Object o) {
        Comment body = (Comment) o;
        ViewUtils.showToast(activity.getApplicationContext(), activity.getString(R.string.comment_sent));
        // Hide keyboard after successful comment
        View view = activity.getCurrentFocus();
        // With no focused view there is no window token to hide the keyboard from, so this step is
        // skipped.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager)
                    activity.getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        commentInput.setText("");

        // episodeId must hold a decimal integer; otherwise parseInt throws NumberFormatException.
        activity.viewModel.loadComments(Integer.parseInt(episodeId));
        // Registers a ChangeDispatcher on the comments LiveData, with the activity as lifecycle
        // owner, so the refreshed list reaches commentsList.
        activity.viewModel.comments.observe(activity, new ChangeDispatcher(1, this, commentsList));
    }

    @Override public void onSubscribe(@NotNull Disposable d) {}
    @Override public void onError(@NotNull Throwable e) {}
    @Override public void onComplete() {}
}
