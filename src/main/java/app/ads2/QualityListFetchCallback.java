/*
 * Receives the result of a link fetch for one video source and turns it into playback. onSuccess
 * first closes the progress dialog. It then either plays the first link at once or, on the dialog
 * path, lists every link's quality in a dialog whose row clicks go to QualityDialogListener.
 * onError closes the progress dialog and shows a toast. The direct path and QualityDialogListener
 * build the StreamItem the same way from the player's current state and restart the player with
 * it.
 */
package app.ads2;

import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.equality.DismissDialogListener;
import app.dialog.LoadingDialog;
import app.media.StreamItem;
import links.LinkItem;
import playback.MoviePlayerState;
import app.ui.list.StringListAdapter;
import com.weltefen.am.R;
import com.weltefen.am.ui.player.activities.EasyPlexMainPlayer;
import stream.VideoSource;

import java.util.ArrayList;
import java.util.Collections;

public final class QualityListFetchCallback implements LoadingDialog.OptionHolder {
    /**
     * Its HLS flag is copied into every StreamItem built from this fetch, whichever link is
     * chosen.
     */
    public final VideoSource request;
    public final PlayerDialogHelper.PlayerDialogHolder owner;

    public QualityListFetchCallback(PlayerDialogHelper.PlayerDialogHolder owner, VideoSource request) {
        this.owner = owner;
        this.request = request;
    }

