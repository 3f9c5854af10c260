/*
 * Handles a tap on a stream entry. Action 0 downloads a source group after checking the global
 * download setting and the group's own download status. Any other action is a play request from
 * the player's server list. An empty video list shows a no-stream dialog. Otherwise the media's
 * premium flag, the watch-ads-to-unlock setting and the value d_2.e returns for the auth manager
 * decide between playing at once, a watch-to-unlock dialog, or the premium dialog.
 */
package app.ui.dialogs;

import app.player.listeners.EpisodeLinksController;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.ads2.DownloadOptionsHandler;
import app.util2.DialogHelper;
import com.weltefen.am.R;
import com.weltefen.am.ui.player.activities.EasyPlexMainPlayer;
import playback.MoviePlayerState;
import streams.StreamGroup;

public final class DownloadOrUnlockClickListener implements View.OnClickListener {
    public final int action;
    public final RecyclerView.ViewHolder holder;
    public final StreamGroup item;
    public final int position;

    public DownloadOrUnlockClickListener(RecyclerView.ViewHolder holder, StreamGroup item, int position, int action) {
        this.action = action;
        this.holder = holder;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                final EpisodeLinksController.SourceSelectionHandler dataViewHolder1 =
                        (EpisodeLinksController.SourceSelectionHandler) this.holder;
                final StreamGroup item1 = this.item;

                var sources = dataViewHolder1.owner;
                int downloadState = sources.settingsManager.getSettings().getEnableDownload();
                Context context = sources.context;

                // There are two gates. enableDownload 0 shows the download_disabled dialog, and a
                // group downloadStatus of 0 shows a toast. startDownload runs with this position
                // only when both are non-zero.
                if (downloadState == 0)
                    DialogHelper.showNoDownloadDialog(context, context.getString(R.string.download_disabled));
                else {
                    if (item1.getDownloadStatus() == 0) {
                        Toast.makeText(context, R.string.download_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
                    } else {
                        dataViewHolder1.startDownload(item1, position);
                    }
                }

                break;
            default:
                // Any action other than 0 assumes the owner's context is an EasyPlexMainPlayer
                // whose player controller is a MoviePlayerState, since the checks below cast it
                // that way.
                final DownloadOptionsHandler.StreamViewHolder dataViewHolder = (DownloadOptionsHandler.StreamViewHolder) this.holder;

                if (this.item.getVideos().isEmpty()) {
                        var downloadHandler = dataViewHolder.owner;
                        DialogHelper.showNoStreamDialog(downloadHandler.context);
                } else {
                    // Premium media with e returning 1 dismisses the servers dialog and plays.
                    // This is the only branch that dismisses it before playing.
                    if (((MoviePlayerState)((EasyPlexMainPlayer) dataViewHolder.owner.context).getPlayerController()).getMediaPremium() == 1 && androidx.appcompat.widget.d_2.e(dataViewHolder.owner.authManager) == 1) {
                        var downloadHandler = dataViewHolder.owner;
                        downloadHandler.serversDialog.dismissDialog();
                        dataViewHolder.playStream(this.item, this.position, downloadHandler.context);
                    } else {
                        // Non-premium-1 media, ads-to-unlock on and e returning 0 open the unlock
                        // dialog instead of playing. For example, a premium value of 2 with these
                        // settings also lands here.
                        if (dataViewHolder.owner.settingsManager.getSettings().getWatchAdsToUnlock() == 1 && ((MoviePlayerState)((EasyPlexMainPlayer) dataViewHolder.owner.context).getPlayerController()).getMediaPremium() != 1 && androidx.appcompat.widget.d_2.e(dataViewHolder.owner.authManager) == 0) {
                            context = dataViewHolder.owner.context;
                            final Dialog dialog = com.google.android.gms.internal.ads.a_2.c(context, 1,
                                    R.layout.watch_to_unlock, false);
                            // The window parameters are prepared before show(), but they are
                            // applied only by setAttributes after the dialog is shown, so the
                            // width and height below take effect then.
                            WindowManager.LayoutParams layoutParams = com.amazon.device.ads.s_2.e(0, dialog.getWindow());
                            androidx.fragment.app.a_2.i(dialog, layoutParams);
                            layoutParams.width = -2;
                            layoutParams.height = -2;
                            // The watch-ads button gets the item, position and dialog through
                            // ServerPlayerClickListener with action 5. Go pro and close get their
                            // own listeners, and each is given the dialog.
                            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new ServerPlayerClickListener(dataViewHolder, context, this.item, this.position, dialog, 5));
                            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new ClickDispatcher2(10, context, dialog));
                            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(dialog, 9));
                            dialog.show();
                            dialog.getWindow().setAttributes(layoutParams);
                        } else if (dataViewHolder.owner.settingsManager.getSettings().getWatchAdsToUnlock() == 0 && ((MoviePlayerState)((EasyPlexMainPlayer) dataViewHolder.owner.context).getPlayerController()).getMediaPremium() == 0) {
                            var downloadHandler = dataViewHolder.owner;
                            dataViewHolder.playStream(this.item, this.position, downloadHandler.context);
                        } else if (androidx.appcompat.widget.d_2.e(dataViewHolder.owner.authManager) == 1 && ((MoviePlayerState)((EasyPlexMainPlayer) dataViewHolder.owner.context).getPlayerController()).getMediaPremium() == 0) {
                            var downloadHandler = dataViewHolder.owner;
                            dataViewHolder.playStream(this.item,this.position, downloadHandler.context);
                        } else {
                            DialogHelper.showPremiumDialog(dataViewHolder.owner.context);
                        }
                    }
                }
        }
    }
}
