/*
 * Carries the server settings as Gson parses them. Each annotated private field takes the JSON key
 * named on it, and each unannotated field takes the key spelled like the field. A missing or null
 * key leaves a String null and an int 0, so 0 is what a numeric switch reads when the server omits
 * it. The setters change the parsed object in place, and every getter that shares the changed
 * field sees the new value at once.
 */
package app.settings;

import com.google.gson.annotations.SerializedName;

/**
 * The app's remote settings (GET settings/{code}): feature switches, links and ad unit ids. Several
 * getters read one field under the names their callers use.
 */
public final class Settings {
    @SerializedName("app_name")
    private String appName;
    @SerializedName("app_version")
    private String appVersion;
    @SerializedName("suggest_mode")
    private int suggestMode;
    /**
     * Read through getPrivacyText, whose name differs from the JSON key privacy_policy.
     */
    @SerializedName("privacy_policy")
    private String privacyText;
    @SerializedName("app_url")
    private String appUrl;
    @SerializedName("latest_version")
    private String latestVersion;
    @SerializedName("update_url")
    private String updateUrl;
    @SerializedName("update_mode")
    private int updateMode;
    @SerializedName("website_url")
    private String websiteUrl;
    @SerializedName("support_url")
    private String supportUrl;
    @SerializedName("contact_url")
    private String contactUrl;
    @SerializedName("page_url")
    private String pageUrl;
    @SerializedName("channel_url")
    private String channelUrl;
    /**
     * Three getters return this one value: getAdWebViewUrl, getAdWebViewLink and getWebUrl.
     * Callers using any of those names read the same link.
     */
    @SerializedName("ad_webview_url")
    private String adWebViewUrl;
    @SerializedName("user_agent")
    private String userAgent;
    @SerializedName("background_image")
    private String backgroundImage;
    @SerializedName("poster_url")
    private String posterUrl;
    @SerializedName("currency")
    private String currency;
    @SerializedName("default_payment")
    private String defaultPayment;
    @SerializedName("paypal_client_id")
    private String paypalClientId;
    @SerializedName("stripe_publishable_key")
    private String stripePublishableKey;
    @SerializedName("api_token")
    private String apiToken;
    @SerializedName("provider_id")
    private String providerId;
    /**
     * Returned by getResolverKey, getExtractorKey and getResolverSetting, so a server change here
     * reaches the callers of all three.
     */
    @SerializedName("resolver_key")
    private String resolverKey;
    @SerializedName("worker_tag_id")
    private String workerTagId;
    @SerializedName("cast_config")
    private String castConfig;
    /**
     * Exposed only through SelectDirectLinkWith, whose name lacks the get prefix; it reads 0 when
     * the key is absent.
     */
    @SerializedName("direct_link_mode")
    private int directLinkMode;
    @SerializedName("vpn_check")
    private int vpnCheck;
    @SerializedName("root_detection")
    private int rootDetection;
    @SerializedName("screen_protection")
    private int screenProtection;
    /**
     * The only boxed number here. A missing or null key leaves it null, and unboxing
     * getAnimeEnabled's result into an int would then throw NullPointerException.
     */
    @SerializedName("anime_enabled")
    private Integer animeEnabled;
    @SerializedName("watchlist_enabled")
    private int watchlistEnabled;
    @SerializedName("genres_enabled")
    private int genresEnabled;
    @SerializedName("networks_enabled")
    private int networksEnabled;
    @SerializedName("networks_layout")
    private String networksLayout;
    @SerializedName("search_genres")
    private int searchGenres;
    @SerializedName("profiles_enabled")
    private int profilesEnabled;
    /**
     * Read both as getCommentsEnabled and as getEnableComments.
     */
    @SerializedName("comments_enabled")
    private int commentsEnabled;
    @SerializedName("email_verify")
    private int emailVerify;
    @SerializedName("skip_email_check")
    private int skipEmailCheck;
    /**
     * Read both as getFavoriteOnline and as getFavoritesOnline.
     */
    @SerializedName("favorite_online")
    private int favoriteOnline;
    @SerializedName("display_mode")
    private int displayMode;
    @SerializedName("layout_mode")
    private int layoutMode;
    @SerializedName("legacy_mode")
    private int legacyMode;
    @SerializedName("cover_mode")
    private int coverMode;
    /**
     * getEnableDownload and getDownloadMode both return this int. Neither of them reads
     * downloadType, which holds the text rule.
     */
    @SerializedName("enable_download")
    private int enableDownload;
    /**
     * Seven getters return this one switch, from getPlayerChooser to getPlayerDialog, so they can
     * never disagree.
     */
    @SerializedName("player_chooser")
    private int playerChooser;
    @SerializedName("player_type")
    private int playerType;
    @SerializedName("external_player")
    private int externalPlayer;
    /**
     * Returned by getServerDialogSelection, getStreamDialogMode and getStreamChoiceMode.
     */
    @SerializedName("server_dialog_selection")
    private int serverDialogSelection;
    @SerializedName("livetv_multi_servers")
    private int livetvMultiServers;
    @SerializedName("stream_mode")
    private int streamMode;
    @SerializedName("loader_enabled")
    private int loaderEnabled;
    /**
     * Read only as getAutoPlayDelay and getNextEpisodeDelay; no getter carries this field's own
     * name.
     */
    @SerializedName("next_episode_timer")
    private int nextEpisodeTimer;
    @SerializedName("playback_mode")
    private int playbackMode;
    @SerializedName("ima_ads_enabled")
    private int imaAdsEnabled;
    @SerializedName("ad_mode")
    private int adMode;
    /**
     * Five getters return it, including getSubscribeMode and getRewardMode. A caller asking for a
     * subscribe or reward mode therefore gets this same number.
     */
    @SerializedName("watch_ads_to_unlock")
    private int watchAdsToUnlock;
    /**
     * Read as getDefaultNetworkAds and getInterstitialNetwork.
     */
    @SerializedName("default_network")
    private String defaultNetwork;
    /**
     * Reached through getRewardedNetwork, getRewardedAdNetwork and getAdNetwork, and through
     * getAdProvider, which calls getRewardedNetwork.
     */
    @SerializedName("rewarded_network")
    private String rewardedNetwork;
    @SerializedName("admob_interstitial_id")
    private String admobInterstitialId;
    /**
     * Returned by getRewardedUnitId, getAdUnitId and getAdUnit. getRewardedAdUnitId is not among
     * them.
     */
    @SerializedName("admob_rewarded_id")
    private String admobRewardedId;
    @SerializedName("admob_banner_id")
    private String admobBannerId;
    @SerializedName("applovin_banner_id")
    private String applovinBannerId;
    @SerializedName("facebook_interstitial_id")
    private String facebookInterstitialId;
    @SerializedName("applovin_interstitial_id")
    private String applovinInterstitialId;
    /**
     * Four getters return it: getApplovinRewardedUnitId, getApplovinUnitId, getMaxRewardedId and
     * getAppLovinAdUnitId.
     */
    @SerializedName("applovin_rewarded_id")
    private String applovinRewardedId;
    /**
     * Returned by getAppnextPlacementId, getAppnextPlacement and getAppnextId.
     */
    @SerializedName("appnext_placement_id")
    private String appnextPlacementId;
    /**
     * Three getters return it; two differ only in letter case (getIronsourceAppKey and
     * getIronSourceAppKey), and the third is getIronSourceKey.
     */
    @SerializedName("ironsource_app_key")
    private String ironsourceAppKey;
    /**
     * Returned by getIronsourceInterstitialId as well as by the two placement-name getters, so the
     * "Id" getter gives this placement value.
     */
    @SerializedName("ironsource_interstitial_placement")
    private String ironsourceInterstitialPlacement;
    /**
     * Read as getIronsourceRewardedPlacement and as getIronSourceId.
     */
    @SerializedName("ironsource_rewarded_placement")
    private String ironsourceRewardedPlacement;
    @SerializedName("appodeal_app_key")
    private String appodealAppKey;
    @SerializedName("unity_game_id")
    private String unityGameId;
    @SerializedName("unity_banner_id")
    private String unityBannerId;
    /**
     * Five getters return it, among them getUnityPlayerPlacementId and getUnityPlacementId, and
     * setUnityInterstitialId overwrites it.
     */
    @SerializedName("unity_interstitial_id")
    private String unityInterstitialId;
    /**
     * Seven getters return it, including getUnityPlacement, getUnityDetailsPlacementId and
     * getUnityId, and setUnityRewardId overwrites it.
     */
    @SerializedName("unity_rewarded_id")
    private String unityRewardedId;
    @SerializedName("unity_ad_mode")
    private int unityAdMode;
    /**
     * Read both as getUnityAdInterval and as getUnityAdFrequency.
     */
    @SerializedName("unity_ad_interval")
    private int unityAdInterval;
    @SerializedName("vungle_app_id")
    private String vungleAppId;
    /**
     * Read as getVungleInterstitialId and getVunglePlayerPlacementId.
     */
    @SerializedName("vungle_interstitial_placement")
    private String vungleInterstitialPlacement;
    /**
     * Eight getters return this value, getRewardedAdUnitId among them.
     */
    @SerializedName("vungle_rewarded_placement")
    private String vungleRewardedPlacement;
    // Who may download: "Free", "PremuimOnly" or "WithAdsUnlock".
    @SerializedName("download_type")
    private String downloadType;
    // The native ad units of the details screens and the home screen.
    @SerializedName("admob_native_id")
    private String admobNativeId;
    @SerializedName("applovin_native_id")
    private String applovinNativeId;
    /**
     * Has no SerializedName, so Gson matches a key spelled referer. setReferer can overwrite it
     * after parsing.
     */
    private String referer;
    private String cookie;
    /**
     * Public and unannotated. Gson fills each of these from a key spelled like the field, and
     * callers can also write them directly.
     */
    public String id;
    public String token;
    public String profileId;
    public String apiKey;
    public String providerName;

