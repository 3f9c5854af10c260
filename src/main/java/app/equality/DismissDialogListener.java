package app.equality;

import app.callbacks.ContentFragment;

import android.app.Dialog;
import android.view.View;

import com.weltefen.am.ui.moviedetails.MovieDetailsActivity;
import com.weltefen.am.ui.seriedetails.SerieDetailsActivity;
import com.weltefen.am.ui.streaming.StreamingetailsActivity;

import browse.ProfileAdapter.ProfileHandler;

import app.player.listeners.EpisodeLinksController;

/**
 * Runs on a click to dismiss the dialog. Which static field, if any, is read first depends on
 * action; every path ends in dismiss().
 */
public final class DismissDialogListener implements View.OnClickListener {
    public final int action;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        // Some actions read a static field of the owning class before dismissing.
        switch (action) {
            case 0:
                dialog.dismiss();

                return;

            case 1:
                dialog.dismiss();

                return;

            case 2:
                int v2 = ContentFragment.spanCountUnused;
                dialog.dismiss();

                return;

            case 3:
                int v3 = ContentFragment.spanCountUnused;
                dialog.dismiss();

                return;

            case 4:
                int v4 = ContentFragment.spanCountUnused;
                dialog.dismiss();

                return;

            case 5:
                dialog.dismiss();

                return;

            case 6:
                dialog.dismiss();

                return;

            case 7:
                int i1 = MovieDetailsActivity.initMarker;
                dialog.dismiss();

                return;

            case 8:
                int v8 = ProfileHandler.initMarker;
                dialog.dismiss();

                return;

            case 9:
                dialog.dismiss();

                return;

            case 10:
                dialog.dismiss();

                return;

            case 11:
                int v11 = EpisodeLinksController.EpisodeLinksHandler.initMarker;
                dialog.dismiss();

                return;

            case 12:
                int v12 = EpisodeLinksController.EpisodeLinksHandler.initMarker;
                dialog.dismiss();

                return;

            case 13:
                dialog.dismiss();

                return;

            case 14:
                dialog.dismiss();

                return;

            case 15:
                int i = SerieDetailsActivity.initMarker;
                dialog.dismiss();

                return;

            case 16:
                dialog.dismiss();

                return;

            case 17:
                int j = StreamingetailsActivity.initMarker;
                dialog.dismiss();

                return;

            case 18:
                dialog.dismiss();

                return;

            case 19:
                dialog.dismiss();

                return;

            case 20:
                dialog.dismiss();

                return;
        }

        // Reached only when action is outside 0–20, so an unknown action still closes the dialog.
        dialog.dismiss();
    }

    /**
     * The dialog is passed before the action, the reverse of the field order.
     */
    public DismissDialogListener(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }
}
