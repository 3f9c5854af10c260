package com.weltefen.am.ui.seriedetails;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.weltefen.am.R;

import java.util.List;

import ads.callbacks.AppodealInitCallback;
import ads.callbacks.EpisodeDialogDismissListener;
import ads.callbacks.EpisodeQualitiesCallback;
import app.callbacks.AdPlaybackClickListener;
import app.callbacks.ClickHandler;
import app.callbacks.DialogDismissHandler;
import app.dialog.LoadingDialog;
import app.media.StreamItem;
import app.ui.dialogs.AdChoiceClickListener;
import app.ui.dialogs.ClickDispatcher2;
import app.ui.dialogs.CloseDialogListener;
import app.util2.DialogHelper;
import app.util2.ViewUtils;
import config.ItemActionCallback;
import helpers.CastHelper;
import media.MediaItem2;
import settings.AdSettings;
import stream.VideoSource;

/**
 * One episode's screen, opened with the "movie" extra (for example from a notification): shows
 * the episode and plays it behind the premium and rewarded-ad gates.
 */
public class EpisodeDetailsActivity extends AppCompatActivity {
    public static final int LOAD_STATE = 0;
    public static final int DEFAULT_FLAG = 0;
    public static final int classInit = 0;

    public AdSettings settingsManager;
    public ItemActionCallback authManager;

