/*
 * Observes the result of posting a comment. On each emitted item it shows a success toast, clears
 * the input field, reloads the anime's comments and observes the refreshed list with a
 * SeriesObserver tied to the recycler view. Completion, errors and subscription are ignored, so a
 * failed post shows no message.
 */
package app.ui.dialogs;

import android.annotation.SuppressLint;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.weltefen.am.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class CommentPostObserver implements Observer {
    public final AnimeDetailsActivity activity;
    public final EditText commentField;
    public final String animeId;
    public final RecyclerView recyclerView;

    public CommentPostObserver(AnimeDetailsActivity activity, EditText commentField, String animeId, RecyclerView recyclerView) {
        this.activity = activity;
        this.commentField = commentField;
        this.animeId = animeId;
        this.recyclerView = recyclerView;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public final void onNext(@NotNull Object data) {

        Toast.makeText(activity, "Comment added successfully", Toast.LENGTH_SHORT).show();
        commentField.setText("");
        // parseInt throws on a non-numeric id. Every successful post adds another observer to the
        // comments LiveData.
        activity.animeViewModel.loadComments(Integer.parseInt(animeId));
        activity.animeViewModel.comments.observe(activity, new SeriesObserver(1, this, recyclerView));
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable e) {
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }
}
