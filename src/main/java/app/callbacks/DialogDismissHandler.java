package app.callbacks;

import android.app.Dialog;
import android.view.View;

import app.ads3.ConstantsHolder;
import browse.HistoryHost;
import com.weltefen.am.ui.moviedetails.MovieDetailsActivity;
import com.weltefen.am.ui.player.activities.EasyPlexMainPlayer;
import com.weltefen.am.ui.seriedetails.EpisodeDetailsActivity;
import app.listeners.DetailsHolder;

/**
 * Close-button listener for dialogs. Every action code ends in dismiss(), whether or not it is
 * listed. The codes differ only in which constant the case reads into an unused local.
 */
public final class DialogDismissHandler implements View.OnClickListener {
    public final int action;
    public final Dialog dialog;

    public DialogDismissHandler(final Dialog dialog, final int id) {
        this.action = id;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        int action = this.action;
        final Dialog dialog = this.dialog;
        switch (action) {
            case 0: {
                int i = ContentFragment.spanCountUnused;
                dialog.dismiss();
                break;
            }
            case 1: {
                int i = ContentFragment.spanCountUnused;
                dialog.dismiss();
                break;
            }
            case 2: {
                int i = ContentFragment.spanCountUnused;
                dialog.dismiss();
                break;
            }
            case 3:
                dialog.dismiss();
                break;
            case 4:
                dialog.dismiss();
                break;
            case 5:
                dialog.dismiss();
                break;
            case 6: {
                int i = DetailsHolder.DetailsConstants.DEFAULT;
                dialog.dismiss();
                break;
            }
            case 7:
                dialog.dismiss();
                break;
            case 8: {
                int i = MovieDetailsActivity.DEFAULT_FLAG;
                dialog.dismiss();
                break;
            }
            case 9: {
                int i = HistoryHost.DetailsExtras.DEFAULT;
                dialog.dismiss();
                break;
            }
            case 10: {
                int i = EasyPlexMainPlayer.DEFAULT_FLAG;
                dialog.dismiss();
                break;
            }
            case 11:
                dialog.dismiss();
                break;
            case 12:
                dialog.dismiss();
                break;
            case 13:
                dialog.dismiss();
                break;
            case 14:
                dialog.dismiss();
                break;
            case 15: {
                int i = EpisodeDetailsActivity.DEFAULT_FLAG;
                dialog.dismiss();
                break;
            }
            case 16: {
                int i = ConstantsHolder.AdErrorTag.DEFAULT;
                dialog.dismiss();
                break;
            }
            case 17:
                dialog.dismiss();
                break;
            // Codes outside 0 to 17 land here and still dismiss, so a new code needs no new case.
            default:
                dialog.dismiss();
                break;
        }
    }
}
