package app.credits;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Credits of a title, or the external ids of a person.
 */
public final class CastDetails {
    /**
     * Gson fills only the keys that are present: credits set cast, external ids set twitter, and
     * the other field stays null.
     */
    @SerializedName("cast")
    private List<CastItem> cast;
    @SerializedName("twitter_id")
    private String twitter;

    public final List<CastItem> getCast() {
        return cast;
    }

    public final String getTwitter() {
        return twitter;
    }
}
