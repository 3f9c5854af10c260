/*
 * Gson model for one stream entry, mapping each JSON key through @SerializedName. Gson leaves any
 * absent key at its Java default: 0 for the int fields and null for the strings and the list.
 * episode_stream nests further VideoSource entries, so a source can carry its own list of episode
 * streams. The getters return the stored values unchanged. Some getters are second names for the
 * same field: getResolve for supportedHosts, getStreamType for hls and getDrmLicenseUri for
 * drmLicenceUri.
 */
package stream;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class  VideoSource {
    @SerializedName("downloadonly")
    @Expose
    private int downloadOnly;

    @SerializedName("drm")
    @Expose
    private int drm;

    @SerializedName("drmlicenceuri")
    @Expose
    private String drmLicenceUri;

    @SerializedName("drmuuid")
    @Expose
    private String drmUuid;

    @SerializedName("embed")
    @Expose
    private int embed;

    @SerializedName("external")
    @Expose
    private int external;

    @SerializedName("header")
    @Expose
    private String header;

    @SerializedName("hls")
    @Expose
    private int hls;

    @SerializedName("lang")
    @Expose
    private String lang;

    @SerializedName("link")
    @Expose
    private String link;

    /**
     * Gson matches keys literally, so the JSON key must keep the spelling shown, even though the
     * Java field name differs.
     */
    @SerializedName("linkpremuim")
    @Expose
    private int linkPremium;

    @SerializedName("name")
    @Expose
    private String name;

    /**
     * Each element is a full VideoSource, so the nesting can repeat to any depth the JSON has.
     */
    @SerializedName("episode_stream")
    @Expose
    private List<VideoSource> episodeStream;

    @SerializedName("server")
    @Expose
    private String server;

    @SerializedName("supported_hosts")
    @Expose
    private int supportedHosts;

    @SerializedName("torrent")
    @Expose
    private int torrent;

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("useragent")
    @Expose
    private String userAgent;

    @SerializedName("youtubelink")
    @Expose
    private int youtubeLink;

    public final int getDrm() {
        return this.drm;
    }


    public final String getDrmLicenceUri() {
        return this.drmLicenceUri;
    }


    public final String getDrmUuid() {
        return this.drmUuid;
    }


    public final int getEmbed() {
        return this.embed;
    }


    public final int getExternal() {
        return this.external;
    }


    public final String getHeader() {
        return this.header;
    }


    public final int getHls() {
        return this.hls;
    }


    public final String getLang() {
        return this.lang;
    }


    public final String getLink() {
        return this.link;
    }


    public final int getLinkPremium() {
        return this.linkPremium;
    }


    /**
     * Returns the parsed list itself, null when the key was absent.
     */
    public final List<VideoSource> getEpisodeStreams() {
        return this.episodeStream;
    }


    public final String getServer() {
        return this.server;
    }


    public final int getSupportedHosts() {
        return this.supportedHosts;
    }


    public final String getUserAgent() {
        return this.userAgent;
    }

    /**
     * Anything that prints this object, such as a list showing it as text, displays only the
     * language, or null if lang was missing.
     */
    @Override
    public final String toString() {
        return this.lang;
    }

    /**
     * Returns supportedHosts, the same value as getSupportedHosts.
     */
    public final int getResolve() {
        return this.supportedHosts;
    }

    /**
     * Returns the hls value, identical to getHls.
     */
    public final int getStreamType() {
        return this.hls;
    }

    /**
     * Returns the same field as getDrmLicenceUri under a second spelling.
     */
    public final String getDrmLicenseUri() {
        return this.drmLicenceUri;
    }
}