    public final String getAppName() {
        return appName;
    }

    public final String getAppVersion() {
        return appVersion;
    }

    public final int getSuggestMode() {
        return suggestMode;
    }

    public final String getPrivacyText() {
        return privacyText;
    }

    public final String getAppUrl() {
        return appUrl;
    }

    public final String getLatestVersion() {
        return latestVersion;
    }

    public final String getUpdateUrl() {
        return updateUrl;
    }

    public final int getUpdateMode() {
        return updateMode;
    }

    public final String getWebsiteUrl() {
        return websiteUrl;
    }

    public final String getSupportUrl() {
        return supportUrl;
    }

    public final String getContactUrl() {
        return contactUrl;
    }

    public final String getPageUrl() {
        return pageUrl;
    }

    public final String getChannelUrl() {
        return channelUrl;
    }

    public final String getAdWebViewUrl() {
        return adWebViewUrl;
    }

    public final String getAdWebViewLink() {
        return adWebViewUrl;
    }

    public final String getWebUrl() {
        return adWebViewUrl;
    }

    public final String getUserAgent() {
        return userAgent;
    }

    public final String getBackgroundImage() {
        return backgroundImage;
    }

    public final String getPosterUrl() {
        return posterUrl;
    }

    public final String getCurrency() {
        return currency;
    }

