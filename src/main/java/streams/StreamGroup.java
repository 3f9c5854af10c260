/*
 * Gson model of one episode, with the serialized names mapping the server's snake_case keys onto
 * the fields. Several getters are aliases for the same field: id, tmdbId, episodeNumber, name,
 * stillPath, voteAverage and videos each have more than one accessor, and callers may use any of
 * them. The only setter is setPoster, which replaces stillPath for every image getter.
 */
package streams;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One episode of a season, with its stream and download sources.
 */
public final class StreamGroup {
    @SerializedName("id")
    private Integer id;
    @SerializedName("serie_id")
    private Integer serieId;
    @SerializedName("tmdb_id")
    private String tmdbId;
    @SerializedName("episode_number")
    private String episodeNumber;
    @SerializedName("name")
    private String name;
    @SerializedName("overview")
    private String overview;
    @SerializedName("still_path")
    private String stillPath;
    @SerializedName("vote_average")
    private String voteAverage;
    @SerializedName("runtime")
    private Integer runtime;
    @SerializedName("start_position")
    private Integer startPosition;
    @SerializedName("end_position")
    private Integer endPosition;
    /**
     * Integer flags for stream and download, read back through getStatus and getDownloadStatus.
     * When a key is missing from the JSON, the field stays at 0.
     */
    @SerializedName("enable_stream")
    private int enableStream;
    @SerializedName("enable_download")
    private int enableDownload;
    @SerializedName("videos")
    private List<StreamSource> videos;
    @SerializedName("downloads")
    private List<StreamSource> downloads;

    public final Integer getId() {
        return id;
    }

    public final Integer getEpisodeId() {
        return id;
    }

    public final Integer getEntryId() {
        return id;
    }

    /**
     * getItemId returns the series id, not the episode id.
     */
    public final Integer getItemId() {
        return serieId;
    }

    public final String getTmdbId() {
        return tmdbId;
    }

    public final String getKey() {
        return tmdbId;
    }

    public final String getEpisode() {
        return episodeNumber;
    }

    public final String getEpisodeNumber() {
        return episodeNumber;
    }

    public final String getName() {
        return name;
    }

    public final String getTitle() {
        return name;
    }

    public final String getOverview() {
        return overview;
    }

    public final String getPoster() {
        return stillPath;
    }

    public final String getStillPath() {
        return stillPath;
    }

    public final String getImage() {
        return stillPath;
    }

    /**
     * Replaces stillPath, so getPoster, getStillPath and getImage all see the new value.
     */
    public final void setPoster(String value) {
        this.stillPath = value;
    }

    public final String getScore() {
        return voteAverage;
    }

    public final String getVoteAverage() {
        return voteAverage;
    }

    public final Integer getRuntime() {
        return runtime;
    }

    public final Integer getStartPosition() {
        return startPosition;
    }

    public final Integer getEndPosition() {
        return endPosition;
    }

    public final int getStatus() {
        return enableStream;
    }

    public final int getDownloadStatus() {
        return enableDownload;
    }

    public final List<StreamSource> getSources() {
        return videos;
    }

    public final List<StreamSource> getStreams() {
        return videos;
    }

    public final List<StreamSource> getVideos() {
        return videos;
    }

    public final List<StreamSource> getStreamSources() {
        return videos;
    }

    public final List<StreamSource> getDownloadSources() {
        return downloads;
    }

    /**
     * Parses the score text, so "7.5" gives 7.5f. A null score stays null, and text that is not a
     * number makes Float.valueOf throw NumberFormatException.
     */
    public final Float getRating() {
        return voteAverage == null ? null : Float.valueOf(voteAverage);
    }
}
