package ads;

import com.google.gson.annotations.SerializedName;

/**
 * The app's own ad (GET ads): the media to show and where a click leads.
 */
public final class AdResult {
    /**
     * Gson fills both fields from the JSON keys named here, and a missing key leaves the field
     * null.
     */
    @SerializedName("link")
    private String link;
    @SerializedName("click_through_url")
    private String clickThroughUrl;

    public final String getLink() {
        return link;
    }

    public final String getClickThroughUrl() {
        return clickThroughUrl;
    }
}
