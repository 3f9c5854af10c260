/*
 * Closes a Dialog when a view is clicked. Many call sites share this class, and each one passes
 * its own integer type. Every branch of onClick, default included, ends in dialog.dismiss(), so
 * the type never changes what the user sees.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.view.View;

import app.ads2.DownloadOptionsHandler;
import app.ads2.LiveTvAdapter;
import app.callbacks.ContentFragment;
import app.listeners.DetailsFragment;
import ads.callbacks.AdManager;
import browse.AnimeAdapter;

import com.weltefen.am.ui.moviedetails.MovieDetailsActivity;
import com.weltefen.am.ui.player.activities.EasyPlexMainPlayer;
import com.weltefen.am.ui.seriedetails.SerieDetailsActivity;

public final class DismissDialogListener implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick. Values 0 through 19 have their own case, and any other
     * value, negatives included, goes to default, which also dismisses.
     */
    public final int dismissType;
    /**
     * The dialog is handed in by the caller, so the caller owns its setup and showing. This
     * listener only closes it.
     */
    public final Dialog dialog;

    /**
     * Takes the dialog first and the type second, the reverse of the field order. A null dialog is
     * stored as it is and only fails with a NullPointerException when the view is clicked.
     */
    public DismissDialogListener(Dialog dialog, int i) {
        this.dismissType = i;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.dismissType;
        Dialog dialog = this.dialog;
        switch (i) {
            case 0: dialog.dismiss(); return;
            case 1: dialog.dismiss(); return;
            case 2: { int i2 = ContentFragment.spanCountUnused; dialog.dismiss(); return; }
            case 3: { int i3 = ContentFragment.spanCountUnused; dialog.dismiss(); return; }
            case 4: { int i4 = DetailsFragment.DetailsFavoriteCallback.DEFAULT_FLAG; dialog.dismiss(); return; }
            case 5: dialog.dismiss(); return;
            case 6: { int i5 = MovieDetailsActivity.DEFAULT_FLAG; dialog.dismiss(); return; }
            case 7: { int i6 = AnimeAdapter.AnimeViewHolder.DEFAULT_FLAG; dialog.dismiss(); return; }
            case 8: { int i7 = EasyPlexMainPlayer.DEFAULT_FLAG; dialog.dismiss(); return; }
            case 9: { int i8 = DownloadOptionsHandler.AppnextConstants.DEFAULT_FLAG; dialog.dismiss(); return; }
            case 10: { int i9 = LiveTvAdapter.LiveTvViewHolder.DEFAULT_FLAG; dialog.dismiss(); return; }
            case 11: { int i10 = AdManager.EpisodeViewHolder.DEFAULT_FLAG; dialog.dismiss(); return; }
            case 12: { int i11 = SerieDetailsActivity.DEFAULT_FLAG; dialog.dismiss(); return; }
            case 13: dialog.dismiss(); return;
            case 14: dialog.dismiss(); return;
            case 15: dialog.dismiss(); return;
            case 16: dialog.dismiss(); return;
            case 17: dialog.dismiss(); return;
            case 18: dialog.dismiss(); return;
            case 19: dialog.dismiss(); return;
            default: dialog.dismiss(); return;
        }
    }
}
