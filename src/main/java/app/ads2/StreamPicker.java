/*
 * Holds the player activity, under two field names that refer to the same instance, and the
 * current StreamItem for the quality picker.
 */
package app.ads2;

import android.app.Dialog;

import com.weltefen.am.ui.player.activities.EasyPlexMainPlayer;

import app.media.StreamItem;

/** The player's quality picker: a picked link restarts the playback (StreamLoadCallback, QualitySelectHandler). */
public final class StreamPicker {
    public final EasyPlexMainPlayer player;
    public final EasyPlexMainPlayer playerScreen;
    public StreamItem streamItem;

    public StreamPicker(EasyPlexMainPlayer player) {
        this.player = player;
        this.playerScreen = player;
    }

    /**
     * Pairs a picker Dialog with the StreamPicker that created it, so dialog callbacks can reach
     * the player.
     */
    public final class PickerDialogHolder {
        public final StreamPicker picker = StreamPicker.this;
        public final Dialog dialog;

        public PickerDialogHolder(Dialog dialog) {
            this.dialog = dialog;
        }
    }
}
