/*
 * Receives the outcome of a link lookup for one video source of a media item and turns it into
 * playback. On success it first closes the player's progress dialog; without qualities it builds a
 * StreamItem from the first link and the source at index and starts playback, and with qualities
 * it shows a dialog listing each link's quality label, handing clicks to a QualityChoiceListener
 * of kind 0. On error it closes the progress dialog and shows a fixed toast.
 */
package app.player.callbacks;

import android.app.Dialog;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weltefen.am.R;
import com.weltefen.am.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.dialog.LoadingDialog;
import links.LinkItem;
import app.media.StreamItem;
import playback.MoviePlayerState;
import app.ui.dialogs.DialogDismissListener3;
import app.ui.list.StringListAdapter;
import media.MediaItem2;

public final class QualityLoadListener implements LoadingDialog.OptionHolder {
    public final EasyPlexMainPlayer player;
    public final MediaItem2 mediaItem;
    /**
     * Position of the chosen source in mediaItem.getVideos(); it supplies server, HLS and DRM
     * values for direct playback and is passed on to the quality chooser.
     */
    public final int index;

    public QualityLoadListener(EasyPlexMainPlayer player, MediaItem2 mediaItem, int index) {
        this.player = player;
        this.mediaItem = mediaItem;
        this.index = index;
    }

    @Override
    public final void onSuccess(ArrayList<LinkItem> links, boolean hasQualities) {
        EasyPlexMainPlayer player = this.player;
        Dialog dialog;
        // An IllegalArgumentException from the dismiss is swallowed so the links are still
        // handled.
        try {
            dialog = player.progressDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (IllegalArgumentException e) {
        }
        if (!hasQualities) {
            MediaItem2 mediaItem = this.mediaItem;
            // The new StreamItem is stored in player.playbackRequest within the same expression
            // that passes it to startPlayback, so the player keeps the request it is playing; slot
            // 5 takes the first link's URL.
            player.startPlayback(
                    player.playbackRequest = StreamItem.create
                            (
                    /* 0 */    String.valueOf(mediaItem.getId()),
                    /* 1 */    String.valueOf(mediaItem.getId()),
                    /* 2 */    mediaItem.getVideos().get(this.index).getServer(),
                    /* 3 */    "0",
                    /* 4 */    mediaItem.getPosterPath(),
                    /* 5 */    ((LinkItem) links.get(0)).url,
                    /* 6 */    mediaItem.getBackdropPath(),
                    /* 7 */    null,
                    /* 8 */    null,
                    /* 9 */    null,
                    /* 10 */   null,
                    /* 11 */   null,
                    /* 12 */   null,
                    /* 13 */   null,
                    /* 14 */   null,
                    /* 15 */   null,
                    /* 16 */   null,
                    /* 17 */   mediaItem.getVideos().get(this.index).getHls(),
                    /* 18 */   mediaItem.getTmdbId(),
                    /* 19 */   mediaItem.getMediaType(),
                    /* 20 */   ((MoviePlayerState) player.getPlayerController()).subtitleUri.get(),
                    /* 21 */   ((MoviePlayerState) player.getPlayerController()).subtitleFormat.get(),
                    /* 22 */   player.selectedUrl,
                    /* 23 */   null,
                    /* 24 */   mediaItem.getPreviewPath(),
                    /* 25 */   mediaItem.getVideos().get(this.index).getDrmUuid(),
                    /* 26 */   mediaItem.getVideos().get(this.index).getDrmLicenceUri(),
                    /* 27 */   mediaItem.getVideos().get(this.index).getDrm()

                            ));
            return;
        }
        // Reached only when hasQualities is true; a null or empty list falls through to the NULL
        // toast below.
        if (links != null) {
            if (!links.isEmpty()) {
                ArrayList qualityNames = new ArrayList();
                // Labels keep the order of links, so dialog row p shows the quality of
                // links.get(p).
                for (int i = 0; i < links.size(); i++) {
                    qualityNames.add(((LinkItem) links.get(i)).quality);
                }
                String[] qualityArray = (String[]) qualityNames.toArray(new String[0]);
                Dialog qualityDialog = new Dialog(player);
                qualityDialog.setContentView(R.layout.custom_dialog_quality);
                qualityDialog.setCancelable(true);
                RecyclerView recyclerView = (RecyclerView) com.applovin.exoplayer2.h.b0_2.b(0, qualityDialog.getWindow(), qualityDialog, R.id.recyclerView);
                recyclerView.setLayoutManager(new LinearLayoutManager(player));
                ArrayList items = new ArrayList();
                String label;
                // The helper adds each label to the list and returns the next index.
                for (int i = 0; i < qualityArray.length; i = androidx.appcompat.widget.v0_2.b(label, items, label, i, 1)) {
                    label = qualityArray[i];
                }
                // The adapter receives a read-only view of the labels.
                List unmodifiableList = Collections.unmodifiableList(items);
                StringListAdapter adapter = new StringListAdapter(unmodifiableList);
                recyclerView.setAdapter(adapter);
                // The close button gets its own dismiss listener; because the dialog is
                // cancelable, the back key also closes it.
                qualityDialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener3(qualityDialog, 14));
                MediaItem2 mediaItem2 = this.mediaItem;
                int index = this.index;
                // The trailing 0 picks this class's branch in QualityChoiceListener;
                // ServerListLoadListener passes 1 with otherwise matching arguments.
                adapter.listener = new QualityChoiceListener(this, qualityDialog, mediaItem2, index, links, 0);
                qualityDialog.show();
                return;
            }
        }
        Toast.makeText(player, "NULL", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onError() {
        this.player.progressDialog.dismiss();
        Toast.makeText(this.player, "جرب سيرفر اخر", Toast.LENGTH_SHORT).show();
    }
}
