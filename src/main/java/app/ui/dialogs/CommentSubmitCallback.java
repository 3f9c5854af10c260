/*
 * Observes the result of posting a comment. For each emitted Comment it shows a success toast,
 * clears the input field, and requests the movie's comments again through the repository API with
 * the settings token. The reloaded comments go to CommentsLoadedObserver, which is given this
 * callback and so can reach its owner and stored RecyclerView. Errors, completion and the
 * subscription handle are all ignored.
 */
package app.ui.dialogs;

import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import app.model.Comment;
import repository.MovieRepository;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class CommentSubmitCallback implements Observer<Comment> {
    public final CommentsOwner owner;
    public final EditText commentInput;
    public final Integer movieId;
    public final RecyclerView recyclerView;

    public CommentSubmitCallback(CommentsOwner owner, EditText commentInput, Integer movieId, RecyclerView recyclerView) {
        this.owner = owner;
        this.commentInput = commentInput;
        this.movieId = movieId;
        this.recyclerView = recyclerView;
    }

    /**
     * An error is ignored: no toast is shown and the input keeps its text.
     */
    @Override
    public void onError(Throwable th) {
    }

    @Override
    public void onNext(Comment comment) {
        CommentsOwner owner = this.owner;
        Toast.makeText(owner.itemAdapter.this$0.context, "Comment added successfully", 0).show();
        commentInput.setText("");
        DetailsFragment.DetailsItemAdapter adapter = owner.itemAdapter;
        MovieRepository repository = adapter.this$0.movieRepository;
        // Unboxing movieId throws NullPointerException if this callback was constructed with a
        // null id.
        int id = movieId;
        String token = adapter.this$0.settingsManager.getSettings().token;
        // Reload the comments once the new one has been stored.
        repository.api.fetchComments(id, token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommentsLoadedObserver(this));
    }

    /**
     * The Disposable is not kept, so the request cannot be cancelled from this observer.
     */
    @Override
    public void onSubscribe(@NotNull Disposable handle) {
    }

    @Override
    public void onComplete() {
    }
}
