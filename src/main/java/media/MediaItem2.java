/*
 * A media record mapped by Gson. Each SerializedName field takes the server's JSON key, and
 * getters and setters expose it; several getters return the same field under different names.
 * Parcelable works by turning the whole object into one JSON string with Gson and parsing it back,
 * so whatever Gson writes is carried through an Intent. The public fields at the end have no
 * annotation, so Gson reads and writes them under their own field names.
 */
package media;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.credits.CastItem;
import app.model.season.Season;
import app.model2.ProductionCompany;
import stream.VideoSource;
import subtitles.Subtitle;

/**
 * A movie, serie, anime or channel as the server sends it; the same object is the row of the
 * favourite tables. It travels in Intents as its JSON text.
 */
public class MediaItem2 implements Parcelable {
    /**
     * Kept as a string; getId and getEntryId both return it.
     */
    @SerializedName("id")
    private String id;
    /**
     * This is the only tagged field that is public, so it can be read directly as well as through
     * getTmdbId.
     */
    @SerializedName("tmdb_id")
    public String tmdbId;
    @SerializedName("title")
    private String title;
    /**
     * Kept apart from title; the four-argument constructor and cleanMovieName use name, not title.
     */
    @SerializedName("name")
    private String name;
    /**
     * Read back through getOriginalTitle, even though the JSON key is original_name.
     */
    @SerializedName("original_name")
    private String originalName;
    @SerializedName("subtitle")
    private String subtitle;
    @SerializedName("overview")
    private String overview;
    @SerializedName("poster_path")
    private String posterPath;
    @SerializedName("backdrop_path")
    private String backdropPath;
    @SerializedName("preview_path")
    private String previewPath;
    @SerializedName("trailer_url")
    private String trailerUrl;
    @SerializedName("trailer_id")
    private String trailerId;
    /**
     * A primitive float, so a missing or null vote_average reads as 0.
     */
    @SerializedName("vote_average")
    private float voteAverage;
    /**
     * Held as text, unlike voteAverage, so any numeric use needs parsing by the caller.
     */
    @SerializedName("vote_count")
    private String voteCount;
    /**
     * The annotation keeps the wire spelling premuim so the server key matches. The Integer is
     * null when the key is absent, while setPremuim can only store a number.
     */
    @SerializedName("premuim")
    private Integer premuim;
    @SerializedName("type")
    private String type;
    @SerializedName("substype")
    private String substype;
    @SerializedName("link")
    private String link;
    @SerializedName("runtime")
    private String runtime;
    /**
     * release_date and first_air_date stay as separate raw strings; nothing here parses them or
     * picks between them.
     */
    @SerializedName("release_date")
    private String releaseDate;
    @SerializedName("first_air_date")
    private String firstAirDate;
    @SerializedName("genre")
    private String genre;
    @SerializedName("genre_name")
    private String genreName;
    @SerializedName("imdb_external_id")
    private String imdbExternalId;
    @SerializedName("linkpreview")
    private String linkpreview;
    @SerializedName("minicover")
    private String minicover;
    @SerializedName("views")
    private String views;
    @SerializedName("popularity")
    private String popularity;
    @SerializedName("status")
    private String status;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("updated_at")
    private String updatedAt;
    /**
     * Integer, so getHdFlag returns null when hd is missing, and unboxing that result straight
     * into an int would throw.
     */
    @SerializedName("hd")
    private Integer hd;
    /**
     * The int flags from here through userHistoryId default to 0 when their key is absent, so 0
     * and missing look the same.
     */
    @SerializedName("new_episodes")
    private int newEpisodes;
    @SerializedName("enable_download")
    private int enableDownload;
    @SerializedName("enable_stream")
    private int enableStream;
    @SerializedName("enable_ads_unlock")
    private int enableAdsUnlock;
    @SerializedName("live")
    private int live;
    @SerializedName("vip")
    private int vip;
    @SerializedName("hls")
    private int hls;
    @SerializedName("embed")
    private int embed;
    @SerializedName("youtubelink")
    private int youtubelink;
    /**
     * An int flag, not a boolean; getIsAnime returns the raw number.
     */
    @SerializedName("is_anime")
    private int isAnime;
    @SerializedName("user_history_id")
    private int userHistoryId;
    /**
     * Like hd, skiprecapStartIn and hasrecap can be null, so callers must check them before
     * unboxing.
     */
    @SerializedName("skiprecap_start_in")
    private Integer skiprecapStartIn;
    @SerializedName("hasrecap")
    private Integer hasrecap;
    @SerializedName("device_id")
    private String deviceId;
    /**
     * These lists stay null when their key is missing rather than becoming empty, so the list
     * getters can return null.
     */
    @SerializedName("seasons")
    private List<Season> seasons;
    @SerializedName("videos")
    private List<VideoSource> videos;
    @SerializedName("downloads")
    private List<VideoSource> downloads;
    /**
     * The JSON key is spelled substitles, and the field and setSubstitles keep that spelling;
     * getSubtitles returns this list.
     */
    @SerializedName("substitles")
    private List<Subtitle> substitles;
    @SerializedName("genres")
    private List<ProductionCompany> genres;
    @SerializedName("cast")
    private List<CastItem> cast;
    /**
     * These four public fields are written into the parcel's JSON along with the server fields, so
     * their values survive a trip through an Intent.
     */
    public long contentLength;
    public int resumeWindow;
    public long resumePosition;
    /**
     * Separate from the tagged hls field, which setHls and getHls use.
     */
    public int streamhls;

