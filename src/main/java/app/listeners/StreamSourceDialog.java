/*
 * Routes a title's stream sources to playback. launchPlayer plays a url in the app's player using
 * the dialog's context, and the cast methods send a url to a Cast session with a display label.
 * The nested holder and callback classes only keep a reference back to the adapter.
 */
package app.listeners;

import android.content.Context;

import com.google.android.gms.cast.framework.CastSession;

import app.media.StreamItem;
import app.util2.ViewUtils;
import media.MediaItem2;
import settings.AdSettings;
import streams.StreamGroup;

/**
 * A title's stream sources: the adapter's rows lead to the extracted links, which play in the
 * app's player (launchPlayer) or on the Cast device.
 */
public final class StreamSourceDialog {
    public Context context;
    public AdSettings adSettings;
    public AdSettings preferences;
    public StreamItem streamItem;
    public String playbackOffset;

    public final class StreamAdapter {
        public final StreamSourceDialog outer = StreamSourceDialog.this;

        /**
         * Static, with the adapter passed in; only the adapter's context, url and movie reach
         * launch, with null as the last argument.
         */
        public static void launchPlayer(StreamAdapter adapter, MediaItem2 movie, String url, String label, int index) {
            ViewUtils.launch(adapter.outer.context, url, movie, null);
        }

        public void castStream(MediaItem2 movie, CastSession session, String url) {
            // The label shown on the cast device is the movie's title.
            ViewUtils.castLink(session, url, movie.getTitle());
        }

        public void playStream(StreamGroup episode, CastSession session, String url, MediaItem2 movie) {
            // Here the label comes from the episode's name rather than from the movie's title.
            ViewUtils.castLink(session, url, episode.getName());
        }

        /**
         * Each nested class holds the adapter, and through the adapter's outer field it reaches
         * the dialog's context.
         */
        public final class StreamOptionHolder {
            public final StreamAdapter outer = StreamAdapter.this;
        }

        public final class StreamItemHolder {
            public final StreamAdapter outer = StreamAdapter.this;
        }

        public final class LinkCallback {
            public final StreamAdapter adapter = StreamAdapter.this;
        }
    }
}
