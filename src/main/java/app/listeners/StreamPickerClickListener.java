/*
 * Handles picking a stream from a list dialog for a movie. When the stored stream mode is 1 it
 * opens a bottom dialog with four player options, each listener carrying the chosen index, the
 * full stream list, the movie and the dialog; otherwise it selects the chosen link's URL directly.
 * The settings, context and selectLink all come through QualitySelectCallback and the
 * DetailsFavoriteCallback it holds.
 */
package app.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.weltefen.am.R;

import java.util.ArrayList;

import media.MediaItem2;
import links.LinkItem;
import app.ui.dialogs.ListItemClickListener;
import app.ui.dialogs.ListItemClickListener2;
import app.ui.dialogs.OptionSelectClickListener;
import helpers.CastHelper;

public final class StreamPickerClickListener implements DialogInterface.OnClickListener {
    public final MediaItem2 movie;
    public final ArrayList streams;
    public final QualitySelectCallback owner;

    public StreamPickerClickListener(QualitySelectCallback owner, ArrayList streams, MediaItem2 movie) {
        this.owner = owner;
        this.streams = streams;
        this.movie = movie;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ArrayList streams = this.streams;
        MediaItem2 movie = this.movie;
        QualitySelectCallback qualitySelectCallback = owner;
        StreamLinksAdapter.DetailsFavoriteCallback dFavoriteCallback = qualitySelectCallback.outer;
        // Mode 1 opens the player picker; any other mode calls selectLink at once with 0 and the
        // URL of the entry at which.
        if (dFavoriteCallback.outer.preferences.getSettings().getStreamMode() == 1) {
            Dialog dialog2 = new Dialog(dFavoriteCallback.outer.context);
            WindowManager.LayoutParams params = com.amazon.device.ads.s_2.e(0,
                    CastHelper.createParams(dialog2, 1, R.layout.dialog_bottom_stream, false));
            androidx.fragment.app.a_2.i(dialog2, params);
            // Bottom placement (80 is Gravity.BOTTOM) at full width and height (-1 is
            // MATCH_PARENT).
            params.gravity = 80;
            params.width = -1;
            params.height = -1;
            LinearLayout vlcPlayer = dialog2.findViewById(R.id.vlc);
            LinearLayout mxPlayer = dialog2.findViewById(R.id.mxPlayer);
            LinearLayout easyplexPlayer = dialog2.findViewById(R.id.easyplexPlayer);
            LinearLayout webCastPlayer = dialog2.findViewById(R.id.webCast);
            // Each option gets which and the whole list rather than one URL, so the listener reads
            // the chosen stream itself when tapped.
            vlcPlayer.setOnClickListener(new ListItemClickListener(qualitySelectCallback,streams,which , movie, dialog2, 4));
            mxPlayer.setOnClickListener(new OptionSelectClickListener(qualitySelectCallback, streams, which, movie, dialog2, 4));
            webCastPlayer.setOnClickListener(new ListItemClickListener2(which, 2, dialog2, qualitySelectCallback, movie, streams));
            easyplexPlayer.setOnClickListener(new PlayerClickListener(which, 1, dialog2, qualitySelectCallback, movie, streams));
            dialog2.show();
            dialog2.getWindow().setAttributes(params);
            androidx.appcompat.widget.v0_2.l(dialog2, 7, dialog2.findViewById(R.id.bt_close), params);
        } else {
            // which indexes streams and each entry is read as a LinkItem, so it must be below
            // streams.size().
            dFavoriteCallback.selectLink(0, movie, ((LinkItem) streams.get(which)).url);
        }
    }
}
