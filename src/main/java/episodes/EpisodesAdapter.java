package episodes;

import app.ads3.ConstantsHolder;
import media.AnimeDetails;
import media.MediaItem2;
import responses.CommentsResponse;

/** The continue-watching episode rows (ConstantsHolder) as the player's link dialogs name them. */
public final class EpisodesAdapter {
    private EpisodesAdapter() {
    }

    public static final class AdErrorTag {
        public static final int initMarker = 0;

        /** Plays url for the row's episode of media at position. */
        public static void startEpisode(ConstantsHolder.AdErrorTag tag, MediaItem2 media, int position, AnimeDetails entry, String url) {
            // Plays the stream from the media record. Note that entry and position come after
            // media here.
            ConstantsHolder.AdErrorTag.playStream(tag, media, position, entry, url);
        }

        /**
         * Plays the stream from a comments response instead. Entry comes before position in this
         * call.
         */
        public static void startFromComments(ConstantsHolder.AdErrorTag tag, CommentsResponse response, AnimeDetails entry, int position, String url) {
            ConstantsHolder.AdErrorTag.playStream(tag, response, entry, position, url);
        }
    }
}