    public final String getDefaultPayment() {
        return defaultPayment;
    }

    public final String getPaypalClientId() {
        return paypalClientId;
    }

    public final String getStripePublishableKey() {
        return stripePublishableKey;
    }

    public final String getApiToken() {
        return apiToken;
    }

    public final String getProviderId() {
        return providerId;
    }

    public final String getResolverKey() {
        return resolverKey;
    }

    public final String getExtractorKey() {
        return resolverKey;
    }

    public final String getResolverSetting() {
        return resolverKey;
    }

    public final String getWorkerTagId() {
        return workerTagId;
    }

    public final String getCastConfig() {
        return castConfig;
    }

    public final int SelectDirectLinkWith() {
        return directLinkMode;
    }

    public final int getVpnCheck() {
        return vpnCheck;
    }

    public final int getRootDetection() {
        return rootDetection;
    }

    public final int getScreenProtection() {
        return screenProtection;
    }

    public final Integer getAnimeEnabled() {
        return animeEnabled;
    }

    public final int getWatchlistEnabled() {
        return watchlistEnabled;
    }

    public final int getGenresEnabled() {
        return genresEnabled;
    }

    public final int getNetworksEnabled() {
        return networksEnabled;
    }

    public final String getNetworksLayout() {
        return networksLayout;
    }

    public final int getSearchGenres() {
        return searchGenres;
    }

    public final int getProfilesEnabled() {
        return profilesEnabled;
    }

    public final int getCommentsEnabled() {
        return commentsEnabled;
    }

    public final int getEnableComments() {
        return commentsEnabled;
    }

    public final int getEmailVerify() {
        return emailVerify;
    }

    public final int getSkipEmailCheck() {
        return skipEmailCheck;
    }

    public final int getFavoriteOnline() {
        return favoriteOnline;
    }

    public final int getFavoritesOnline() {
        return favoriteOnline;
    }

    public final int getDisplayMode() {
        return displayMode;
    }

