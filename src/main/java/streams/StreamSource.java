/*
 * Gson model of one playable stream of an episode: its link, server label, request header, user
 * agent, HLS and DRM settings, subtitles and cookie. Fields are read only through getters, and
 * many getters are aliases returning the same field under another name. For example, getFileName
 * returns the hls flag, getSizeMb and getSource return drm, getSize returns drmUuid, and
 * getVideoHeight and getLanguage return the licence URI. A caller must pick the getter by the
 * field it returns, not by its name.
 */
package streams;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import subtitles.Subtitle;

/**
 * One stream of an episode; the subtitle lookups answer with the same shape.
 */
public final class StreamSource {
    @SerializedName("link")
    private String link;
    @SerializedName("server")
    private String server;
    @SerializedName("lang")
    private String lang;
    /**
     * Integer flags such as embed, supported_hosts, hls, drm and external stay 0 when their JSON
     * key is missing.
     */
    @SerializedName("embed")
    private int embed;
    @SerializedName("supported_hosts")
    private int supportedHosts;
    @SerializedName("header")
    private String header;
    @SerializedName("useragent")
    private String userAgent;
    @SerializedName("hls")
    private int hls;
    @SerializedName("drm")
    private int drm;
    @SerializedName("drmuuid")
    private String drmUuid;
    @SerializedName("drmlicenceuri")
    private String drmLicenceUri;
    /**
     * Bound to the "substitles" key exactly as written. getSubtitles returns it, and it is null
     * when the key is absent.
     */
    @SerializedName("substitles")
    private List<Subtitle> substitles;
    @SerializedName("external")
    private int external;
    @SerializedName("cookie")
    private String cookie;

    public final String getLink() {
        return link;
    }

    public final String getUrl() {
        return link;
    }

    public final String getServer() {
        return server;
    }

    public final String getName() {
        return server;
    }

    public final String getLabel() {
        return server;
    }

    public final String getLang() {
        return lang;
    }

    public final int getEmbed() {
        return embed;
    }

    public final int getEmbedType() {
        return embed;
    }

    public final int getSupportedHosts() {
        return supportedHosts;
    }

    // The HLS flag, under the name the episode list's player launch reads it.
    public final int getFileName() {
        return hls;
    }

    /**
     * getDownload through getNeedResolver all return supportedHosts, the same value as
     * getSupportedHosts.
     */
    public final int getDownload() {
        return supportedHosts;
    }

    public final int getResolver() {
        return supportedHosts;
    }

    public final int getResolve() {
        return supportedHosts;
    }

    public final int getExtractor() {
        return supportedHosts;
    }

    public final int getStreamType() {
        return supportedHosts;
    }

    public final int getResolvable() {
        return supportedHosts;
    }

    public final int getNeedResolver() {
        return supportedHosts;
    }

    public final String getHeader() {
        return header;
    }

    public final String getReferer() {
        return header;
    }

    /**
     * getReferer and getUserName return the header string, while getHost and getAppName below
     * return the user agent.
     */
    public final String getUserName() {
        return header;
    }

    public final String getUserAgent() {
        return userAgent;
    }

    public final String getHost() {
        return userAgent;
    }

    public final String getAppName() {
        return userAgent;
    }

    public final int getHls() {
        return hls;
    }

    public final int getDrm() {
        return drm;
    }

    public final int getProtection() {
        return drm;
    }

    public final int getSizeMb() {
        return drm;
    }

    public final int getSource() {
        return drm;
    }

    public final String getDrmUuid() {
        return drmUuid;
    }

    public final String getProtectionScheme() {
        return drmUuid;
    }

    public final String getSize() {
        return drmUuid;
    }

    /**
     * The licence URI has four getters: getDrmLicenseUri, getProtectionUrl, getVideoHeight and
     * getLanguage.
     */
    public final String getDrmLicenseUri() {
        return drmLicenceUri;
    }

    public final String getProtectionUrl() {
        return drmLicenceUri;
    }

    public final String getVideoHeight() {
        return drmLicenceUri;
    }

    public final String getLanguage() {
        return drmLicenceUri;
    }

    public final List<Subtitle> getSubtitles() {
        return substitles;
    }

    public final int getExternal() {
        return external;
    }

    public final String getCookie() {
        return cookie;
    }
}
