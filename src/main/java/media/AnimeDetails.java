package media;

import models.DownloadInfo;
/**
 * A watch-history row: the episode or media last played, with the provider it came from.
 */
public class AnimeDetails extends DownloadInfo {
    /**
     * Gson skips transient fields, so these four do not survive a JSON round trip.
     */
    public transient String providerId;
    public transient String episodeTitle;
    public transient int seasonNumber;
    /** The user profile the history row belongs to. */
    public transient int userprofile;

    public AnimeDetails(String id, String tmdbId, String backdropPath, String title, String link, String overview) {
        super(id, tmdbId, backdropPath, title, link);
        setOverview(overview);
    }
}
