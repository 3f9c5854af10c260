/*
 * Handles a choice from a list of stream links, where i is the index of the chosen LinkItem. A
 * connected cast session takes precedence, and the link is cast. Otherwise, when the player
 * chooser setting is 1, a bottom dialog offers four player buttons, each bound to the same owner,
 * list, index and media. Any other setting plays the link directly with the media's title.
 */
package app.player.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.weltefen.am.R;
import com.google.android.gms.cast.framework.Session;
import app.ui.dialogs.DismissClickListener;
import app.ui.dialogs.ListItemClickListener;
import app.ui.dialogs.ListItemClickListener2;
import app.ui.dialogs.OptionSelectClickListener;
import app.ui.dialogs.StreamChoiceListener2;
import helpers.CastHelper;
import java.util.ArrayList;
import app.player.listeners.EpisodeLinksController.EpisodeLinksHandler;
import links.LinkItem;
import media.MediaItem2;

public final class StreamChoiceClickListener implements DialogInterface.OnClickListener {
    public final EpisodeLinksHandler.StreamOwner owner;
    public final MediaItem2 query;
    /**
     * LinkItem entries; the index of the clicked dialog item selects one of them.
     */
    public final ArrayList streams;

    public StreamChoiceClickListener(EpisodeLinksHandler.StreamOwner owner, MediaItem2 query, ArrayList streams) {
        this.owner = owner;
        this.query = query;
        this.streams = streams;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        final MediaItem2 media = this.query;
        final ArrayList streamList = this.streams;
        final EpisodeLinksHandler.StreamOwner streamOwner = this.owner;
        EpisodeLinksHandler handler = streamOwner.handler;
        final EpisodeLinksController controller = handler.controller;
        Session session = CastHelper.getCastSession(controller.context);
        // A session that exists but is not connected falls through to local playback.
        if (session != null && session.isConnected()) {
            handler.castStream(media, ((LinkItem) streamList.get(i)).url);
            return;
        }
        // Only the value 1 opens the chooser; for example, 0 goes straight to playStream.
        int playerChooser = controller.settings.getSettings().getPlayerChooser();
        if (playerChooser == 1) {
            // The chooser dialog is built on the controller's context, not on the DialogInterface
            // that reported the click.
            final Dialog dialog = new Dialog(controller.context);
            final Window window = CastHelper.prepareDialog(dialog, 1, R.layout.dialog_bottom_stream, false);
            WindowManager.LayoutParams params = com.amazon.device.ads.s_2.e(0, window);
            androidx.fragment.app.a_2.i(dialog, params);
            params.gravity = Gravity.BOTTOM;
            // -1 is MATCH_PARENT for window layout params, so the window fills both dimensions
            // while its gravity pins it to the bottom.
            params.width = -1;
            params.height = -1;
            LinearLayout vlcButton = (LinearLayout) dialog.findViewById(R.id.vlc);
            final LinearLayout mxPlayerButton = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
            final LinearLayout easyplexButton = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
            final LinearLayout webCastButton = (LinearLayout) dialog.findViewById(R.id.webCast);
            // Each of the four buttons gets its own listener instance carrying the same owner,
            // link list, index i, media and dialog.
            vlcButton.setOnClickListener(new StreamChoiceListener2(streamOwner, streamList, i, media, dialog, 8));
            mxPlayerButton.setOnClickListener(new ListItemClickListener(streamOwner, streamList, i, media, dialog, 10));
            webCastButton.setOnClickListener(new OptionSelectClickListener(streamOwner, streamList, i, media, dialog, 7));
            easyplexButton.setOnClickListener(new ListItemClickListener2(i, 6, dialog, streamOwner, media, streamList));
            dialog.show();
            // The window attributes are set after show(), once the dialog's window has been
            // displayed.
            dialog.getWindow().setAttributes(params);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 13));
            dialog.show();
            dialog.getWindow().setAttributes(params);
            return;
        }
        // Reached only when no cast session is connected and the chooser setting is not 1.
        handler.playStream(media, ((LinkItem) streamList.get(i)).url, media.getTitle());
    }
}