    public final String getId() {
        return id;
    }

    /**
     * Returns the same id as getId.
     */
    public final String getEntryId() {
        return id;
    }

    public final void setId(String value) {
        this.id = value;
    }

    public final String getTmdbId() {
        return tmdbId;
    }

    public final void setTmdbId(String value) {
        this.tmdbId = value;
    }

    public final String getTitle() {
        return title;
    }

    public final void setTitle(String value) {
        this.title = value;
    }

    public final String getName() {
        return name;
    }

    public final void setName(String value) {
        this.name = value;
    }

    /**
     * Its name mentions title, but it returns originalName, the original_name value.
     */
    public final String getOriginalTitle() {
        return originalName;
    }

    public final String getSubtitle() {
        return subtitle;
    }

    public final void setSubtitle(String value) {
        this.subtitle = value;
    }

    public final String getOverview() {
        return overview;
    }

    /**
     * Returns the overview text, the same as getOverview.
     */
    public final String getDescription() {
        return overview;
    }

    public final void setOverview(String value) {
        this.overview = value;
    }

    public final String getPosterPath() {
        return posterPath;
    }

    /**
     * getPoster, getPosterUrl and getImageUrl all return posterPath unchanged, with nothing added
     * in front of it.
     */
    public final String getPoster() {
        return posterPath;
    }

    public final String getPosterUrl() {
        return posterPath;
    }

    public final String getImageUrl() {
        return posterPath;
    }

    public final void setPosterPath(String value) {
        this.posterPath = value;
    }

    public final String getBackdropPath() {
        return backdropPath;
    }

    public final String getBackdrop() {
        return backdropPath;
    }

    public final void setBackdropPath(String value) {
        this.backdropPath = value;
    }

    public final String getPreviewPath() {
        return previewPath;
    }

    public final void setPreviewPath(String value) {
        this.previewPath = value;
    }

    public final String getTrailerUrl() {
        return trailerUrl;
    }

    public final void setTrailerUrl(String value) {
        this.trailerUrl = value;
    }

    /**
     * Returns the trailer id string, not a trailer object.
     */
    public final String getTrailerInfo() {
        return trailerId;
    }

    public final void setTrailerId(String value) {
        this.trailerId = value;
    }

    /**
     * getRating and getVoteAverage return the same float.
     */
    public final float getRating() {
        return voteAverage;
    }

    public final float getVoteAverage() {
        return voteAverage;
    }

    public final void setVoteAverage(float value) {
        this.voteAverage = value;
    }

    /**
     * Takes the count as a String to match the text field.
     */
    public final void setVoteCount(String value) {
        this.voteCount = value;
    }

