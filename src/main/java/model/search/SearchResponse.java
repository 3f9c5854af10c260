/*
 * Gson model for a search reply: the "search" JSON array becomes a list of media items, returned
 * by both getters, or null if absent.
 */
package model.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import media.MediaItem2;


public final class SearchResponse {

    @SerializedName("search")
    @Expose
    private List<MediaItem2> searchResults = null;

    public final List<MediaItem2> getSearchResults() {
        return searchResults;
    }

    public final List<MediaItem2> getResults() {
        return searchResults;
    }
}
