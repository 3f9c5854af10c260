/*
 * Handles the popup menu on a comment row. Only the delete item is handled: it sends a delete
 * request for the comment, then shows a toast on the main thread and asks the adapter's
 * commentListener to refetch. Any other item, or an adapter without a repository, is left
 * unhandled so the menu can deal with it.
 */
package comments;

import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import com.weltefen.am.R;

import app.model.Comment;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The comment row's menu: delete removes the comment on the backend, then asks the screen to
 * fetch the comments again.
 */
public final class CommentMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final int kind;
    /**
     * Reaches the adapter through holder.outer, so the repository, context and listener are read
     * when the item is clicked, not when the menu is built.
     */
    public final CommentsAdapter.CommentViewHolder holder;
    public final Comment comment;

    public CommentMenuListener(int kind, CommentsAdapter.CommentViewHolder holder, Comment comment) {
        this.kind = kind;
        this.holder = holder;
        this.comment = comment;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        CommentsAdapter adapter = holder.outer;
        // Returning false tells PopupMenu the click was not handled.
        if (item.getItemId() != R.id.delete_menu || adapter.repository == null) {
            return false;
        }
        // The id is sent as a String. The request runs on an I/O thread, and the toast and refetch
        // run on the main thread.
        adapter.repository.api.deleteMediaComment(String.valueOf(comment.getId()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    Toast.makeText(adapter.context, R.string.label_delete, Toast.LENGTH_SHORT).show();
                    // The listener is optional; with none set, the toast still appears and the
                    // list stays as it was.
                    if (adapter.commentListener != null) {
                        adapter.commentListener.onCommentsChanged();
                    }
                }, e -> { });
        // Returns true as soon as the request has started, before the server answers.
        return true;
    }
}
