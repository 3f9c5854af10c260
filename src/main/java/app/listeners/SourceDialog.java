package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;

import app.util2.ViewUtils;
import config.ItemActionCallback;
import media.MediaItem2;
import repository.MovieRepository;
import settings.AdSettings;
import streams.StreamGroup;

/** An anime episode's sources: PlayClickListener checks ads and subscription, then the adapter plays. */
public final class SourceDialog {
    public Context context;
    public MovieRepository api;
    public ItemActionCallback userStore;
    public AdSettings settings;
    public Dialog progress;
    public CountDownTimer timer;
    public boolean webLoaded;

    public final class StreamAdapter {
        public final SourceDialog sourceDialog = SourceDialog.this;

        /** Plays the first source of the item's first episode. */
        public void playItem(MediaItem2 item) {
            // The progress dialog is optional. It is dismissed before playback so it doesn't stay
            // over the player.
            if (progress != null) {
                progress.dismiss();
            }
            // Only the first episode's first source plays. Empty seasons, episodes or sources
            // throw IndexOutOfBoundsException.
            StreamGroup episode = item.getSeasons().get(0).getEpisodes().get(0);
            ViewUtils.launch(context, episode.getSources().get(0).getLink(), episode, settings);
        }
    }
}
