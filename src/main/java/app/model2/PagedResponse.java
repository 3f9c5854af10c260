/*
 * Represents one page of media results parsed by Gson, with fields that mirror the keys of a paged
 * JSON listing such as current_page, per_page and total. Only last page, the data list and the
 * total have getters. The next and previous page URLs are typed Object, so Gson keeps whatever
 * JSON value arrives there, null included.
 */
package app.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import media.MediaItem2;

/**
 * Model class for the paged response.
 */
public final class PagedResponse {

    @Expose
    @SerializedName("genres")
    private List<MediaItem2> genres = null;
    @Expose
    @SerializedName("current_page")
    private Integer currentPage;
    @Expose
    @SerializedName("data")
    private List<MediaItem2> data = null;
    @Expose
    @SerializedName("first_page_url")
    private String firstPageUrl;
    @Expose
    @SerializedName("from")
    private Integer from;
    @Expose
    @SerializedName("last_page")
    private Integer lastPage;
    @Expose
    @SerializedName("last_page_url")
    private String lastPageUrl;
    @Expose
    @SerializedName("next_page_url")
    private Object nextPageUrl;
    @Expose
    @SerializedName("path")
    private String path;
    @Expose
    @SerializedName("per_page")
    private Integer perPage;
    @Expose
    @SerializedName("prev_page_url")
    private Object prevPageUrl;
    @Expose
    @SerializedName("to")
    private Integer to;
    @Expose
    @SerializedName("total")
    private Integer total;

    /**
     * Boxed Integer, so it is null when last_page is absent from the JSON, and a caller that
     * unboxes it gets a NullPointerException.
     */
    public final Integer getLastPage() {
        return this.lastPage;
    }

    public final List<MediaItem2> getData() {
        return data;
    }

    public final Integer getTotal() {
        return total;
    }
}
