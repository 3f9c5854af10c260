package app.util2;

import android.app.Activity;
import android.content.Context;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;

import java.util.Locale;

import app.media.StreamItem;
import media.MediaItem2;
import settings.AdSettings;
import stream.VideoSource;
import streams.StreamGroup;
import streams.StreamSource;

/**
 * Small view and formatting helpers shared by the screens.
 */
public final class ViewUtils {
    public static int status;
    // Ad state shared by the ad callbacks: plays since the last interstitial, Vungle plays, the last ad event.
    public static int adCounter;
    public static int vungleCounter;
    public static int adStatus;
    public static int state;
    public static final int DEFAULT_FLAG = 0;
    public static int value;

    private ViewUtils() {
    }

    /** Lets the keyboard pan the window instead of resizing it. */
    public static void applyWindowFlags(Activity activity) {
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    /** Lists loaded from the backend are loaded again on return only while a network is up. */
    public static boolean shouldReload(Context context) {
        android.net.ConnectivityManager manager = (android.net.ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo network = manager != null ? manager.getActiveNetworkInfo() : null;
        return network != null && network.isConnected();
    }

    /** Shows a screen's app bar fully expanded. */
    public static void setupAppBar(Activity activity, com.google.android.material.appbar.AppBarLayout appBar) {
        appBar.setExpanded(true, false);
    }

    /** Shows the app's own icon in a toolbar's logo view. */
    public static void setupLogo(Activity activity, ImageView logo) {
        applyDialogStyle(activity, logo);
    }

    /** Shows the app's own icon in a dialog's logo view. */
    public static void applyDialogStyle(Context context, ImageView logo) {
        logo.setImageDrawable(context.getApplicationInfo().loadIcon(context.getPackageManager()));
    }

    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static void loadImage(Context context, ImageView view, String url) {
        Glide.with(context).load(url).centerCrop().into(view);
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** The owner key of this device's resume records: its device id. */
    public static String getUserKey(Context context) {
        return getDeviceId(context);
    }

    public static boolean isRtl(Locale locale) {
        return TextUtils.getLayoutDirectionFromLocale(locale) == android.view.View.LAYOUT_DIRECTION_RTL;
    }

    /** Lets the layout run under the status bar (when asked) and paints the bar with color. */
    public static void setStatusBar(Activity activity, boolean underStatusBar, int color) {
        if (underStatusBar) {
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
        activity.getWindow().setStatusBarColor(color);
    }

    /** Screen protection 1 keeps the window out of screenshots and screen recordings. */
    public static void applyScreenFlags(int protection, Activity activity) {
        if (protection == 1) {
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    public static void hideSystemBars(Activity activity) {
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
    }

    public static void setupToolbar(AppCompatActivity activity, Toolbar toolbar) {
        setupToolbar(activity, toolbar, null);
    }

    public static void setupToolbar(AppCompatActivity activity, Toolbar toolbar, String title) {
        activity.setSupportActionBar(toolbar);
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    // ── Player launch ─────────────────────────────────────────────────────────
    // The many launch names below are the callers' names for the same few calls: a movie
    // (MediaItem2) or an episode (StreamGroup) is played in the main player, the extra argument
    // being the caller's settings or the chosen VideoSource.

    public static final String PLAYER = "com.weltefen.am.ui.player.activities.EasyPlexMainPlayer";

    /** Starts the main player on item (read from "easyplex_media_key"), with media as "movie". */
    public static void startPlayer(Context context, StreamItem item, MediaItem2 media) {
        Intent intent = new Intent().setClassName(context, PLAYER);
        intent.putExtra("easyplex_media_key", item);
        if (media != null) {
            intent.putExtra("movie", media);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** The StreamItem of an episode (type "1") playing url. */
    public static StreamItem episodeItem(String serieId, StreamGroup episode, String url) {
        StreamSource source = episode.getVideos() != null && !episode.getVideos().isEmpty() ? episode.getVideos().get(0) : null;
        return StreamItem.create(serieId, null, source != null ? source.getServer() : null, "1", episode.getName(), url, episode.getImage(),
                null, null, null, String.valueOf(episode.getId()), null, episode.getName(), null, null, episode.getTmdbId(), null,
                source != null ? source.getHls() : 0, null, null, episode.getStartPosition() != null ? episode.getStartPosition() : 0,
                episode.getEndPosition() != null ? episode.getEndPosition() : 0, null, null, 0F, source != null ? source.getDrmUuid() : null,
                null, source != null ? source.getDrm() : 0);
    }

    /** The StreamItem of a movie (type "0") playing url, with the DRM of video (or its first video). */
    public static StreamItem movieItem(MediaItem2 media, String url, VideoSource video) {
        if (video == null && media.getVideos() != null && !media.getVideos().isEmpty()) {
            video = media.getVideos().get(0);
        }
        return StreamItem.create(media.getId(), null, video != null ? video.getServer() : null, "0", media.getTitle(), url,
                media.getBackdropPath(), null, null, null, null, null, null, null, null, media.getImdbExternalId(), null,
                video != null ? video.getHls() : 0, media.getPosterPath(), media.getGenre(), 0, 0, null, media.getBackdropPath(),
                media.getVoteAverage(), video != null ? video.getDrmUuid() : null, video != null ? video.getDrmLicenceUri() : null,
                video != null ? video.getDrm() : 0);
    }

    /** Plays url as the movie or episode item is (the extra argument may be its VideoSource). */
    public static void launch(Context context, String url, Object item, Object extra) {
        if (item instanceof StreamGroup) {
            startPlayer(context, episodeItem(String.valueOf(((StreamGroup) item).getId()), (StreamGroup) item, url), null);
        } else if (item instanceof MediaItem2) {
            startPlayer(context, movieItem((MediaItem2) item, url, extra instanceof VideoSource ? (VideoSource) extra : null), (MediaItem2) item);
        } else {
            startPlayer(context, StreamItem.create(null, null, null, "0", null, url, null, null, null, null, null, null, null, null, null,
                    null, null, 0, null, null, 0, 0, null, null, 0F, null, null, 0), null);
        }
    }

    public static void launch(Context context, String url, Object media, Object extra, StreamGroup episode, boolean isEpisode) {
        launch(context, url, isEpisode && episode != null ? episode : media, extra);
    }

    public static void playLink(Context c, String url, Object item, Object extra) { launch(c, url, item, extra); }
    public static void playLink(Context c, String url, Object item, Object extra, StreamGroup e, boolean b) { launch(c, url, item, extra, e, b); }
    public static void playVideoLink(Context c, String url, Object item, Object extra, StreamGroup e, boolean b) { launch(c, url, item, extra, e, b); }
    public static void playStreamLink(Context c, String url, Object item, Object extra, StreamGroup e, boolean b) { launch(c, url, item, extra, e, b); }
    public static void startStream(Context c, String url, Object item, Object extra, StreamGroup e, boolean b) { launch(c, url, item, extra, e, b); }
    public static void startPlayback(Context c, String url, Object item, Object extra, StreamGroup e, boolean b) { launch(c, url, item, extra, e, b); }
    public static void playStreamLink(Context c, String url, Object item, Object extra) { launch(c, url, item, extra); }
    public static void openStream(Context c, String url, Object item, Object extra) { launch(c, url, item, extra); }
    public static void playEpisodeLink(Context c, String url, Object item, Object extra) { launch(c, url, item, extra); }
    public static void playLinkInGroup(Context c, String url, Object item, Object extra) { launch(c, url, item, extra); }
    public static void startEpisodeLink(Context c, String url, Object item, Object extra) { launch(c, url, item, extra); }
    public static void openEpisode(Context c, String url, Object item, Object extra) { launch(c, url, item, extra); }
    public static void openEpisodeAlt(Context c, String url, Object item, Object extra) { launch(c, url, item, extra); }
    public static void openEpisodeExternal(Context c, String url, Object item, Object extra) { launch(c, url, item, extra); }
    /** The MX row of the episode screen's sheet. */
    public static void openEpisodeDetailsStream(Context c, String url, Object item, Object extra) { openExternal(c, MX_PLAYER, url, item, extra); }
    public static void openEpisodeLink(Context c, String url, Object item, Object extra) { launch(c, url, item, extra); }
    /** The Web Video Caster row of the episode screen's sheet. */
    public static void openEpisodeStream(Context c, String url, Object item, Object extra) { openExternal(c, WEB_VIDEO_CASTER, url, item, extra); }
    /** The VLC row of the episode screen's sheet. */
    public static void openEpisodeStreamDirect(Context c, String url, Object item, Object extra) { openExternal(c, VLC, url, item, extra); }
    public static void openLink(Context c, String url, Object item, Object extra) { launch(c, url, item, extra); }
    public static void openLinkWithPlayer(Context c, String url, Object item, Object extra) { launch(c, url, item, extra); }
    public static void openMediaLink(Context c, String url, Object item, Object extra) { launch(c, url, item, extra); }
    public static void openMediaStream(Context c, String url, Object item, Object extra) { launch(c, url, item, extra); }
    public static void openMediaVideoLink(Context c, String url, Object item, Object extra) { launch(c, url, item, extra); }
    public static void openMovie(Context c, String url, Object item, Object extra) { launch(c, url, item, extra); }
    public static void openMovieAlt(Context c, String url, Object item, Object extra) { launch(c, url, item, extra); }
    public static void openMovieStream(Context c, String url, Object item, Object extra) { launch(c, url, item, extra); }
    public static void openSeasonStream(Context c, String url, Object item, Object extra) { launch(c, url, item, extra); }
    public static void openSourceLink(Context c, String url, Object item, Object extra) { launch(c, url, item, extra); }
    public static void openStreamDirect(Context c, String url, Object item, Object extra) { launch(c, url, item, extra); }
    public static void openStreamEpisodeLink(Context c, String url, Object item, Object extra) { launch(c, url, item, extra); }
    public static void openStreamInPlayer(Context c, String url, Object item, Object extra) { launch(c, url, item, extra); }
    public static void openStreamLink(Context c, String url, Object item, Object extra) { launch(c, url, item, extra); }
    public static void openStreamLinkAlt(Context c, String url, Object item, Object extra) { launch(c, url, item, extra); }
    public static void openStreamWithSource(Context c, String url, Object item, Object extra) { launch(c, url, item, extra); }
    public static void playAdLink(Context c, String url, Object item, Object extra) { launch(c, url, item, extra); }
    public static void playDetailsLink(Context c, String url, Object item, Object extra) { launch(c, url, item, extra); }
    public static void playEntryLink(Context c, String url, Object item, Object extra) { launch(c, url, item, extra); }
    /** The Web Video Caster row of the episode link lists' sheets (OptionSelectClickListener 0, 5 and 7). */
    public static void playEpisode(Context c, String url, Object item, Object extra) { openExternal(c, WEB_VIDEO_CASTER, url, item, extra); }
    public static void playEpisodeAlternate(Context c, String url, Object item, Object extra) { launch(c, url, item, extra); }
    /** The MX row of the series screen's sheet for a resolved link (StreamDialogClickListener 6), with the app's settings. */
    public static void playEpisodeWithSettings(Context c, String url, Object item, Object extra) { openExternal(c, MX_PLAYER, url, item, extra); }
    public static void playLinkInFolder(Context c, String url, Object item, Object extra) { launch(c, url, item, extra); }
    public static void playMedia(Context c, String url, Object item, Object extra) { launch(c, url, item, extra); }
    public static void playMediaAlternate(Context c, String url, Object item, Object extra) { launch(c, url, item, extra); }
    public static void playSerieEpisode(Context c, String url, Object item, Object extra) { launch(c, url, item, extra); }
    public static void playSeriesLink(Context c, String url, Object item, Object extra) { launch(c, url, item, extra); }
    public static void playSessionLink(Context c, String url, Object item, Object extra) { launch(c, url, item, extra); }
    public static void playSourceLink(Context c, String url, Object item, Object extra) { launch(c, url, item, extra); }
    public static void playStream(Context c, String url, Object item, Object extra) { launch(c, url, item, extra); }
    public static void playVideo(Context c, String url, Object item, Object extra) { launch(c, url, item, extra); }
    public static void playWithSettings(Context c, String url, Object item, Object extra) { launch(c, url, item, extra); }
    public static void startEpisodePlayback(Context c, String url, Object item, Object extra) { launch(c, url, item, extra); }
    /** The VLC row of the series screen's sheet for a resolved link (PlayerOptionClickListener 6). */
    public static void startEpisodeStream(Context c, String url, Object item, Object extra) { openExternal(c, VLC, url, item, extra); }
    public static void startMediaLink(Context c, String url, Object item, Object extra) { launch(c, url, item, extra); }
    public static void startMediaStream(Context c, String url, Object item, Object extra) { launch(c, url, item, extra); }
    /** The VLC row of the details sheet: url opens in VLC, as the player's own list opens it. */
    public static void startPlayerWithSettings(Context c, String url, Object item, Object extra) { openExternal(c, VLC, url, item, extra); }
    /** The MX row of the details sheet: url opens in MX Player, with the app's settings (its User-Agent). */
    public static void startPlayerWithSource(Context c, String url, Object item, Object extra) {
        openExternal(c, MX_PLAYER, url, item, com.weltefen.am.EasyPlexApp.appComponent.adSettingsProvider.get());
    }
    public static void startStreamItem(Context c, String url, Object item, Object extra) { launch(c, url, item, extra); }
    public static void startStreamPlayback(Context c, String url, Object item, Object extra) { launch(c, url, item, extra); }
    /** The MX row of the live channel's sheet (DialogClickDispatcher 5), with the app's settings (its User-Agent). */
    public static void startStreamingPlayback(Context c, String url, Object item, Object extra) {
        openExternal(c, MX_PLAYER, url, item, com.weltefen.am.EasyPlexApp.appComponent.adSettingsProvider.get());
    }

    public static void playFromCallback(Context c, Object item, Object extra, String url) {
        launch(c, url, item, extra);
    }

    /** Plays url, the link picked for media. */
    public static void playSelectedLink(Context c, MediaItem2 media, String url, int position, VideoSource video) {
        launch(c, url, media, video);
    }

    /** Plays url with the subtitle file at subtitle (slot 7). */
    public static void playWithSubtitle(Context c, String url, String subtitle, String referer) {
        startPlayer(c, StreamItem.create(null, null, null, "0", null, url, null, subtitle, null, null, null, null, referer, null, null,
                null, null, 0, null, null, 0, 0, null, null, 0F, null, null, 0), null);
    }

    /** The subtitle picked before playing: plays url named title with it. */
    public static void downloadSubtitle(Context c, String url, String subtitle, String title) {
        startPlayer(c, StreamItem.create(null, null, null, "0", title, url, null, subtitle, null, null, null, null, null, null, null,
                null, null, 0, null, null, 0, 0, null, null, 0F, null, null, 0), null);
    }

    /** A trailer: the preview screen, which plays it in the YouTube player or the main player. */
    public static void playTrailer(Context c, String link, String title, String image, Object settings, String info) {
        Intent intent = new Intent().setClassName(c, "com.weltefen.am.ui.trailer.TrailerPreviewActivity");
        intent.putExtra("link", link);
        intent.putExtra("title", title);
        intent.putExtra("image", image);
        intent.putExtra("info", info);
        c.startActivity(intent);
    }

    // ── External players ──────────────────────────────────────────────────────

    /** Opens url in the player app pkg (with the poster and User-Agent), or its store page. */
    public static void openExternal(Context c, String pkg, String url, String title, String poster, String userAgent) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(url), "video/*");
        intent.setPackage(pkg);
        intent.putExtra("title", title);
        intent.putExtra("poster", poster);
        Bundle headers = new Bundle();
        headers.putString("User-Agent", userAgent);
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
        intent.putExtra("headers", headers);
        intent.putExtra("secure_uri", true);
        try {
            c.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            try {
                c.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg)));
            } catch (ActivityNotFoundException ignored) {
                // No app can open the store page either.
            }
        }
    }

    private static void openExternal(Context c, String pkg, String url, Object item, Object settings) {
        String title = item instanceof MediaItem2 ? ((MediaItem2) item).getTitle() : item instanceof StreamGroup ? ((StreamGroup) item).getName() : null;
        String poster = item instanceof MediaItem2 ? ((MediaItem2) item).getPosterPath() : item instanceof StreamGroup ? ((StreamGroup) item).getImage() : null;
        String userAgent = settings instanceof AdSettings ? ((AdSettings) settings).getSettings().getUserAgent() : null;
        openExternal(c, pkg, url, title, poster, userAgent);
    }

    public static final String VLC = "org.videolan.vlc";
    public static final String MX_PLAYER = "com.mxtech.videoplayer.ad";
    public static final String WEB_VIDEO_CASTER = "com.instantbits.cast.webvideo";

    public static void streamEpisodeInVlc(Context c, String url, Object item, Object settings) { openExternal(c, VLC, url, item, settings); }
    public static void streamMovieInVlc(Context c, String url, Object item, Object settings) { openExternal(c, VLC, url, item, settings); }
    public static void streamSerieInVlc(Context c, String url, Object item, Object settings) { openExternal(c, VLC, url, item, settings); }
    public static void openInVlc(Context c, String url, Object item, Object settings) { openExternal(c, VLC, url, item, settings); }
    public static void streamEpisodeInMx(Context c, String url, Object item, Object settings) { openExternal(c, MX_PLAYER, url, item, settings); }
    public static void streamSerieInMx(Context c, String url, Object item, Object settings) { openExternal(c, MX_PLAYER, url, item, settings); }
    public static void streamEpisodeInWebCast(Context c, String url, Object item, Object settings) { openExternal(c, WEB_VIDEO_CASTER, url, item, settings); }
    public static void streamMovieInWebCast(Context c, String url, Object item, Object settings) { openExternal(c, WEB_VIDEO_CASTER, url, item, settings); }
    public static void castToWebCaster(Context c, String url, Object item, Object settings) { openExternal(c, WEB_VIDEO_CASTER, url, item, settings); }
    public static void castToWebCaster(Context c, MediaItem2 item, Object settings, String url) { openExternal(c, WEB_VIDEO_CASTER, url, item, settings); }

    /** Opens the details screen of media by its type (anime, serie, else movie). */
    public static void openMedia(Context c, MediaItem2 media) {
        String screen = "anime".equals(media.getType()) ? "com.weltefen.am.ui.animes.AnimeDetailsActivity"
                : "serie".equals(media.getType()) || "1".equals(media.getType()) ? "com.weltefen.am.ui.seriedetails.SerieDetailsActivity"
                : "com.weltefen.am.ui.moviedetails.MovieDetailsActivity";
        Intent intent = new Intent().setClassName(c, screen).putExtra("movie", media);
        if (!(c instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        c.startActivity(intent);
    }

    /** Shows the loaded Unity interstitial on every interval-th play. */
    public static void showUnityInterstitial(Activity activity, String placementId, int interval, AdSettings settings) {
        if (++adCounter >= interval) {
            adCounter = 0;
            com.unity3d.ads.UnityAds.show(activity, placementId, null);
        }
    }

    /** The same, unless the Unity ad mode is 0 (off). */
    public static void showUnityAd(Activity activity, int mode, int interval, AdSettings settings) {
        if (mode != 0) {
            showUnityInterstitial(activity, settings.getSettings().getUnityAdUnitId(), interval, settings);
        }
    }

    /** The VLC row of the series screen's sheet for a picked quality (MultiActionClickListener2 3 and 7, MediaActionClickListener 4). */
    public static void launchEpisodeLink(Context c, String url, Object item, Object extra) { openExternal(c, VLC, url, item, extra); }
    public static void showAdImageButton(Context c, String url, Object item, Object extra) { launch(c, url, item, extra); }

    /** Downloads url (the system download manager saves it under Downloads, named after the title). */
    public static void downloadLink(Context c, String url, Object item, Object settings) {
        String title = item instanceof StreamGroup ? ((StreamGroup) item).getName() : item instanceof MediaItem2 ? ((MediaItem2) item).getTitle() : null;
        String name = String.valueOf(title).replaceAll("[^a-zA-Z0-9_-]", "") + ".mp4";
        android.app.DownloadManager.Request request = new android.app.DownloadManager.Request(Uri.parse(url)).setTitle(title)
                .setNotificationVisibility(android.app.DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(android.os.Environment.DIRECTORY_DOWNLOADS, name);
        ((android.app.DownloadManager) c.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
    }

    /** The Web Video Caster row of the series screen's sheet (AdPlaybackClickListener 4). */
    public static void startEpisodeDownload(Context c, String url, Object item, Object settings) { openExternal(c, WEB_VIDEO_CASTER, url, item, settings); }
    public static void downloadFromUrl(Context c, String url, Object item, Object settings) { downloadLink(c, url, item, settings); }
    public static void downloadLinkInFolder(Context c, String url, Object item, Object settings) { downloadLink(c, url, item, settings); }
    /** The Web Video Caster row of the live channel's sheet (AdPlaybackClickListener 7). */
    public static void startStreamingDownload(Context c, MediaItem2 media, Object settings, String url) { openExternal(c, WEB_VIDEO_CASTER, url, media, settings); }

    /** The Web Video Caster row of the episode screen's direct-link sheet (AdPlaybackClickListener 5): the episode's link, titled name. */
    public static void startStreamDownload(Context c, String name, MediaItem2 media, Object settings) {
        openExternal(c, WEB_VIDEO_CASTER, media.getLink(), name, media.getPosterPath(), ((AdSettings) settings).getSettings().getUserAgent());
    }

    /** Plays url, titled title, on the Cast device of session. */
    public static void castLink(com.google.android.gms.cast.framework.CastSession session, String url, String title) {
        com.google.android.gms.cast.MediaMetadata metadata = new com.google.android.gms.cast.MediaMetadata(com.google.android.gms.cast.MediaMetadata.MEDIA_TYPE_MOVIE);
        metadata.putString(com.google.android.gms.cast.MediaMetadata.KEY_TITLE, title);
        com.google.android.gms.cast.MediaInfo info = new com.google.android.gms.cast.MediaInfo.Builder(url)
                .setStreamType(com.google.android.gms.cast.MediaInfo.STREAM_TYPE_BUFFERED).setMetadata(metadata).build();
        session.getRemoteMediaClient().queueLoad(new com.google.android.gms.cast.MediaQueueItem[]{
                new com.google.android.gms.cast.MediaQueueItem.Builder(info).setAutoplay(true).build()}, 0, 0, null);
    }

    public static void openInExternalPlayer(Context c, String url, String header, String title) {
        openExternal(c, VLC, url, title, null, header);
    }

    // ── Player helpers ────────────────────────────────────────────────────────

    /** Hides the system bars after delayMs, for a full-screen player. */
    public static void hideSystemUi(Activity activity, boolean immersive, int delayMs) {
        activity.getWindow().getDecorView().postDelayed(() -> hideSystemBars(activity), immersive ? delayMs : 0);
    }

    /**
     * Maps a file URI under the device's fixed external path of this app
     * (/storage/emulated/0/Android/data/PACKAGE/files/...) to this device's external files dir.
     */
    public static Uri resolveUri(Context context, Uri uri) {
        String prefix = "/storage/emulated/0/Android/data/" + context.getPackageName() + "/files/";
        String path = uri.getPath();
        if ("file".equals(uri.getScheme()) && path != null && path.startsWith(prefix) && context.getExternalFilesDir(null) != null) {
            return Uri.fromFile(new java.io.File(context.getExternalFilesDir(null), path.substring(prefix.length())));
        }
        return uri;
    }

    /** The average of four ratings. */
    public static float average(float a, float b, float c, float d, boolean rounded) {
        float value = (a + b + c + d) / 4F;
        return rounded ? Math.round(value * 10F) / 10F : value;
    }

    public static float calculateRating(float a, float b, float c, float d, boolean rounded) {
        return average(a, b, c, d, rounded);
    }

    public static float combineProgress(float a, float b, float c, float d, boolean rounded) {
        return average(a, b, c, d, rounded);
    }

    /** A duration in milliseconds as "1h 05m" (or "05:30" when short is false). */
    public static String formatDuration(String millis, boolean shortForm) {
        long ms;
        try {
            ms = Long.parseLong(millis.trim());
        } catch (RuntimeException e) {
            return millis;
        }
        long minutes = ms / 60000L;
        if (shortForm) {
            return minutes >= 60 ? String.format(Locale.US, "%dh %02dm", minutes / 60, minutes % 60) : String.format(Locale.US, "%dm", minutes);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, (ms / 1000L) % 60);
    }

    public static String formatTime(String millis, boolean shortForm) {
        return formatDuration(millis, shortForm);
    }
}
