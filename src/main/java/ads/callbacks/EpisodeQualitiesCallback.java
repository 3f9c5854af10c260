/*
 * Receives the result of resolving an episode link and decides how to present it. Both outcomes
 * first dismiss the activity's loading dialog. On success, the links appear as a quality picker
 * when requested. Otherwise a player-setting of 1 shows a bottom sheet of player choices, and any
 * other value plays the first link at once. On error, a short toast asks the user to try another
 * server.
 */
package ads.callbacks;

import android.app.Dialog;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.listeners.CommentActionClickListener;
import app.listeners.DialogActionClickListener;
import app.listeners.EpisodeSelectClickListener;
import app.listeners.QualityChoiceClickListener;
import app.ui.dialogs.ActionClickListener;

import com.weltefen.am.R;
import com.weltefen.am.ui.seriedetails.EpisodeDetailsActivity;

import java.util.ArrayList;

import app.dialog.LoadingDialog;
import links.LinkItem;
import media.MediaItem2;

public final class EpisodeQualitiesCallback implements LoadingDialog.OptionHolder {
    public final EpisodeDetailsActivity activity;
    public final MediaItem2 episode;

    @Override
    public final void onSuccess(ArrayList<LinkItem> arrayList, boolean showQualities) {
        // An IllegalArgumentException from dismiss is swallowed, so the result below is still
        // handled.
        try {
            if (this.activity.loadingDialog != null) {
                this.activity.loadingDialog.dismiss();
            }
        } catch (IllegalArgumentException unused) {
        }
        if (showQualities) {
            if (arrayList != null) {
                // Labels are copied in list order, so the index the picker reports points to the
                // same LinkItem; for example, picking the second label selects arrayList.get(1).
                CharSequence[] linksList = new CharSequence[arrayList.size()];
                for (int i = 0; i < arrayList.size(); i++) {
                    linksList[i] = arrayList.get(i).label;
                }
                AlertDialog.Builder listDialog = new AlertDialog.Builder(this.activity, R.style.MyAlertDialogTheme);
                listDialog.setTitle(this.activity.getString(R.string.select_qualities));
                listDialog.setCancelable(true);
                // The picker listener gets this callback, the full link list and the episode, with
                // mode 2.
                listDialog.setItems(linksList, new QualityChoiceClickListener(2, this, arrayList, this.episode));
                listDialog.show();
                return;
            }
            // A null list with qualities requested shows only a short "NULL" toast, and nothing
            // plays.
            Toast.makeText(this.activity, "NULL", 0).show();
        } else if (this.activity.settingsManager.getSettings().getPlayerDialog() == 1) {
            Dialog videoQualityDialog = new Dialog(this.activity);
            videoQualityDialog.requestWindowFeature(1);
            videoQualityDialog.setContentView(R.layout.dialog_bottom_stream);
            videoQualityDialog.setCancelable(false);
            WindowManager.LayoutParams params = com.amazon.device.ads.s_2.e(0, videoQualityDialog.getWindow());
            androidx.fragment.app.a_2.i(videoQualityDialog, params);
            // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet is anchored at the
            // bottom and fills the window.
            params.gravity = 80;
            params.width = -1;
            params.height = -1;
            ((LinearLayout) videoQualityDialog.findViewById(R.id.vlc)).setOnClickListener(new DialogActionClickListener(this, arrayList, this.episode, videoQualityDialog, 4));
            ((LinearLayout) videoQualityDialog.findViewById(R.id.mxPlayer)).setOnClickListener(new ActionClickListener(this, arrayList, this.episode, videoQualityDialog, 5));
            ((LinearLayout) videoQualityDialog.findViewById(R.id.easyplexPlayer)).setOnClickListener(new EpisodeSelectClickListener(this, this.episode, arrayList, videoQualityDialog));
            ((LinearLayout) videoQualityDialog.findViewById(R.id.webCast)).setOnClickListener(new CommentActionClickListener(this, arrayList, this.episode, videoQualityDialog, 3));
            videoQualityDialog.show();
            videoQualityDialog.getWindow().setAttributes(params);
            com.applovin.impl.sdk.c.f_2.h(videoQualityDialog, 18, videoQualityDialog.findViewById(R.id.bt_close), params);
        } else {
            // Any other setting plays the URL of the first link directly and ignores the rest of
            // the list.
            this.activity.playEpisode(this.episode, arrayList.get(0).url);
        }
    }

    @Override
    public final void onError() {
        // The dismiss is guarded the same way as on success, so the toast still shows.
        try {
            if (this.activity.loadingDialog != null) {
                this.activity.loadingDialog.dismiss();
            }
        } catch (IllegalArgumentException unused) {
        }
        Toast.makeText(this.activity, "جرب سيرفر اخر", 0).show();
    }

    public EpisodeQualitiesCallback(EpisodeDetailsActivity episodeDetailsActivity, MediaItem2 mediaItem2) {
        this.activity = episodeDetailsActivity;
        this.episode = mediaItem2;
    }
}