    @Override // app.dialog.LoadingDialog.OptionHolder
    public final void onSuccess(ArrayList<LinkItem> linksList, boolean fromDialog) {
        PlayerDialogHelper.PlayerDialogHolder playerDialogHolder = this.owner;
        try {
            // Null when no progress dialog exists. dismiss() can throw IllegalArgumentException
            // once the dialog's window is detached; that is caught and ignored so playback still
            // proceeds.
            Dialog dialog = playerDialogHolder.outer.progressDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (IllegalArgumentException unused) {
        }
        VideoSource videoSource = this.request;
        // With fromDialog false no choice is offered and the first link plays. That needs a
        // non-null, non-empty list, or get(0) throws.
        if (!fromDialog) {
            String mediaId = ((MoviePlayerState) ((EasyPlexMainPlayer) playerDialogHolder.outer.context).getPlayerState()).getMediaId();
            PlayerDialogHelper playerDialogHelper = playerDialogHolder.outer;
            String mediaName = ((MoviePlayerState) ((EasyPlexMainPlayer) playerDialogHelper.context).getPlayerState()).getMediaName();
            String mediaSubtitle = ((MoviePlayerState) ((EasyPlexMainPlayer) playerDialogHelper.context).getPlayerState()).getMediaSubtitle();
            String mediaType = ((MoviePlayerState) ((EasyPlexMainPlayer) playerDialogHelper.context).getPlayerState()).getMediaType();
            String seasonNumber = String.valueOf(((MoviePlayerState) ((EasyPlexMainPlayer) playerDialogHelper.context).getPlayerState()).getSeasonNumber());
            // Example: links [720p -> A, 1080p -> B] with fromDialog false restart the player on
            // A, with the request's HLS flag and all other fields copied from the current state.
            playerDialogHelper.streamItem = StreamItem.create(mediaId, mediaName, mediaType, mediaSubtitle, ((MoviePlayerState) ((EasyPlexMainPlayer) playerDialogHelper.context).getPlayerState()).getPosterPath(), linksList.get(0).url, seasonNumber, null, null, null, ((MoviePlayerState) ((EasyPlexMainPlayer) playerDialogHelper.context).getPlayerState()).getSerieName(), ((MoviePlayerState) ((EasyPlexMainPlayer) playerDialogHelper.context).getPlayerState()).getEpisodeId(), ((MoviePlayerState) ((EasyPlexMainPlayer) playerDialogHelper.context).getPlayerState()).getEpisodeName(), null, ((MoviePlayerState) ((EasyPlexMainPlayer) playerDialogHelper.context).getPlayerState()).seasonId.get(), ((MoviePlayerState) ((EasyPlexMainPlayer) playerDialogHelper.context).getPlayerState()).getSerieName(), ((MoviePlayerState) ((EasyPlexMainPlayer) playerDialogHelper.context).getPlayerState()).getPlaylistIndex(), videoSource.getHls(), ((MoviePlayerState) ((EasyPlexMainPlayer) playerDialogHelper.context).getPlayerState()).getEpisodeNumber(), ((MoviePlayerState) ((EasyPlexMainPlayer) playerDialogHelper.context).getPlayerState()).getEpisodePosition(), ((MoviePlayerState) ((EasyPlexMainPlayer) playerDialogHelper.context).getPlayerState()).introSkip.get(), ((MoviePlayerState) ((EasyPlexMainPlayer) playerDialogHelper.context).getPlayerState()).outroSkip.get(), ((MoviePlayerState) ((EasyPlexMainPlayer) playerDialogHelper.context).getPlayerState()).getMediaGenre(), ((MoviePlayerState) ((EasyPlexMainPlayer) playerDialogHelper.context).getPlayerState()).getMediaRating(), ((MoviePlayerState) ((EasyPlexMainPlayer) playerDialogHelper.context).getPlayerState()).voteAverage.get(), ((MoviePlayerState) ((EasyPlexMainPlayer) playerDialogHelper.context).getPlayerState()).getExternalId(), ((MoviePlayerState) ((EasyPlexMainPlayer) playerDialogHelper.context).getPlayerState()).getExternalUrl(), ((MoviePlayerState) ((EasyPlexMainPlayer) playerDialogHelper.context).getPlayerState()).premium.get());
            ((EasyPlexMainPlayer) playerDialogHelper.context).restartPlayback(playerDialogHelper.streamItem);
            ((EasyPlexMainPlayer) playerDialogHelper.player).hideSkipButton();
        } else if (linksList != null && !linksList.isEmpty()) {
            // One label per link, in list order, so row i of the dialog maps back to
            // linksList.get(i) in QualityDialogListener.
            String[] strArr = new String[linksList.size()];
            for (int i = 0; i < linksList.size(); i++) {
                strArr[i] = linksList.get(i).quality;
            }
            Context context = playerDialogHolder.outer.context;
            Dialog dialog2 = new Dialog(context);
            RecyclerView recyclerView = (RecyclerView) com.applovin.exoplayer2.h.b0_2.b(0, android.support.v4.media.session.e_2.f(dialog2, R.layout.custom_dialog_quality, true), dialog2, R.id.recyclerView);
            Context context2 = playerDialogHolder.outer.context;
            recyclerView.setLayoutManager(new LinearLayoutManager(context2));
            ArrayList arrayList = new ArrayList(strArr.length);
            String str;
            // Collects the quality labels into arrayList; the helper returns the next index.
            for (int index = 0; index < strArr.length; index = androidx.appcompat.widget.v0_2.b(str, arrayList, str, index, 1)) {
                str = strArr[index];
            }
            // The adapter gets a read-only view of the labels. Example: links [720p, 1080p] give
            // rows "720p" and "1080p".
            StringListAdapter stringListAdapter = new StringListAdapter(Collections.unmodifiableList(arrayList));
            recyclerView.setAdapter(stringListAdapter);
            dialog2.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(dialog2, 10));
            // Gets the full link list, not the labels, so the clicked position picks the LinkItem
            // and its URL.
            stringListAdapter.listener = new QualityDialogListener(this, dialog2, linksList, videoSource);
            dialog2.show();
        } else {
            // Reached only on the dialog path with a null or empty list; the toast shows a fixed
            // string.
            Toast.makeText(playerDialogHolder.outer.context, "NULL", 0).show();
        }
    }

    @Override // app.dialog.LoadingDialog.OptionHolder
    public final void onError() {
        PlayerDialogHelper.PlayerDialogHolder playerDialogHolder = this.owner;
        // Requires a non-null progressDialog, as this dismiss has no null check.
        playerDialogHolder.outer.progressDialog.dismiss();
        // Shows a short fixed message; playback is left unchanged.
        Toast.makeText(playerDialogHolder.outer.context, "جرب سيرفر اخر", 0).show();
    }
}
