/*
 * Receives the result of loading links for one VideoSource from the player's stream picker. On
 * success it closes the picker's loading dialog, then either shows a dialog listing the available
 * qualities or rebuilds the stream item from the current player state and restarts playback with
 * the first link. On error it closes the dialog and shows a short toast.
 */
package app.ads2;

import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weltefen.am.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.callbacks.DialogDismissHandler;
import app.media.StreamItem;
import app.ui.list.StringListAdapter;
import playback.MoviePlayerState;
import app.dialog.LoadingDialog;
import stream.VideoSource;
import links.LinkItem;

public final class StreamLoadCallback implements LoadingDialog.OptionHolder {

    /**
     * Gives access to the picker dialog and, through picker, to the player activity used as the
     * Context for toasts and dialogs.
     */
    public final StreamPicker.PickerDialogHolder parent;

    public final VideoSource videoSource;

    public StreamLoadCallback(StreamPicker.PickerDialogHolder pickerDialogHolder, VideoSource videoSource) {
        this.parent = pickerDialogHolder;
        this.videoSource = videoSource;
    }

    @Override
    public final void onError() {
        StreamPicker.PickerDialogHolder pickerDialogHolder = this.parent;
        // An IllegalArgumentException from dismissing is swallowed so the toast below still
        // appears.
        try {
            pickerDialogHolder.dialog.dismiss();
        } catch (IllegalArgumentException e) {
        }
        Toast.makeText(pickerDialogHolder.picker.player, "جرب سيرفر اخر", 0).show();
    }

    @Override
    public final void onSuccess(ArrayList<LinkItem> links, boolean hasQualities) {
        StreamPicker.PickerDialogHolder pickerDialogHolder = this.parent;
        try {
            Dialog loadingDialog = pickerDialogHolder.dialog;
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        } catch (IllegalArgumentException e) {
            // the dialog is no longer attached to a window
        }
        int index = 0;
        // hasQualities picks the path: true shows a chooser, false plays the first link directly.
        if (hasQualities) {
            // With qualities but a null or empty list, only a toast is shown and playback is left
            // as it was.
            if (links != null && !links.isEmpty()) {
                int size = links.size();
                String[] qualities = new String[size];
                // Labels keep the list order, so the label at position i belongs to links.get(i)
                // when QualitySelectHandler reads the clicked position.
                for (int position = 0; position < links.size(); position++) {
                    qualities[position] = links.get(position).quality;
                }
                Context context = pickerDialogHolder.picker.player;
                Dialog dialog = new Dialog(context);
                RecyclerView recyclerView = (RecyclerView) com.applovin.exoplayer2.h.b0_2.b(0,
                        android.support.v4.media.session.e_2.f(dialog, R.layout.custom_dialog_quality, true), dialog,
                        R.id.recyclerView);
                Context layoutContext = pickerDialogHolder.picker.player;
                recyclerView.setLayoutManager(new LinearLayoutManager(layoutContext));
                ArrayList labels = new ArrayList<>(size);
                String label;
                // Index starts at 0 from its declaration; each step passes the current label and
                // the labels list to a helper, and its return value becomes the next index.
                for (; index < size; index = androidx.appcompat.widget.v0_2.b(label, labels, label, index, 1)) {
                    label = qualities[index];
                }
                // The labels are wrapped read-only before the adapter gets them.
                List labelList = Collections.unmodifiableList(labels);
                StringListAdapter adapter = new StringListAdapter(labelList);
                recyclerView.setAdapter(adapter);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissHandler(dialog, 11));
                VideoSource source = videoSource;
                // Type 0 selects the quality branch of QualitySelectHandler, and passing this
                // callback lets that branch reach the picker and player through parent. Example:
                // labels 360p, 720p, 1080p; clicking 720p gives position 1, so links.get(1).url is
                // played.
                adapter.onItemClickListener = new QualitySelectHandler(this, dialog, links, source, 0);
                dialog.show();
            } else {
                Toast.makeText(pickerDialogHolder.picker.player, "NULL", 0).show();
            }
        } else {
            // Without qualities, links must hold at least one entry, since links.get(0) is read
            // below without a check; a null or empty list throws.
            String mediaId = ((MoviePlayerState) pickerDialogHolder.picker.player.getPlayerState()).getMediaId();
            StreamPicker streamPicker = pickerDialogHolder.picker;
            String mediaType = ((MoviePlayerState) streamPicker.player.getPlayerState()).getMediaType();
            String externalId = ((MoviePlayerState) streamPicker.player.getPlayerState()).getExternalId();
            String mediaName = ((MoviePlayerState) streamPicker.player.getPlayerState()).getMediaName();
            String episodeNumber = String.valueOf(((MoviePlayerState) streamPicker.player.getPlayerState()).getEpisodeNumber());
            // Apart from the url and the HLS value, every argument comes from the current
            // MoviePlayerState, so episode, season and poster stay the same while the source
            // changes.
            streamPicker.streamItem = StreamItem.create(mediaId, mediaType, mediaName, externalId, ((MoviePlayerState) streamPicker.player.getPlayerState()).getPosterUrl(), links.get(0).url, episodeNumber, null,
                    null, null, null, null, null, null, null, null, ((MoviePlayerState) streamPicker.player.getPlayerState()).getSeasonNumber(),
                    videoSource.getHls(), ((MoviePlayerState) streamPicker.player.getPlayerState()).getMediaGenre(),
                    ((MoviePlayerState) streamPicker.player.getPlayerState()).getEpisodeName(), ((MoviePlayerState) streamPicker.player.getPlayerState()).seasonId.get(),
                    ((MoviePlayerState) streamPicker.player.getPlayerState()).outroSkip.get(), ((MoviePlayerState) streamPicker.player.getPlayerState()).getEpisodeId(),
                    null, ((MoviePlayerState) streamPicker.player.getPlayerState()).voteAverage.get(),
                    ((MoviePlayerState) streamPicker.player.getPlayerState()).getEpisodeImage(), ((MoviePlayerState) streamPicker.player.getPlayerState()).getEpisodeOverview(),
                    ((MoviePlayerState) streamPicker.player.getPlayerState()).premium.get());
            // Playback restarts with the item just stored on the picker and the skip button is
            // hidden, the same steps the quality branch of QualitySelectHandler takes.
            streamPicker.player.restartPlayback(streamPicker.streamItem);
            streamPicker.playerScreen.hideSkipButton();
        }
    }
}
