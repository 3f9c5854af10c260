/*
 * Gson model of one subtitle search result, where each getter returns a field as the JSON gave it.
 * getName returns the file name, getType returns the format and getDownloadUrl returns the
 * download URL.
 */
package subtitles;

import com.google.gson.annotations.SerializedName;

/**
 * One result of a subtitle search: a file in a given language and format, and where to fetch it.
 */
public final class SubtitleItem {
    /**
     * This field is public and bound to the "download_url" key. getLink and getDownloadUrl both
     * return it, and it can also be set directly.
     */
    @SerializedName("download_url")
    public String link;
    @SerializedName("id")
    private String id;
    @SerializedName("file_name")
    private String fileName;
    @SerializedName("label")
    private String label;
    @SerializedName("language")
    private String language;
    @SerializedName("format")
    private String format;
    @SerializedName("status")
    private String status;
    @SerializedName("source")
    private String source;

    public final String getId() {
        return id;
    }

    public final String getFileName() {
        return fileName;
    }

    public final String getName() {
        return fileName;
    }

    public final String getLabel() {
        return label;
    }

    public final String getLanguage() {
        return language;
    }

    public final String getFormat() {
        return format;
    }

    public final String getType() {
        return format;
    }

    public final String getStatus() {
        return status;
    }

    public final String getSource() {
        return source;
    }

    public final String getLink() {
        return link;
    }

    public final String getDownloadUrl() {
        return link;
    }
}
