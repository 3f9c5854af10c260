/*
 * Handles the choice of one stream source from a list dialog, where which is the chosen index into
 * sources. A connected cast session takes priority and receives the chosen link. Otherwise,
 * external player mode 1 opens a bottom sheet of player choices, and any other mode plays the link
 * directly through the handler.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.ui.dialogs.StreamingSourcesFragment.SourceSelectionHandler.SourceOptionHolder;

import com.weltefen.am.R;
import com.google.android.gms.cast.framework.CastSession;

import streams.StreamGroup;
import streams.StreamSource;
import helpers.CastHelper;
import links.LinkItem;

import java.util.ArrayList;

public final class StreamSourceClickListener implements DialogInterface.OnClickListener {
    public final SourceOptionHolder parentClick;
    public final StreamGroup movie;
    public final ArrayList sources;
    /**
     * Position of the item in its list, kept separate from the dialog's which index, which picks
     * the source.
     */
    public final int position;

    public StreamSourceClickListener(SourceOptionHolder holder, StreamGroup movie, ArrayList sources, int position) {
        this.parentClick = holder;
        this.movie = movie;
        this.sources = sources;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        StreamGroup movie = this.movie;
        ArrayList sources = this.sources;
        int position = this.position;
        SourceOptionHolder holder = this.parentClick;
        StreamingSourcesFragment.SourceSelectionHandler handler = holder.outer;
        CastSession cast = CastHelper.getCastSession(handler.outer.context);
        // Casting wins over every player setting: the link at index which goes to the cast session
        // and nothing else runs.
        if (cast != null && cast.isConnected()) {
            handler.startCasting(movie, cast, ((LinkItem) sources.get(which)).url);
            return;
        }

        StreamingSourcesFragment fragment = handler.outer;
        // Mode 1 asks the user to pick a player, and each button's listener gets the holder,
        // sources, chosen index, item and this dialog.
        if (fragment.settingsManager.getSettings().getExternalPlayerMode() == 1) {
            Dialog dialog = new Dialog(fragment.context);
            WindowManager.LayoutParams params = com.amazon.device.ads.s_2.e(0, CastHelper.prepareDialog(dialog, 1, R.layout.dialog_bottom_stream, false));
            androidx.fragment.app.a_2.i(dialog, params);
            // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet fills the window
            // from the bottom.
            params.gravity = 80;
            params.width = -1;
            params.height = -1;

            View vlcBtn = (LinearLayout) dialog.findViewById(R.id.vlc);
            View mxBtn = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
            View easyPlayerBtn = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
            View webCastBtn = (LinearLayout) dialog.findViewById(R.id.webCast);
            SourceOptionHolder holder2 = holder;
            ArrayList sources2 = sources;
            int pos = which;
            StreamGroup item = movie;
            Dialog btDialog = dialog;
            
            vlcBtn.setOnClickListener(new StreamChoiceListener2(holder2, sources2, pos, item, btDialog, 1));
            mxBtn.setOnClickListener(new ListItemClickListener(holder2, sources2, pos, item, btDialog, 0));
            webCastBtn.setOnClickListener(new OptionSelectClickListener(holder2, sources2, pos, item, btDialog, 0));
            // Only this button's listener also receives the stored list position, alongside the
            // chosen index.
            easyPlayerBtn.setOnClickListener(new DialogButtonClickListener(holder2, item, position, sources2, pos, btDialog));
            
            dialog.show();
            dialog.getWindow().setAttributes(params);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 2));
            dialog.show();
            dialog.getWindow().setAttributes(params);
        } else {
            String link = ((LinkItem) sources.get(which)).url;
            // Direct play pairs the stream group's first video with the chosen link, so
            // getVideos() must be non-empty.
            handler.playSource(position, movie, (StreamSource) movie.getVideos().get(0), link);
        }
    }
}
