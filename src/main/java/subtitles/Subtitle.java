package subtitles;

import com.google.gson.annotations.SerializedName;

/**
 * A subtitle file attached to a media or an episode stream.
 */
public final class Subtitle {
    @SerializedName("lang")
    private String lang;
    @SerializedName("type")
    private String type;
    @SerializedName("link")
    private String link;

    /**
     * getName returns the lang value. getType and getFormat both return type.
     */
    public final String getName() {
        return lang;
    }

    public final String getType() {
        return type;
    }

    public final String getFormat() {
        return type;
    }

    public final String getLink() {
        return link;
    }
}
