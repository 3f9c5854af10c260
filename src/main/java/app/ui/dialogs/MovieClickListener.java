package app.ui.dialogs;

import android.view.View;

import app.ads2.MoviesAdapter;
import app.util2.DialogHelper;
import media.MediaItem2;

/** Kind 12: a tap on a title of the player's list plays it; a premium title needs a premium user. */
public final class MovieClickListener implements View.OnClickListener {
    public final int kind;
    public final MoviesAdapter.MoviesViewHolder holder;
    public final MediaItem2 item;

    public MovieClickListener(int kind, MoviesAdapter.MoviesViewHolder holder, MediaItem2 item) {
        this.kind = kind;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // Only a premium value of exactly 1 is gated, and only when the prefs check yields 0. A
        // null or other value plays directly.
        if (item.getPremium() != null && item.getPremium() == 1 && androidx.appcompat.widget.d_2.e(holder.adapter.prefs) == 0) {
            DialogHelper.showPremiumDialog(holder.adapter.context);
            return;
        }
        holder.bind(item);
    }
}
