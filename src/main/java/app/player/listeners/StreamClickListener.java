/*
 * Handles a pick in a stream list dialog and routes the chosen source of season 0, episode 0 to an
 * embed activity, an extractor load through a LoadingDialog, a connected cast session, a
 * bottom-sheet player chooser or the owner's player. The chooser builds a dialog whose rows each
 * get a listener that carries the owner, the details, the picked position and the dialog. Each
 * extractor pick replaces the controller's loadingDialog with a new instance.
 */
package app.player.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.widget.v0_2;

import app.listeners.MxPlayerClickListener;
import app.listeners.VlcClickListener;
import app.player.listeners.EpisodeLinksController.EpisodeLinksHandler;
import app.player.listeners.EpisodeLinksController.EpisodeLinksHandler.EpisodeVlcHandler;
import app.ui.dialogs.ActionClickListener2;
import app.ui.dialogs.EasyplexClickListener;

import com.weltefen.am.R;
import com.weltefen.am.ui.player.activities.EmbedActivity;
import com.google.android.gms.cast.framework.Session;

import helpers.CastHelper;
import app.dialog.LoadingDialog;
import media.MediaItem2;
import streams.StreamSource;

public final class StreamClickListener implements DialogInterface.OnClickListener {
    public final EpisodeLinksHandler owner;

    public final MediaItem2 details;

    public StreamClickListener(EpisodeLinksHandler owner, MediaItem2 details) {
        this.owner = owner;
        this.details = details;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int position) {
        // position is the index of the tapped row, so the dialog's rows must list the sources in
        // this same order.
        StreamSource source = details.getSeasons().get(0).getEpisodes().get(0).getSources().get(position);
        EpisodeLinksController controller = owner.controller;
        // Embed is tested before extractor, so a source with both flags set to 1 opens
        // EmbedActivity.
        if (source.getEmbed() == 1) {
            Intent intent = new Intent(controller.context, EmbedActivity.class);
            // EmbedActivity receives the raw link under the extra key "link".
            intent.putExtra("link", source.getLink());
            controller.context.startActivity(intent);
        } else if (source.getExtractor() == 1) {
            controller.loadingDialog = new LoadingDialog(controller.context);
            if (controller.settings.getConfig().getResolverKey() != null) {
                androidx.compose.ui.platform.s_2.j(controller.settings);
            }
            // The EpisodeVlcHandler is attached before load is called, so it is already in place
            // when loading of this link begins.
            controller.loadingDialog.listener = new EpisodeVlcHandler(owner, details);
            controller.loadingDialog.load(source.getLink());
        } else {
            Session session = CastHelper.getCastSession(controller.context);
            // A connected cast session takes priority over both the chooser setting and the direct
            // player.
            if (session != null && session.isConnected()) {
                owner.startCast(details, source.getLink());
            } else if (controller.settings.getConfig().getPlayerChooser() == 1) {
                // Bottom sheet letting the user pick an external player
                Dialog dialog = new Dialog(controller.context);
                WindowManager.LayoutParams params = com.amazon.device.ads.s_2.e(0,
                        CastHelper.prepareDialog(dialog, 1, R.layout.dialog_bottom_stream, false));
                androidx.fragment.app.a_2.i(dialog, params);
                // These layout values are written after params is produced and only reach the
                // window when setAttributes runs after show.
                params.gravity = 80;
                params.width = -1;
                params.height = -1;
                LinearLayout vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
                LinearLayout mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                LinearLayout easyplexPlayer = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                LinearLayout webCast = (LinearLayout) dialog.findViewById(R.id.webCast);
                // All four rows share the same owner, details, position and dialog. The final
                // argument selects the behaviour inside each listener, and the player row uses 3
                // where the others use 1.
                vlc.setOnClickListener(new VlcClickListener(owner, details, position, dialog, 1));
                mxPlayer.setOnClickListener(new MxPlayerClickListener(owner, details, position, dialog, 1));
                webCast.setOnClickListener(new ActionClickListener2(owner, details, position, dialog, 1));
                easyplexPlayer.setOnClickListener(new EasyplexClickListener(owner, details, position, dialog, 3));
                dialog.show();
                // The adjusted layout parameters are applied to the dialog's window after show().
                dialog.getWindow().setAttributes(params);
                v0_2.l(dialog, 19, dialog.findViewById(R.id.bt_close), params);
            } else {
                // When there is no connected session and the chooser is off, the owner opens its
                // player with the source link and the item title.
                owner.openPlayer(details, source.getLink(), details.getTitle());
            }
        }
    }
}
