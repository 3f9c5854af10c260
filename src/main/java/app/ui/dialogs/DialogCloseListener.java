package app.ui.dialogs;

import android.app.Dialog;
import android.view.View;

import app.callbacks.ContentFragment;
import app.listeners.AdPresenter;
import app.browse.CategoryAdapter;
import app.ads3.ConstantsHolder;
import browse.ProfileAdapter;
import ads.callbacks.AdManager;
import app.ads2.DownloadsHost;
import com.weltefen.am.ui.moviedetails.MovieDetailsActivity;
import com.weltefen.am.ui.settings.SettingsActivity;
import com.weltefen.am.ui.streaming.StreamingetailsActivity;

/**
 * All 21 listed modes and the default only dismiss the dialog, so the mode never changes what a
 * click does.
 */
public final class DialogCloseListener implements View.OnClickListener {
    public final Dialog dialog;
    /**
     * Any int is valid. Values past 20 reach the default, which also dismisses.
     */
    public final int mode;

    @Override
    public final void onClick(View view) {

        switch (mode) {
            case 0:
                // Dismissal only; nothing is saved or passed back to the caller.
                dialog.dismiss();
                break;
            case 1:
                dialog.dismiss();
                break;
            case 2:
                dialog.dismiss();
                break;
            case 3:
                int dI = ContentFragment.spanCountUnused;
                dialog.dismiss();
                break;
            case 4:
                int id = AdPresenter.AdPresenterCallback.DEFAULT_TYPE;
                dialog.dismiss();
                break;
            case 5:
                dialog.dismiss();
                break;
            case 6:
                int iD = CategoryAdapter.CategoryViewHolder.DEFAULT_TYPE;
                dialog.dismiss();
                break;
            case 7:
                int intUn = MovieDetailsActivity.DEFAULT_FLAG;
                dialog.dismiss();
                break;
            case 8:
                int iD2 = ProfileAdapter.ProfileHandler.DEFAULT_TYPE;
                dialog.dismiss();
                break;
            case 9:
                int iD3 = DownloadsHost.DownloadHandler.DEFAULT_TYPE;
                dialog.dismiss();
                break;
            case 10:
                int iD4 = AdManager.EpisodeViewHolder.EPISODE_TYPE;
                dialog.dismiss();
                break;
            case 11:
                int inTUn = SettingsActivity.PREF_FLAG;
                dialog.dismiss();
                break;
            case 12:
                int int2 = StreamingetailsActivity.STREAM_FLAG;
                dialog.dismiss();
                break;
            case 13:
                int intUn2 = StreamingetailsActivity.STREAM_FLAG;
                dialog.dismiss();
                break;
            case 14:
                int ID = ConstantsHolder.AdErrorTag.DEFAULT_TYPE;
                dialog.dismiss();
                break;
            case 15:
                dialog.dismiss();
                break;
            case 16:
                dialog.dismiss();
                break;
            case 17:
                dialog.dismiss();
                break;
            case 18:
                dialog.dismiss();
                break;
            case 19:
                dialog.dismiss();
                break;
            case 20:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }

    public DialogCloseListener(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }
}
