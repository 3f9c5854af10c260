/*
 * Gson reads a list reply from the server into this class, binding each field to the JSON key in
 * its SerializedName annotation. A reply fills only the keys it carries, and every other list
 * stays null, so callers must check for null before using any getter's result. Several getters
 * return the same field under different names: five return the episodes list, and two return the
 * relateds list.
 */
package responses;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.credits.CastItem;
import app.model.Comment;
import app.model2.ProductionCompany;
import app.plans.PaymentPlan;
import media.MediaItem2;
import model.Movie;
import streams.StreamGroup;

/**
 * The list replies of the server (home sections, relateds, seasons and episodes, comments,
 * plans); each reply fills the lists it carries.
 */
public final class CommentsResponse {
    /**
     * The server's status, kept exactly as sent; nothing here parses or checks it.
     */
    @SerializedName("status")
    private String status;
    /**
     * The one episodes list behind getEpisodes, getGroups, getItems, getData and getStreamGroups,
     * so a change made through any of them shows through all five.
     */
    @SerializedName("episodes")
    private List<StreamGroup> episodes;
    @SerializedName("comments")
    private List<Comment> comments;
    @SerializedName("relateds")
    private List<MediaItem2> relateds;
    /**
     * The suggested, recommended, popular and item lists below all hold MediaItem2 elements; only
     * the JSON key they come from sets them apart.
     */
    @SerializedName("suggested")
    private List<MediaItem2> suggested;
    @SerializedName("recommended")
    private List<MediaItem2> recommended;
    @SerializedName("popular")
    private List<MediaItem2> popular;
    @SerializedName("card_items")
    private List<MediaItem2> cardItems;
    @SerializedName("details_items")
    private List<MediaItem2> detailsItems;
    @SerializedName("tile_items")
    private List<MediaItem2> tileItems;
    @SerializedName("movie_items")
    private List<MediaItem2> movieItems;
    @SerializedName("poster_items")
    private List<MediaItem2> posterItems;
    @SerializedName("banner_items")
    private List<MediaItem2> bannerItems;
    @SerializedName("streaming_items")
    private List<MediaItem2> streamingItems;
    @SerializedName("media_items")
    private List<MediaItem2> mediaItems;
    @SerializedName("collection_items")
    private List<MediaItem2> collectionItems;
    /**
     * A separate key from episodes, even though it holds the same StreamGroup type; each key fills
     * only its own list.
     */
    @SerializedName("latest_episodes")
    private List<StreamGroup> latestEpisodes;
    @SerializedName("movies")
    private List<Movie> movies;
    @SerializedName("cast")
    private List<CastItem> cast;
    /**
     * Each element of the genres list is read into a ProductionCompany object.
     */
    @SerializedName("genres")
    private List<ProductionCompany> genres;
    @SerializedName("plans")
    private List<PaymentPlan> plans;

    /**
     * A null status means the reply had no status key.
     */
    public final String getStatus() {
        return status;
    }

    public final List<StreamGroup> getEpisodes() {
        return episodes;
    }

    /**
     * Returns the same list as getEpisodes; no copy is made.
     */
    public final List<StreamGroup> getGroups() {
        return episodes;
    }

    public final List<StreamGroup> getItems() {
        return episodes;
    }

    public final List<StreamGroup> getData() {
        return episodes;
    }

    public final List<StreamGroup> getStreamGroups() {
        return episodes;
    }

    public final List<Comment> getComments() {
        return comments;
    }

    public final List<MediaItem2> getRelated() {
        return relateds;
    }

    /**
     * Returns the same list as getRelated.
     */
    public final List<MediaItem2> getRelatedItems() {
        return relateds;
    }

    public final List<MediaItem2> getSuggested() {
        return suggested;
    }

    public final List<MediaItem2> getRecommended() {
        return recommended;
    }

    public final List<MediaItem2> getPopular() {
        return popular;
    }

    public final List<MediaItem2> getCardItems() {
        return cardItems;
    }

    public final List<MediaItem2> getDetailsItems() {
        return detailsItems;
    }

    public final List<MediaItem2> getTileItems() {
        return tileItems;
    }

    public final List<MediaItem2> getMovieItems() {
        return movieItems;
    }

    public final List<MediaItem2> getPosterItems() {
        return posterItems;
    }

    public final List<MediaItem2> getBannerItems() {
        return bannerItems;
    }

    public final List<MediaItem2> getStreamingItems() {
        return streamingItems;
    }

    public final List<MediaItem2> getMediaItems() {
        return mediaItems;
    }

    public final List<MediaItem2> getCollectionItems() {
        return collectionItems;
    }

    public final List<StreamGroup> getLatestEpisodes() {
        return latestEpisodes;
    }

    public final List<Movie> getMovies() {
        return movies;
    }

    public final List<CastItem> getCast() {
        return cast;
    }

    public final List<ProductionCompany> getGenres() {
        return genres;
    }

    public final List<PaymentPlan> getPlans() {
        return plans;
    }
}