    public final int getLayoutMode() {
        return layoutMode;
    }

    public final int getLegacyMode() {
        return legacyMode;
    }

    public final int getCoverMode() {
        return coverMode;
    }

    public final int getEnableDownload() {
        return enableDownload;
    }

    public final int getDownloadMode() {
        return enableDownload;
    }

    public final int getPlayerChooser() {
        return playerChooser;
    }

    public final int getEnablePlayerChooser() {
        return playerChooser;
    }

    public final int getPlayerChooserEnabled() {
        return playerChooser;
    }

    public final int getPlayerChooserMode() {
        return playerChooser;
    }

    public final int getPlayerChoice() {
        return playerChooser;
    }

    public final int getPlayerChoiceMode() {
        return playerChooser;
    }

    public final int getPlayerDialog() {
        return playerChooser;
    }

    public final int getPlayerType() {
        return playerType;
    }

    public final int getExternalPlayerMode() {
        return externalPlayer;
    }

    public final int getServerDialogSelection() {
        return serverDialogSelection;
    }

    public final int getStreamDialogMode() {
        return serverDialogSelection;
    }

    public final int getStreamChoiceMode() {
        return serverDialogSelection;
    }

    public final int getLivetvMultiServers() {
        return livetvMultiServers;
    }

    public final int getStreamMode() {
        return streamMode;
    }

    public final int getStreamingMode() {
        return streamMode;
    }

    public final int getLoaderEnabled() {
        return loaderEnabled;
    }

    public final int getAutoPlayDelay() {
        return nextEpisodeTimer;
    }

    public final int getNextEpisodeDelay() {
        return nextEpisodeTimer;
    }

    public final int getPlaybackMode() {
        return playbackMode;
    }

    public final int getImaAdsEnabled() {
        return imaAdsEnabled;
    }

    public final int getAdMode() {
        return adMode;
    }

    public final int getWatchAdsToUnlock() {
        return watchAdsToUnlock;
    }

    public final int getWatchAdsEnabled() {
        return watchAdsToUnlock;
    }

    public final int getAdUnlockEnabled() {
        return watchAdsToUnlock;
    }

    public final int getSubscribeMode() {
        return watchAdsToUnlock;
    }

    public final int getRewardMode() {
        return watchAdsToUnlock;
    }

    public final String getDefaultNetworkAds() {
        return defaultNetwork;
    }

    public final String getInterstitialNetwork() {
        return defaultNetwork;
    }

    /**
     * Replaces the parsed network in place. Later calls to getDefaultNetworkAds or
     * getInterstitialNetwork on this object return the new value.
     */
    public final void setDefaultNetwork(String value) {
        this.defaultNetwork = value;
    }

    public final String getRewardedNetwork() {
        return rewardedNetwork;
    }

    public final String getRewardedAdNetwork() {
        return rewardedNetwork;
    }

    public final String getAdNetwork() {
        return rewardedNetwork;
    }

    public final String getAdmobInterstitialId() {
        return admobInterstitialId;
    }

    public final String getAdmobBannerId() {
        return admobBannerId;
    }

    public final String getApplovinBannerId() {
        return applovinBannerId;
    }

    public final String getRewardedUnitId() {
        return admobRewardedId;
    }

    public final String getAdUnitId() {
        return admobRewardedId;
    }

    public final String getAdUnit() {
        return admobRewardedId;
    }

    public final String getFacebookInterstitialId() {
        return facebookInterstitialId;
    }

    public final String getFacebookPlacementId() {
        return facebookInterstitialId;
    }

    public final String getApplovinInterstitialUnitId() {
        return applovinInterstitialId;
    }

    public final String getApplovinInterstitialIds() {
        return applovinInterstitialId;
    }

    public final String getApplovinRewardedUnitId() {
        return applovinRewardedId;
    }

    public final String getApplovinUnitId() {
        return applovinRewardedId;
    }

    public final String getMaxRewardedId() {
        return applovinRewardedId;
    }

    public final String getAppnextPlacementId() {
        return appnextPlacementId;
    }

    public final String getAppnextPlacement() {
        return appnextPlacementId;
    }

    public final String getIronsourceAppKey() {
        return ironsourceAppKey;
    }

    public final String getIronsourceInterstitialId() {
        return ironsourceInterstitialPlacement;
    }

    public final String getIronsourcePlacementName() {
        return ironsourceInterstitialPlacement;
    }

    public final String getIronSourcePlacementName() {
        return ironsourceInterstitialPlacement;
    }

