package app.ads3;

import media.AnimeDetails;
import responses.CommentsResponse;

/** The server list of a continue-watching episode (its rows are the holder's link callbacks). */
public final class ServerListAdapter {
    /**
     * Holds only static members, so no instance is needed.
     */
    public static final class ServerViewHolder {
        /** Plays the picked server's link of the episode. */
        public static void showAdError(ConstantsHolder.AdErrorTag row, CommentsResponse response, AnimeDetails entry, int position, String url) {
            // The arguments pass through unchanged. Here entry is the anime, not the row.
            ConstantsHolder.AdErrorTag.playStream(row, response, entry, position, url);
        }

        /** A link callback of a continue-watching row. */
        public static class AdErrorTagHandler extends PlayerHost.ServerListObserver {
            /**
             * The row goes to the parent unchanged; this type adds no state of its own.
             */
            public AdErrorTagHandler(ConstantsHolder.AdErrorTag row) {
                super(row);
            }
        }
    }
}