    public MediaItem2 media;
    // The link being resolved by linksLoader, kept for a retry.
    public String episode;
    public LoadingDialog linksLoader;
    public ProgressDialog loadingDialog;
    public Dialog currentDialog;
    public RewardedAd rewardedAd;
    public RewardedAd admobAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.episode_details);
        // The screen needs this extra: every line below reads media, so starting without it
        // throws.
        media = getIntent().getParcelableExtra("movie");
        // An episode carries its name where a movie carries its title.
        ((TextView) findViewById(R.id.episodeTitle)).setText(media.getTitle() != null ? media.getTitle() : media.getName());
        ((TextView) findViewById(R.id.episodeOverview)).setText(media.getOverview());
        if (media.getBackdropPath() != null) {
            ViewUtils.loadImage(this, (ImageView) findViewById(R.id.episodePoster), media.getBackdropPath());
        }
        findViewById(R.id.playButton).setOnClickListener(v -> onPlay());
        loadRewardedAd();
        // As on the movie screen, users without premium get Appodeal's rewarded video ready.
        if (androidx.appcompat.widget.d_2.e(authManager) != 1) {
            Appodeal.initialize(this, settingsManager.getSettings().getAppodealAppKey(), Appodeal.REWARDED_VIDEO, new AppodealInitCallback());
        }
    }

    /**
     * A premium user plays a premium episode at once; subscribe mode 1 offers a rewarded ad or
     * going pro for a free one; a free episode plays; everything else gets the premium dialog.
     */
    private void onPlay() {
        // A null premium counts as 0, a free episode. A premium user with a free episode skips the
        // dialog and plays through the premium == 0 branch.
        int userPremium = androidx.appcompat.widget.d_2.e(authManager);
        int premium = media.getPremium() != null ? media.getPremium() : 0;
        if (premium == 1 && userPremium == 1) {
            playStream(media);
        } else if (settingsManager.getSettings().getSubscribeMode() == 1 && premium != 1 && userPremium == 0) {
            Dialog dialog = new Dialog(this);
            WindowManager.LayoutParams params = CastHelper.bottomSheet(dialog, R.layout.dialog_subscribe);
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new AdChoiceClickListener(this, media, null, dialog, 8));
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new ClickDispatcher2(10, this, dialog));
            dialog.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogListener(dialog, 0));
            dialog.show();
            dialog.getWindow().setAttributes(params);
        } else if (premium == 0) {
            playStream(media);
        } else {
            DialogHelper.showPremiumDialog(this);
        }
    }

    /**
     * loadEpisode, loadEpisodeStream and playEpisode(MediaItem2) all run playStream on their item.
     */
    public void loadEpisode(MediaItem2 next) {
        playStream(next);
    }

    public void loadEpisodeStream(MediaItem2 item) {
        playStream(item);
    }

    public void playEpisode(MediaItem2 pending) {
        playStream(pending);
    }

    /**
     * Plays the episode's first stream; a host page is resolved to links first, and a direct link
     * gets the player sheet when the settings ask for a choice of player.
     */
    public void playStream(MediaItem2 item) {
        // Only the first video is used. With no videos the item's own link is tried, and with
        // neither the no-stream dialog shows.
        List<VideoSource> videos = item.getVideos();
        VideoSource source = videos != null && !videos.isEmpty() ? videos.get(0) : null;
        String link = source != null ? source.getLink() : item.getLink();
        if (link == null) {
            DialogHelper.showNoStreamEpisodeDialog(this);
        } else if (source != null && source.getSupportedHosts() == 1) {
            episode = link;
            linksLoader = new LoadingDialog(this);
            linksLoader.listener = new EpisodeQualitiesCallback(this, item);
            loadingDialog = new ProgressDialog(this, R.style.AlertDialogStyle2);
            // Back and a touch outside can't cancel the wait; only its cancel button ends it.
            loadingDialog.setCancelable(false);
            loadingDialog.setMessage("يرجى الإنتظار....");
            loadingDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "الغاء", new EpisodeDialogDismissListener(this));
            currentDialog = loadingDialog;
            loadingDialog.show();
            linksLoader.load(link);
        } else if (settingsManager.getSettings().getPlayerDialog() == 1) {
            streamSheet(item, link);
        } else {
            playEpisode(item, link);
        }
    }

    /** The player sheet of a direct link: the app's player, VLC, MX Player or Web Video Caster, each with the episode's link. */
    private void streamSheet(MediaItem2 item, String link) {
        // The link is stored on the item, since ClickHandler and AdPlaybackClickListener get only
        // the item and the dialog.
        item.setLink(link);
        Dialog dialog = new Dialog(this);
        WindowManager.LayoutParams params = CastHelper.bottomSheet(dialog, R.layout.dialog_bottom_stream);
        dialog.findViewById(R.id.vlc).setOnClickListener(v -> {
            ViewUtils.openEpisodeStreamDirect(this, link, item, settingsManager);
            dialog.hide();
        });
        dialog.findViewById(R.id.mxPlayer).setOnClickListener(v -> {
            ViewUtils.openEpisodeDetailsStream(this, link, item, settingsManager);
            dialog.hide();
        });
        dialog.findViewById(R.id.easyplexPlayer).setOnClickListener(new ClickHandler(3, this, item, dialog));
        dialog.findViewById(R.id.webCast).setOnClickListener(new AdPlaybackClickListener(5, this, item, dialog));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissHandler(dialog, 15));
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }

    /** Starts the built-in player with the episode and the link. */
    public void playEpisode(MediaItem2 item, String url) {
        // Type "1" makes EasyPlexMainPlayer treat this as an episode, so its next-episode button
        // shows.
        ViewUtils.startPlayer(this, StreamItem.create(item.getId(), null, null, "1", item.getTitle(), url,
                item.getBackdropPath(), null, null, null, null, null, null, null, null, null, null, 0, null, null, 0, 0,
                null, null, item.getRating(), null, null, 0), item);
    }

    public void loadRewardedAd() {
        // Loads only while none is held. Both fields point at the same ad, and a failed load
        // clears both.
        if (rewardedAd == null) {
            RewardedAd.load(this, settingsManager.getSettings().getRewardedUnitId(), new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    rewardedAd = null;
                    admobAd = null;
                }

                @Override
                public void onAdLoaded(RewardedAd ad) {
                    rewardedAd = ad;
                    admobAd = ad;
                }
            });
        }
    }
}
