package app.ui.dialogs;

import android.app.Dialog;
import android.view.View;

import app.callbacks.ContentFragment;
import app.listeners.AdPresenter;
import app.ads2.RecommendationsHost;
import app.player.listeners.EpisodeLinksController;
import browse.AnimeAdapter;
import browse.HistoryHost;
import app.carousel.CarouselAdapter;
import cast.CastAdapter;
import ads.callbacks.AdManager;
import com.weltefen.am.ui.animes.AnimeDetailsActivity;
import com.weltefen.am.ui.seriedetails.SerieDetailsActivity;
import com.weltefen.am.ui.settings.SettingsActivity;

/**
 * Shared close handler. Every mode, including values past 27, ends in the same dismiss(), so the
 * mode passed in never changes the result.
 */
public final class DialogDismissListener2 implements View.OnClickListener {
    public final Dialog dialog;
    /**
     * Any int is accepted; no value throws or skips the dismiss.
     */
    public final int mode;

    @Override
    public final void onClick(View view) {

        switch (mode) {
            case 0:
                int requestCode = AnimeDetailsActivity.DEFAULT_REQUEST;
                // dismiss() tears the dialog down rather than only hiding it.
                dialog.dismiss();
                break;
            case 1:
                int i = AnimeDetailsActivity.DEFAULT_REQUEST;
                dialog.dismiss();
                break;
            case 2:
                dialog.dismiss();
                break;
            case 3:
                int i2 = DetailsFragment.DetailsItemAdapter.DEFAULT_TYPE;
                dialog.dismiss();
                break;
            case 4:
                int i2_2 = ContentFragment.spanCountUnused;
                dialog.dismiss();
                break;
            case 5:
                int i3 = ContentFragment.spanCountUnused;
                dialog.dismiss();
                break;
            case 6:
                dialog.dismiss();
                break;
            case 7:
                dialog.dismiss();
                break;
            case 8:
                int i4 = AdPresenter.AdPresenterCallback.DEFAULT_TYPE;
                dialog.dismiss();
                break;
            case 9:
                int i5 = AdPresenter.AdPresenterCallback.DEFAULT_TYPE;
                dialog.dismiss();
                break;
            case 10:
                dialog.dismiss();
                break;
            case 11:
                dialog.dismiss();
                break;
            case 12:
                int i6 = CastAdapter.CastHandler.DEFAULT_TYPE;
                dialog.dismiss();
                break;
            case 13:
                dialog.dismiss();
                break;
            case 14:
                int i7 = AnimeAdapter.AnimeViewHolder.DEFAULT_TYPE;
                dialog.dismiss();
                break;
            case 15:
                int i8 = HistoryHost.DetailsExtras.DEFAULT_TYPE;
                dialog.dismiss();
                break;
            case 16:
                int i9 = CarouselAdapter.HistoryHandler.DEFAULT_TYPE;
                dialog.dismiss();
                break;
            case 17:
                dialog.dismiss();
                break;
            case 18:
                dialog.dismiss();
                break;
            case 19:
                int i10 = RecommendationsHost.NotificationHandler.DEFAULT_TYPE;
                dialog.dismiss();
                break;
            case 20:
                int i11 = EpisodeLinksController.EpisodeLinksHandler.DEFAULT_TYPE;
                dialog.dismiss();
                break;
            case 21:
                int i12 = EpisodeLinksController.EpisodeLinksHandler.DEFAULT_TYPE;
                dialog.dismiss();
                break;
            case 22:
                dialog.dismiss();
                break;
            case 23:
                int i13 = AdManager.EpisodeViewHolder.EPISODE_TYPE;
                dialog.dismiss();
                break;
            case 24:
                dialog.dismiss();
                break;
            case 25:
                dialog.dismiss();
                break;
            case 26:
                int i14 = SerieDetailsActivity.DEFAULT_FLAG;
                dialog.dismiss();
                break;
            case 27:
                int i15 = SettingsActivity.PREF_FLAG;
                dialog.dismiss();
                break;
            default:
                // Unknown modes fall through to here and behave exactly like the listed ones.
                dialog.dismiss();
        }
    }

    public DialogDismissListener2(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }
}
