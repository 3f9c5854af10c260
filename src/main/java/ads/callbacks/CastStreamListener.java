/*
 * Handles a tap on one source of an episode's stream group and routes it by the source's flags.
 * Embedded sources open in an embed activity. Resolver sources are resolved behind a progress
 * dialog the user can cancel, and the result goes to a cast-aware callback. Plain sources go to
 * the cast popup when the stored cast session is connected; otherwise they go to a player-choice
 * bottom sheet or straight to the player. The listener keeps the owner view holder, the group, a
 * captured cast session and a quality value. The owner's adapter supplies the context and
 * settings, and holds the shared loading and resolver dialog fields.
 */
package ads.callbacks;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.listeners.MxPlayerClickListener;
import app.listeners.VlcClickListener;
import app.ui.list.SourceAdapter;
import app.util2.AppConstants;

import com.weltefen.am.R;
import com.weltefen.am.ui.player.activities.EmbedActivity;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;

import app.dialog.LoadingDialog;
import settings.AdSettings;
import streams.StreamGroup;
import streams.StreamSource;

public final class CastStreamListener implements SourceAdapter.OnItemClickListener {
    public final AdManager.EpisodeViewHolder owner;
    public final StreamGroup episode;
    public final CastSession castSession;
    public final int quality;

    @Override
    public final void onItemClick(int position) {
        final int _position = position;
        // A non-empty user name or app name on the chosen source overwrites the global in
        // AppConstants; a null or empty one leaves the value from an earlier source in place, so
        // these globals carry over between taps.
        if (!(this.episode.getSources().get(_position).getUserName() == null || this.episode.getSources().get(_position).getUserName().isEmpty())) {
            AppConstants.userName = this.episode.getSources().get(_position).getUserName();
        }
        if (!(this.episode.getSources().get(_position).getAppName() == null || this.episode.getSources().get(_position).getAppName().isEmpty())) {
            AppConstants.appName = this.episode.getSources().get(_position).getAppName();
        }
        // Embed is checked before resolver, so a source with both flags set to 1 opens
        // EmbedActivity with its link under the "link" extra and is never resolved.
        if (this.episode.getSources().get(_position).getEmbed() == 1) {
            Intent intent = new Intent(this.owner.adapter.context, EmbedActivity.class);
            intent.putExtra("link", this.episode.getSources().get(_position).getLink());
            this.owner.adapter.context.startActivity(intent);
        } else if (this.episode.getSources().get(_position).getResolver() == 1) {
            // The session is read fresh from the shared CastContext rather than taken from the
            // stored field, so the callback gets whatever session is current when resolution
            // starts.
            CastSession cast = CastContext.getSharedInstance().getSessionManager().getCurrentCastSession();
            // The resolver and progress dialog are stored on the adapter, replacing the ones from
            // any earlier tap.
            this.owner.adapter.streamPlayer = new LoadingDialog(this.owner.adapter.context);
            final AdSettings adSettings = this.owner.adapter.adSettings;
            if (adSettings.getSettings().getExtractorKey() != null) {
                androidx.compose.ui.platform.s_2.j(adSettings);
            }
            this.owner.adapter.loadingDialog = new ProgressDialog(this.owner.adapter.context, R.style.AlertDialogStyle2);
            this.owner.adapter.loadingDialog.setCancelable(false);
            // The callback is attached before load is called, so it is already in place when
            // results arrive; it gets the tapped position, the group, the holder and the fresh
            // session.
            this.owner.adapter.streamPlayer.listener = new CastSourcesCallback(position, this.episode, this.owner, cast);
            this.owner.adapter.loadingDialog.setMessage("يرجى الإنتظار....");
            // The dialog is not cancelable, so the negative button (-2) wired to
            // DismissDialogClickListener is the user's way out.
            this.owner.adapter.loadingDialog.setButton(-2, "الغاء", new DismissDialogClickListener(this.owner));
            this.owner.adapter.loadingDialog.show();
            // The link goes through AdManager.normalizeLinks before the resolver loads it.
            this.owner.adapter.streamPlayer.load(AdManager.normalizeLinks(this.episode.getSources().get(_position).getLink()));
        } else {
            CastSession castSession2 = this.castSession;
            // Unlike the resolver path, casting here uses the session captured at construction;
            // only a non-null, connected one sends the link to the cast popup.
            if (castSession2 == null || !castSession2.isConnected()) {
                // A player-dialog setting of 1 shows the bottom sheet; any other value skips it
                // and launches the player directly with the stored quality.
                if (this.owner.adapter.adSettings.getSettings().getPlayerDialog() == 1) {
                    Dialog videoQualityDialog = new Dialog(this.owner.adapter.context);
                    videoQualityDialog.requestWindowFeature(1);
                    videoQualityDialog.setContentView(R.layout.dialog_bottom_stream);
                    videoQualityDialog.setCancelable(false);
                    WindowManager.LayoutParams params = com.amazon.device.ads.s_2.e(0, videoQualityDialog.getWindow());
                    androidx.fragment.app.a_2.i(videoQualityDialog, params);
                    // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet sits at
                    // the bottom and fills the window.
                    params.gravity = 80;
                    params.width = -1;
                    params.height = -1;
                    final LinearLayout vlc = (LinearLayout) videoQualityDialog.findViewById(R.id.vlc);
                    final LinearLayout mxPlayer = (LinearLayout) videoQualityDialog.findViewById(R.id.mxPlayer);
                    final LinearLayout easyplexPlayer = (LinearLayout) videoQualityDialog.findViewById(R.id.easyplexPlayer);
                    final LinearLayout webCastView2 = (LinearLayout) videoQualityDialog.findViewById(R.id.webCast);
                    // Each option listener receives the group, the tapped position and the sheet
                    // dialog; VLC and MX Player both pass 2 as their final argument.
                    vlc.setOnClickListener(new VlcClickListener(this.owner, this.episode, _position, videoQualityDialog, 2));
                    mxPlayer.setOnClickListener(new MxPlayerClickListener(this.owner, this.episode, _position, videoQualityDialog, 2));
                    webCastView2.setOnClickListener(new AdOptionClickListener(_position, 1, videoQualityDialog, this.episode, this.owner));
                    easyplexPlayer.setOnClickListener(new ServerOptionClickListener(this.quality, _position, videoQualityDialog, this.episode, this.owner));
                    videoQualityDialog.show();
                    videoQualityDialog.getWindow().setAttributes(params);
                    androidx.appcompat.widget.v0_2.l(videoQualityDialog, 21, videoQualityDialog.findViewById(R.id.bt_close), params);
                    // Returning here keeps the direct player launch below from also running.
                    return;
                }
                int quality2 = this.quality;
                final StreamSource streamSource = this.episode.getSources().get(_position);
                final String streamLink = this.episode.getSources().get(_position).getLink();
                this.owner.launchPlayer(quality2, this.episode, streamSource, streamLink);
                return;
            }
            this.owner.showCastPopup(this.episode, this.castSession, this.episode.getSources().get(_position).getLink());
        }
    }

    /**
     * Arguments come in the order quality, group, holder, session, which differs from the field
     * order.
     */
    public CastStreamListener(int i, StreamGroup streamGroup, AdManager.EpisodeViewHolder owner, CastSession castSession2) {
        this.owner = owner;
        this.episode = streamGroup;
        this.castSession = castSession2;
        this.quality = i;
    }
}
