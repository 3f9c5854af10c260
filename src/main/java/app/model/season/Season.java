/*
 * Maps one season of a series from JSON via Gson, keying each field by its snake_case name. Only
 * the episodes, id, name and season number are readable from outside.
 */
package app.model.season;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import streams.StreamGroup;

import java.util.List;

public final class Season {
    /**
     * Expose matters only when the Gson instance excludes fields that lack it; SerializedName
     * supplies the JSON key.
     */
    @SerializedName("air_date")
    @Expose
    private String airDate;

    @SerializedName("anime_season_id")
    @Expose
    private String animeSeasonId;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("episodes")
    @Expose
    private List<StreamGroup> episodes;
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Typed Object so any JSON shape is accepted; Gson fills it with whatever value matches the
     * token, such as a String or a map.
     */
    @SerializedName("overview")
    @Expose
    private Object overview;
    @SerializedName("poster_path")
    @Expose
    private String posterPath;
    @SerializedName("season_number")
    @Expose
    private String seasonNumber;
    /**
     * Primitive, so an absent or null key leaves 0 rather than null.
     */
    @SerializedName("serie_id")
    @Expose
    private int serieId;
    @SerializedName("tmdb_id")
    @Expose
    private String tmdbId;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;

    public final List<StreamGroup> getEpisodes() {
        return this.episodes;
    }

    /**
     * Returns the same list object as getEpisodes, by reference, so a change made through either
     * getter shows in the season.
     */
    public final List<StreamGroup> getStreamGroups() {
        return this.episodes;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getSeasonNumber() {
        return this.seasonNumber;
    }

    @Override
    public final String toString() {
        // Returns null when the JSON had no name.
        return this.name;
    }
}
