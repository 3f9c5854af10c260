/*
 * Reacts to a pick in an anime episode's link list. It either plays the picked link at once or
 * opens a bottom sheet where the user chooses a player for it. The index from the dialog selects a
 * LinkItem in items. Each player option's listener receives that same index, list and anime
 * details.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.weltefen.am.R;
import com.weltefen.am.ui.animes.AnimeDetailsActivity;
import com.weltefen.am.ui.animes.QualityPickerCallback;

import java.util.ArrayList;

import media.AnimeDetails;
import links.LinkItem;
import responses.CommentsResponse;
import media.MediaItem2;

public final class EpisodeStreamDialogListener implements DialogInterface.OnClickListener {
    public final QualityPickerCallback adapter;
    public final ArrayList items;
    public final AnimeDetails source;
    public final CommentsResponse sourceHolder;
    public final MediaItem2 playerSettings;

    public EpisodeStreamDialogListener(QualityPickerCallback qualityPickerCallback, ArrayList arrayList, AnimeDetails animeDetails, CommentsResponse commentsResponse, MediaItem2 mediaItem) {
        this.adapter = qualityPickerCallback;
        this.items = arrayList;
        this.source = animeDetails;
        this.sourceHolder = commentsResponse;
        this.playerSettings = mediaItem;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        QualityPickerCallback qualityPickerCallback = this.adapter;
        ArrayList arrayList = this.items;
        AnimeDetails animeDetails = this.source;
        CommentsResponse commentsResponse = this.sourceHolder;
        MediaItem2 mediaItem = this.playerSettings;
        AnimeDetailsActivity.Host streamCallback = qualityPickerCallback.f_owner;
        // Any setting value other than 1 skips the chooser and plays the picked link's url
        // directly.
        if (streamCallback.activity.settingsManager.getSettings().getPlayerChooserEnabled() != 1) {
            AnimeDetailsActivity animeDetailsActivity = streamCallback.activity;
            AnimeDetailsActivity.startPlayback(animeDetailsActivity, ((LinkItem) arrayList.get(i)).url, animeDetails, commentsResponse, mediaItem);
            return;
        }
        // Let the user pick the player for the selected link
        final Dialog dialog = new Dialog(streamCallback.activity);
        // Feature 1 is Window.FEATURE_NO_TITLE. It must be requested before setContentView.
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_bottom_stream);
        // Not cancelable, so Back and outside touches don't close the sheet. The close button
        // wired below is its shown way out.
        dialog.setCancelable(false);
        WindowManager.LayoutParams params = com.amazon.device.ads.s_2.e(0, dialog.getWindow());
        androidx.fragment.app.a_2.i(dialog, params);
        // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT for both sizes, so the sheet fills
        // the screen anchored at the bottom.
        params.gravity = 80;
        params.width = -1;
        params.height = -1;
        LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
        LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
        LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
        ((LinearLayout) dialog.findViewById(R.id.webCast)).setOnClickListener(new MediaActionClickListener(qualityPickerCallback, arrayList, i, animeDetails, 0));
        linearLayout.setOnClickListener(new MultiActionClickListener2(i, 0, dialog, qualityPickerCallback, animeDetails, arrayList));
        linearLayout2.setOnClickListener(new StreamChoiceListener2(qualityPickerCallback, arrayList, i, animeDetails, dialog, 0));
        linearLayout3.setOnClickListener(new AnimeOptionClickListener(qualityPickerCallback, arrayList, i, animeDetails, commentsResponse, mediaItem, dialog));
        dialog.show();
        // The params edited above reach the window through setAttributes, applied after show().
        dialog.getWindow().setAttributes(params);
        dialog.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogListener(dialog, 1));
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }
}
