/*
 * Handles a pick in a stream list dialog and sends the chosen source of season 0, episode 0 to
 * EmbedActivity, to an extractor load through a LoadingDialog stored in the controller's
 * commentHolder, to a connected cast session, to a bottom-sheet chooser of external players, or to
 * the owner's openStreamPlayer. Before an extractor load it writes LoadingDialog's static
 * resolverKey and resolverBase, and every LoadingDialog instance shares these values. The
 * chooser's rows get listeners that carry the owner, the details, the picked position and the
 * dialog.
 */
package app.player.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.player.listeners.EpisodeLinksController.EpisodeLinksHandler;
import app.player.listeners.EpisodeLinksController.EpisodeLinksHandler.EpisodeHolderHandler;
import app.util2.AppConstants;

import app.ui.dialogs.DialogActionListener;
import app.ui.dialogs.EasyplexDialogListener;
import app.ui.dialogs.MediaActionClickListener;
import app.equality.DismissDialogListener;

import com.weltefen.am.R;
import com.weltefen.am.ui.player.activities.EmbedActivity;
import com.google.android.gms.cast.framework.Session;

import app.dialog.LoadingDialog;
import helpers.CastHelper;
import media.MediaItem2;
import streams.StreamSource;

public final class StreamSelectListener implements DialogInterface.OnClickListener {
    public final EpisodeLinksHandler owner;

    public final MediaItem2 details;

    public StreamSelectListener(EpisodeLinksHandler owner, MediaItem2 details) {
        this.owner = owner;
        this.details = details;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int position) {
        // position is the tapped row index and is used directly as an index into the sources list,
        // so the two must stay in the same order.
        StreamSource source = details.getSeasons().get(0).getEpisodes().get(0).getSources().get(position);
        EpisodeLinksController controller = owner.controller;
        // Embed is checked first, so a source flagged as both embed and extractor opens
        // EmbedActivity.
        if (source.getEmbed() == 1) {
            Intent intent = new Intent(controller.context, EmbedActivity.class);
            intent.putExtra("link", source.getLink());
            controller.context.startActivity(intent);
        } else if (source.getExtractor() == 1) {
            controller.commentHolder = new LoadingDialog(controller.context);
            // The key is copied only when it is neither null nor empty; an empty config value
            // leaves whatever key LoadingDialog already held.
            if (controller.settings.getConfig().getResolverKey() != null
                    && !controller.settings.getConfig().getResolverKey().isEmpty()) {
                LoadingDialog.resolverKey = controller.settings.getConfig().getResolverKey();
            }
            // resolverBase is assigned on every extractor pick, whatever the result of the key
            // check above.
            LoadingDialog.resolverBase = AppConstants.googleClientId;
            LoadingDialog holder = controller.commentHolder;
            // The handler is set on the same holder before load is called on it.
            holder.listener = new EpisodeHolderHandler(owner, details);
            holder.load(source.getLink());
        } else {
            Session session = CastHelper.getCastSession(controller.context);
            // A connected cast session is tested before the chooser setting, so casting wins when
            // both apply.
            if (session != null && session.isConnected()) {
                owner.startCast(details, source.getLink());
            } else if (controller.settings.getConfig().getPlayerChooser() == 1) {
                // Bottom sheet letting the user pick an external player
                Dialog dialog = new Dialog(controller.context);
                WindowManager.LayoutParams params = com.amazon.device.ads.s_2.e(0,
                        CastHelper.prepareDialog(dialog, 1, R.layout.dialog_bottom_stream, false));
                androidx.fragment.app.a_2.i(dialog, params);
                params.gravity = 80;
                params.width = -1;
                params.height = -1;
                LinearLayout vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
                LinearLayout mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                LinearLayout easyplexPlayer = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                LinearLayout webCast = (LinearLayout) dialog.findViewById(R.id.webCast);
                // The vlc row uses DialogOptionClickListener with action 0, which opens the link
                // through ViewUtils.openInVlc and then hides this dialog.
                vlc.setOnClickListener(new DialogOptionClickListener(owner, details, position, dialog, 0));
                mxPlayer.setOnClickListener(new DialogActionListener(owner, details, position, dialog, 3));
                webCast.setOnClickListener(new MediaActionClickListener(owner, details, position, dialog, 2));
                easyplexPlayer.setOnClickListener(new EasyplexDialogListener(owner, details, position, dialog, 2));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                // The close button gets its own listener, built with the dialog and a code of 12.
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(dialog, 12));
                dialog.show();
                dialog.getWindow().setAttributes(params);
            } else if (session != null && session.isConnected()) {
                owner.startCast(details, source.getLink());
            } else {
                // With no connected session and the chooser off, the owner's openStreamPlayer
                // receives the source link and the item title.
                owner.openStreamPlayer(details, source.getLink(), details.getTitle());
            }
        }
    }
}
