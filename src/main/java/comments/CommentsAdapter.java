/*
 * Shows comment rows on a details screen. setItems stores the list together with the context,
 * account callback and repository used later by the row menus, then redraws every row. The other
 * list setters all lead to it. Each bound row gets a ClickDispatcher2 for its comment, and the
 * menu reaches this adapter through CommentViewHolder.outer. After a delete, commentListener is
 * called so the screen can fetch the comments again.
 */
package comments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Glide;

import com.weltefen.am.R;

import java.util.ArrayList;
import java.util.List;

import app.ads.AdsManager;
import app.model.Comment;
import app.ui.dialogs.ClickDispatcher2;
import app.util2.ViewUtils;
import config.ItemActionCallback;
import repository.MovieRepository;

/**
 * The comment rows of a details screen. A click on a row opens its menu (delete, for the
 * signed-in author); commentListener hears when the list should be fetched again.
 */
public final class CommentsAdapter extends RecyclerView.Adapter<CommentsAdapter.CommentViewHolder> {

    /**
     * Called after a comment was deleted, so the owner reloads and passes in the new list.
     */
    public interface OnCommentsChangedListener {
        void onCommentsChanged();
    }

    /**
     * Starts empty, so getItemCount is 0 until setItems is called.
     */
    public List<Comment> items = new ArrayList<>();
    public Context context;
    public ItemActionCallback authManager;
    public AdsManager tokenManager;
    public MovieRepository repository;
    public OnCommentsChangedListener commentListener;

    /**
     * Stores the token manager, then calls the other overload with the repository already held, so
     * the repository is left as it was.
     */
    public void setItems(List<Comment> comments, Context context, ItemActionCallback authManager, AdsManager tokenManager) {
        this.tokenManager = tokenManager;
        setItems(comments, context, authManager, repository);
    }

    public void setItems(List<Comment> comments, Context context, ItemActionCallback authManager, MovieRepository repository) {
        // A null list is stored as an empty list, so binding and counting never meet null.
        this.items = comments != null ? comments : new ArrayList<>();
        this.context = context;
        this.authManager = authManager;
        this.repository = repository;
        // The whole list is replaced, so every row is redrawn; there is no item-level diff.
        notifyDataSetChanged();
    }

    /**
     * Replaces the list rather than appending; it only forwards to setItems.
     */
    public void addComments(List<Comment> comments, Context context, ItemActionCallback authManager, MovieRepository repository) {
        setItems(comments, context, authManager, repository);
    }

    public void setComments(List<Comment> comments, Context context, ItemActionCallback authManager, AdsManager tokenManager) {
        setItems(comments, context, authManager, tokenManager);
    }

    public void showAds(List<Comment> comments, Context context, ItemActionCallback authManager, AdsManager tokenManager) {
        setItems(comments, context, authManager, tokenManager);
    }

    @Override
    public CommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment, parent, false));
    }

    @Override
    public void onBindViewHolder(CommentViewHolder holder, int position) {
        Comment comment = items.get(position);
        holder.userName.setText(comment.getUserName());
        holder.message.setText(comment.getComment());
        holder.time.setText(comment.getTime());
        // When there is no avatar, Glide's clear cancels any pending load and empties the view, so
        // a recycled row does not keep a previous commenter's picture.
        if (comment.getUserImage() != null) {
            ViewUtils.loadImage(context, holder.userImage, comment.getUserImage());
        } else {
            Glide.with(context).clear(holder.userImage);
        }
        // A new listener is set on each bind, so it always refers to the comment now shown in the
        // row. The 1 is passed through unchanged.
        holder.itemView.setOnClickListener(new ClickDispatcher2(1, holder, comment));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final class CommentViewHolder extends RecyclerView.ViewHolder {
        /**
         * Gives code holding only a view holder, such as CommentMenuListener, access to the
         * adapter's repository, context and listener.
         */
        public final CommentsAdapter outer = CommentsAdapter.this;
        public final ImageView userImage;
        public final TextView userName;
        public final TextView message;
        public final TextView time;

        /**
         * The four views are looked up once when the holder is created, not on every bind.
         */
        public CommentViewHolder(View view) {
            super(view);
            userImage = view.findViewById(R.id.user_image);
            userName = view.findViewById(R.id.user_name);
            message = view.findViewById(R.id.comment_text);
            time = view.findViewById(R.id.comment_time);
        }
    }
}