    public final String getIronsourceRewardedPlacement() {
        return ironsourceRewardedPlacement;
    }

    public final String getIronSourceId() {
        return ironsourceRewardedPlacement;
    }

    public final String getAppodealAppKey() {
        return appodealAppKey;
    }

    public final String getAppodealKey() {
        return appodealAppKey;
    }

    /**
     * Replaces the parsed game id; getUnityGameId, further down, then returns the new value.
     */
    public final void setUnityGameId(String value) {
        this.unityGameId = value;
    }

    public final void setUnityBannerId(String value) {
        this.unityBannerId = value;
    }

    public final String getUnityInterstitialId() {
        return unityInterstitialId;
    }

    public final String getUnityAdUnitId() {
        return unityInterstitialId;
    }

    public final String getUnityInterstitialPlacementId() {
        return unityInterstitialId;
    }

    public final String getUnityPlayerPlacementId() {
        return unityInterstitialId;
    }

    public final String getUnityPlacementId() {
        return unityInterstitialId;
    }

    /**
     * Changes the value behind all five Unity interstitial getters at once.
     */
    public final void setUnityInterstitialId(String value) {
        this.unityInterstitialId = value;
    }

    public final String getUnityRewardId() {
        return unityRewardedId;
    }

    public final String getUnityRewardedId() {
        return unityRewardedId;
    }

    public final String getUnityRewardPlacementId() {
        return unityRewardedId;
    }

    public final String getUnityRewardedPlacementId() {
        return unityRewardedId;
    }

    public final String getUnityPlacement() {
        return unityRewardedId;
    }

    public final String getUnityDetailsPlacementId() {
        return unityRewardedId;
    }

    public final String getUnityId() {
        return unityRewardedId;
    }

    /**
     * Changes the value that all seven Unity rewarded getters return.
     */
    public final void setUnityRewardId(String value) {
        this.unityRewardedId = value;
    }

    public final int getUnityAdMode() {
        return unityAdMode;
    }

    public final int getUnityAdInterval() {
        return unityAdInterval;
    }

    public final int getUnityAdFrequency() {
        return unityAdInterval;
    }

    public final String getVungleAppId() {
        return vungleAppId;
    }

    public final String getVungleInterstitialId() {
        return vungleInterstitialPlacement;
    }

    public final String getVunglePlayerPlacementId() {
        return vungleInterstitialPlacement;
    }

    public final String getVungleRewardedId() {
        return vungleRewardedPlacement;
    }

    public final String getVungleRewardedPlacement() {
        return vungleRewardedPlacement;
    }

    public final String getVungleRewardedPlacementId() {
        return vungleRewardedPlacement;
    }

    /**
     * Returns the Vungle rewarded placement, not an AdMob unit. AdMob's rewarded unit comes from
     * getRewardedUnitId, getAdUnitId or getAdUnit.
     */
    public final String getRewardedAdUnitId() {
        return vungleRewardedPlacement;
    }

    public final String getIronSourceAppKey() {
        return ironsourceAppKey;
    }

    public final String getAppnextId() {
        return appnextPlacementId;
    }

    public final String getUnityGameId() {
        return unityGameId;
    }

    /**
     * Delegates to getRewardedNetwork, so it always returns the same value as that getter and
     * getAdNetwork.
     */
    public final String getAdProvider() {
        return getRewardedNetwork();
    }

    public final String getAppLovinAdUnitId() {
        return applovinRewardedId;
    }

    public final String getIronSourceKey() {
        return ironsourceAppKey;
    }

    /**
     * Returns the download_type string. getDownloadMode returns the int from enable_download
     * instead.
     */
    public final String getDownloadType() {
        return downloadType;
    }

    public final String getVunglePlacement() {
        return vungleRewardedPlacement;
    }

    public final String getVunglePlacementId() {
        return vungleRewardedPlacement;
    }

    public final String getVungleDetailsPlacementId() {
        return vungleRewardedPlacement;
    }

    public final String getVungleId() {
        return vungleRewardedPlacement;
    }

    /**
     * Overwrites the referer held with these settings, whether Gson filled it or not.
     */
    public final void setReferer(String value) {
        this.referer = value;
    }

    public final void setCookie(String value) {
        this.cookie = value;
    }

    public final String getAdmobNativeUnitId() {
        return admobNativeId;
    }

    public final String getApplovinNativeUnitId() {
        return applovinNativeId;
    }
}