    /**
     * getPremium, getPremiumFlag and getAccessType all read the premuim field and can return null.
     */
    public final Integer getPremium() {
        return premuim;
    }

    public final Integer getPremiumFlag() {
        return premuim;
    }

    public final Integer getAccessType() {
        return premuim;
    }

    /**
     * getType, getMediaType, getTypeLabel and getVideoType all return the same type string
     * unchanged.
     */
    public final String getType() {
        return type;
    }

    public final String getMediaType() {
        return type;
    }

    public final String getTypeLabel() {
        return type;
    }

    public final String getVideoType() {
        return type;
    }

    public final void setType(String value) {
        this.type = value;
    }

    public final void setSubstype(String value) {
        this.substype = value;
    }

    public final String getLink() {
        return link;
    }

    public final void setLink(String value) {
        this.link = value;
    }

    public final String getRuntime() {
        return runtime;
    }

    public final void setRuntime(String value) {
        this.runtime = value;
    }

    public final String getReleaseDate() {
        return releaseDate;
    }

    public final void setReleaseDate(String value) {
        this.releaseDate = value;
    }

    public final void setFirstAirDate(String value) {
        this.firstAirDate = value;
    }

    public final String getGenre() {
        return genre;
    }

    public final void setGenre(String value) {
        this.genre = value;
    }

    public final void setGenreName(String value) {
        this.genreName = value;
    }

    public final String getImdbExternalId() {
        return imdbExternalId;
    }

    /**
     * Returns the same value as getImdbExternalId.
     */
    public final String getExternalId() {
        return imdbExternalId;
    }

    public final void setImdbExternalId(String value) {
        this.imdbExternalId = value;
    }

    public final void setLinkpreview(String value) {
        this.linkpreview = value;
    }

    public final void setMinicover(String value) {
        this.minicover = value;
    }

    public final void setViews(String value) {
        this.views = value;
    }

    public final void setPopularity(String value) {
        this.popularity = value;
    }

    public final void setStatus(String value) {
        this.status = value;
    }

    public final void setCreatedAt(String value) {
        this.createdAt = value;
    }

    public final void setUpdatedAt(String value) {
        this.updatedAt = value;
    }

    public final Integer getHdFlag() {
        return hd;
    }

    public final void setHd(Integer value) {
        this.hd = value;
    }

    /**
     * getNewFlag and getBadge both return the new_episodes value.
     */
    public final int getNewFlag() {
        return newEpisodes;
    }

    public final int getBadge() {
        return newEpisodes;
    }

    public final void setNewEpisodes(int value) {
        this.newEpisodes = value;
    }

    public final int getDownloadable() {
        return enableDownload;
    }

    public final void setEnableDownload(int value) {
        this.enableDownload = value;
    }

    public final void setEnableStream(int value) {
        this.enableStream = value;
    }

    public final void setEnableAdsUnlock(int value) {
        this.enableAdsUnlock = value;
    }

    public final void setLive(int value) {
        this.live = value;
    }

    public final void setVip(int value) {
        this.vip = value;
    }

    public final void setHls(int value) {
        this.hls = value;
    }

    public final void setEmbed(int value) {
        this.embed = value;
    }

    public final void setYoutubelink(int value) {
        this.youtubelink = value;
    }

    public final void setIsAnime(int value) {
        this.isAnime = value;
    }

    public final void setUserHistoryId(int value) {
        this.userHistoryId = value;
    }

    public final void setSkiprecapStartIn(Integer value) {
        this.skiprecapStartIn = value;
    }

    public final void setHasrecap(Integer value) {
        this.hasrecap = value;
    }

    public final void setDeviceId(String value) {
        this.deviceId = value;
    }

    public final List<Season> getSeasons() {
        return seasons;
    }

    public final void setSeasons(List<Season> value) {
        this.seasons = value;
    }

    /**
     * getVideos, getVideoSources, getSources and getStreams return the same list reference, so a
     * change made through one is seen through all of them.
     */
    public final List<VideoSource> getVideos() {
        return videos;
    }

