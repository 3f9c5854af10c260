/*
 * Base of the ExoPlayer screens. initializePlayer builds the player, whose media source factory
 * loads over HTTP with the configured user agent and cross-protocol redirects, takes its ads
 * loader from CallbackAdapter kind 0 and draws ads on the player view. createMediaSource turns a
 * StreamItem into a MediaItem with stream type, subtitle, DRM and ad tag, and playAd or a
 * subclass's playContent hands it to that player. initializePlayer must run before
 * createMediaSource or playAd, since both use the factory and the player it sets.
 */
package app.player.callbacks;

import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.exoplayer2.util.Util;

import java.util.Collections;

import app.callbacks2.CallbackAdapter;
import app.media.StreamItem;
import app.player.binding.PlayerBinding;
import app.player.controller.PlayerController;
import config.ItemActionCallback;
import prefs.SharedPrefsWrapper;
import settings.AdSettings;

/**
 * ExoPlayer screen base: builds the player and the media sources (headers, subtitle, DRM, IMA ad
 * tag) of the StreamItems it plays.
 */
public abstract class BasePlayerActivity extends AppCompatActivity {
    public PlayerBinding binding;
    public ExoPlayer player;
    public ImaAdsLoader imaAdsLoader;
    /** The signed-in user: premium users get no ads. */
    public ItemActionCallback adType;
    /** The app's own ad (link, clickThroughUrl) saved at start. */
    public SharedPrefsWrapper adsManager;
    public AdSettings settingsManager;
    public boolean adsLoaded;
    private DefaultMediaSourceFactory mediaSourceFactory;

    public PlayerController getPlayerState() {
        return binding.playerView.getPlayerController();
    }

    public void initializePlayer() {
        DefaultHttpDataSource.Factory httpFactory = new DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true);
        // With no settings or no user agent set, the HTTP factory keeps ExoPlayer's default user
        // agent.
        if (settingsManager != null && settingsManager.getSettings().getUserAgent() != null) {
            httpFactory.setUserAgent(settingsManager.getSettings().getUserAgent());
        }
        mediaSourceFactory = new DefaultMediaSourceFactory(new DefaultDataSource.Factory(this, httpFactory))
                .setAdsLoaderProvider(new CallbackAdapter(this, 0))
                .setAdViewProvider(binding.playerView);
        player = new ExoPlayer.Builder(this).setMediaSourceFactory(mediaSourceFactory).build();
        binding.playerView.setPlayer(player);
        adsLoaded = true;
    }

    public MediaSource createMediaSource(StreamItem item) {
        MediaItem.Builder builder = new MediaItem.Builder().setUri(item.sourceUrl);
        // Slot 17 of StreamItem.create: 1 for an HLS stream.
        if (item.id == 1) {
            builder.setMimeType(MimeTypes.APPLICATION_M3U8);
        }
        // Slot 7: a subtitle file chosen for this stream.
        if (item.url != null && !"null".equals(item.url)) {
            // The subtitle type comes from the extension: sub.vtt is WebVTT, sub.ass or sub.ssa is
            // SSA, and any other, such as sub.srt, is read as SubRip. Stored text of "null" counts
            // as no subtitle.
            String mime = item.url.endsWith(".vtt") ? MimeTypes.TEXT_VTT
                    : item.url.endsWith(".ass") || item.url.endsWith(".ssa") ? MimeTypes.TEXT_SSA : MimeTypes.APPLICATION_SUBRIP;
            builder.setSubtitleConfigurations(Collections.singletonList(new MediaItem.SubtitleConfiguration.Builder(Uri.parse(item.url))
                    .setMimeType(mime).setSelectionFlags(C.SELECTION_FLAG_DEFAULT).build()));
        }
        // Slots 25 to 27: DRM scheme, licence server and flag.
        if (item.duration == 1 && item.category != null && Util.getDrmUuid(item.category) != null) {
            builder.setDrmConfiguration(new MediaItem.DrmConfiguration.Builder(Util.getDrmUuid(item.category))
                    .setLicenseUri(item.description).build());
        }
        // The ad tag is the app's own ad link saved in preferences, and it is attached only to
        // items whose label is null.
        String adTag = adsManager != null ? adsManager.preferences.getString("link", null) : null;
        if (adTag != null && item.label == null) {
            builder.setAdsConfiguration(new MediaItem.AdsConfiguration.Builder(Uri.parse(adTag)).build());
        }
        return mediaSourceFactory.createMediaSource(builder.build());
    }

    /** Plays an ad of the preroll before the content. */
    public void playAd(StreamItem ad) {
        // An ad that already has a media source uses it as it is; otherwise one is built, which
        // needs the factory from initializePlayer.
        player.setMediaSource(ad.mediaSource != null ? ad.mediaSource : createMediaSource(ad));
        player.prepare();
        player.play();
    }

    /** Plays the content once the preroll is over. */
    public abstract void playContent();

    @Override
    protected void onDestroy() {
        // Nulling the player after release marks it as gone for any later null check.
        if (player != null) {
            player.release();
            player = null;
        }
        if (imaAdsLoader != null) {
            imaAdsLoader.release();
        }
        super.onDestroy();
    }
}
