/*
 * Confirmation sheet for removing an item from one of the My List tabs. A tap builds a dialog from
 * the remove layout, fills in the item's name and wires the delete button by kind. Kinds 9 and 10
 * hand off to AdPlaybackClickListener with modes 1 and 2, while the series tab removes the series
 * through the API inline. Cancel and close both only dismiss the dialog.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.weltefen.am.R;

import app.callbacks.AdPlaybackClickListener;
import browse.FavouriteAdapter;
import browse.MovieAdapter;
import browse.SeriesAdapter;
import helpers.CastHelper;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import media.MediaItem2;
import timber.log.Timber;

/**
 * The remove button of a My List item: asks first, then removes the item. kind picks the tab:
 * 9 animes, 10 movies, 11 series.
 */
public final class ItemActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object holder;
    public final MediaItem2 item;

    public ItemActionClickListener(int kind, Object holder, MediaItem2 item) {
        this.kind = kind;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        Context context = view.getContext();
        Dialog dialog = new Dialog(context);
        WindowManager.LayoutParams params = com.amazon.device.ads.s_2.e(0,
                CastHelper.prepareDialog(dialog, 1, R.layout.dialog_remove_movie_from_history, false));
        androidx.fragment.app.a_2.i(dialog, params);
        // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet fills the window from the
        // bottom.
        params.gravity = 80;
        params.width = -1;
        params.height = -1;
        ((TextView) dialog.findViewById(R.id.movietitle)).setText(item.getName());
        ((TextView) dialog.findViewById(R.id.text_overview_label)).setText(context.getString(R.string.are_you_sure_to_delete_from_your_watching_history)
                + " " + item.getName() + context.getString(R.string.from_your_lists));
        View delete = dialog.findViewById(R.id.view_delete_from_history);
        switch (kind) {
            case 9:
                delete.setOnClickListener(new AdPlaybackClickListener(1, (FavouriteAdapter.FavouriteViewHolder) holder, item, dialog));
                break;
            case 10:
                delete.setOnClickListener(new AdPlaybackClickListener(2, (MovieAdapter.MovieViewHolder) holder, item, dialog));
                break;
            // Every kind other than 9 and 10 is treated as the series tab, so the holder must be a
            // SeriesViewHolder.
            default: {
                SeriesAdapter adapter = ((SeriesAdapter.SeriesViewHolder) holder).adapter;
                delete.setOnClickListener(v -> {
                    adapter.disposables.add(adapter.movieRepository.api.removeSeriesFromFavorites(item.getId())
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(reply -> {
                                // The local list changes only after the API call succeeds; on
                                // error the item stays and only a debug log is written.
                                adapter.items.remove(item);
                                adapter.notifyDataSetChanged();
                            }, e -> Timber.d("In onError()%s", e.getMessage())));
                    // The dialog is dismissed right after subscribing, without waiting for the
                    // reply.
                    dialog.dismiss();
                });
            }
        }
        dialog.findViewById(R.id.text_view_cancel).setOnClickListener(new DismissClickListener(dialog, 10));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 10));
        dialog.show();
        // The gravity and size set above reach the window through this call, made after show().
        dialog.getWindow().setAttributes(params);
    }
}