    public final List<VideoSource> getVideoSources() {
        return videos;
    }

    public final List<VideoSource> getSources() {
        return videos;
    }

    public final List<VideoSource> getStreams() {
        return videos;
    }

    public final void setVideos(List<VideoSource> value) {
        this.videos = value;
    }

    public final void setDownloads(List<VideoSource> value) {
        this.downloads = value;
    }

    public final List<Subtitle> getSubtitles() {
        return substitles;
    }

    public final void setSubstitles(List<Subtitle> value) {
        this.substitles = value;
    }

    public final List<ProductionCompany> getGenres() {
        return genres;
    }

    /**
     * Returns the genres list, whose entries use the ProductionCompany type.
     */
    public final List<ProductionCompany> getProductionCompanies() {
        return genres;
    }

    public final void setGenres(List<ProductionCompany> value) {
        this.genres = value;
    }

    public final List<CastItem> getCast() {
        return cast;
    }

    public final void setCast(List<CastItem> value) {
        this.cast = value;
    }

    public final String getDeviceId() {
        return deviceId;
    }

    public final Integer getSkiprecapStartIn() {
        return skiprecapStartIn;
    }

    public final Integer getHasrecap() {
        return hasrecap;
    }

    public final String getSubstype() {
        return substype;
    }

    public final String getGenreName() {
        return genreName;
    }

    public final String getLinkpreview() {
        return linkpreview;
    }

    public final String getMinicover() {
        return minicover;
    }

    public final String getVoteCount() {
        return voteCount;
    }

    public final int getLive() {
        return live;
    }

    public final int getEnableStream() {
        return enableStream;
    }

    public final int getEnableAdsUnlock() {
        return enableAdsUnlock;
    }

    public final int getUserHistoryId() {
        return userHistoryId;
    }

    public final int getVip() {
        return vip;
    }

    public final int getHls() {
        return hls;
    }

    public final int getEmbed() {
        return embed;
    }

    public final int getYoutubelink() {
        return youtubelink;
    }

    public final int getIsAnime() {
        return isAnime;
    }

    public final String getPopularity() {
        return popularity;
    }

    public final String getViews() {
        return views;
    }

    public final String getStatus() {
        return status;
    }

    public final String getFirstAirDate() {
        return firstAirDate;
    }

    public final String getCreatedAt() {
        return createdAt;
    }

    public final String getUpdatedAt() {
        return updatedAt;
    }

    /**
     * Returns downloads, a list kept apart from videos although it holds the same element type.
     */
    public final List<VideoSource> getDownloads() {
        return downloads;
    }

    /**
     * The no-argument constructor lets Gson create instances, both in createFromParcel and when it
     * parses server JSON.
     */
    public MediaItem2() {
    }

    /**
     * Sets only id, tmdbId, posterPath and name; every other field keeps its default, null for
     * objects and 0 for primitives.
     */
    public MediaItem2(String id, String tmdbId, String posterPath, String name) {
        this.id = id;
        this.tmdbId = tmdbId;
        this.posterPath = posterPath;
        this.name = name;
    }

    /**
     * Takes an int and boxes it, so this setter can never store null in premuim.
     */
    public final void setPremuim(int value) {
        this.premuim = value;
    }

    /**
     * Returns name as it is; nothing is cleaned or trimmed.
     */
    public final String cleanMovieName() {
        return name;
    }

    /**
     * Reads back the single string that writeToParcel wrote and parses it with Gson, so it relies
     * on that string being the whole payload.
     */
    public static final Creator<MediaItem2> CREATOR = new Creator<MediaItem2>() {
        @Override
        public MediaItem2 createFromParcel(Parcel in) {
            // A null string makes Gson return null, and malformed JSON makes it throw, rather than
            // producing an empty item.
            return new Gson().fromJson(in.readString(), MediaItem2.class);
        }

        @Override
        public MediaItem2[] newArray(int size) {
            return new MediaItem2[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors; it carries only the one string.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The whole object, including the untagged public fields, becomes one JSON string, and a
        // new Gson is made on each call.
        dest.writeString(new Gson().toJson(this));
    }
}
