/*
 * Maps download-side names onto the MediaItem2 fields it extends: a key becomes the backdrop path,
 * a url becomes the link, an image becomes the poster path, a year becomes the release date, and a
 * rating or score becomes the vote average. The episode, season and serie details live in this
 * class's own fields. Every field here is transient, so Java serialization skips them.
 */
package models;

import media.MediaItem2;
import media.AnimeDetails;

/**
 * A media or episode saved on the device (downloads, and through AnimeDetails the watch history):
 * the media fields plus where the episode sits in its serie. The row fields are local only.
 */
public class DownloadInfo extends MediaItem2 {
    public transient String episodeId;
    public transient String episodeName;
    public transient String episodeNumber;
    public transient String episodeTmdb;
    public transient String episode;
    public transient int episodePosition;
    public transient String positionEpisode;
    public transient int position;
    public transient String seasonId;
    public transient String seasonsNumber;
    public transient String seasonNumberText;
    public transient String currentSeasons;
    public transient String serieId;
    public transient String serieName;
    public transient String serieTitle;
    public transient String serieImage;
    public transient String mediaGenre;
    public transient String externalId;
    public transient String linkUrl;
    public transient String link;
    public transient String videoUrl;
    public transient String tv;
    public transient String type;
    public transient String downloadId;
    public transient String parentId;
    public transient String ownerId;
    public transient String language;
    public transient String referer;

    /**
     * The two trailing parent arguments are passed as null. The link is stored both through the
     * parent's setter and in the local link field, so both hold the same value from the start.
     */
    public DownloadInfo(String id, String tmdbId, String backdropPath, String title, String link) {
        super(id, tmdbId, null, null);
        setBackdropPath(backdropPath);
        setTitle(title);
        setLink(link);
        this.link = link;
    }

    public final void setItemId(String value) {
        setId(value);
    }

    public final void setKey(String value) {
        setBackdropPath(value);
    }

    /**
     * Writes both the parent's link and the local link field, as the constructor does; setting
     * only one of them would leave the two out of step.
     */
    public final void setUrl(String value) {
        setLink(value);
        this.link = value;
    }

    public final void setImage(String value) {
        setPosterPath(value);
    }

    public final void setSerieId(String value) {
        this.serieId = value;
    }

    public final void setReferer(String value) {
        this.referer = value;
    }

    /**
     * The year becomes the whole release date text, so 2019 is stored as "2019" with no month or
     * day.
     */
    public final void setYear(int value) {
        setReleaseDate(String.valueOf(value));
    }

    public final void setEpisodeNumber(String value) {
        this.episodeNumber = value;
    }

    /**
     * A null rating is stored as 0, so a missing rating reads as 0.0 and the unboxing cannot fail.
     */
    public final void setRating(Float value) {
        setVoteAverage(value == null ? 0f : value);
    }

    public final void setScore(float value) {
        setVoteAverage(value);
    }

    /**
     * Forwards to the parent's String setter: null stays null and 120 becomes "120".
     */
    public final void setRuntime(Integer value) {
        setRuntime(value == null ? null : String.valueOf(value));
    }
}
