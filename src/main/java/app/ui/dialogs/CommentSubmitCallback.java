package app.ui.dialogs;

import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import app.model.Comment;
import data.MovieRepository;
import disposables.DisposableHandle;
import observers.ResultObserver;
import schedulers.IoScheduler;
import uithread.MainScheduler;

/**
 * Handles the result of posting a comment: shows a confirmation, clears the input and reloads the
 * comment list for movieId.
 */
public final class CommentSubmitCallback implements ResultObserver<Comment> {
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
     * A failure leaves the typed text in place and shows no message.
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
        // movieId must not be null here, because unboxing a null Integer throws
        // NullPointerException.
        int id = movieId;
        String token = adapter.this$0.settingsManager.getSettings().token;
        // Reload the comments once the new one has been stored.
        repository.api.fetchComments(id, token).subscribeOn(IoScheduler.IO).observeOn(MainScheduler.get())
                .subscribe(new CommentsLoadedObserver(this));
    }

    @Override
    public void onSubscribe(@NotNull DisposableHandle handle) {
    }

    @Override
    public void onComplete() {
    }
}
