/*
 * Loads one channel by the id in the "movie" extra and, when the view model delivers it, binds
 * name, overview and poster and wires the play, share and favourite buttons. Play uses the first
 * source of the channel's list, either in the built-in player directly or through a bottom sheet
 * of players when the settings' player dialog flag is 1. Favourites live on the server when online
 * favourites are on and an access token exists, otherwise in the local stream dao. isInFavorite
 * holds the current state that the favourite button toggles.
 */
package com.weltefen.am.ui.streaming;

import android.app.Dialog;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.weltefen.am.R;
import com.weltefen.am.ui.viewmodels.StreamingDetailViewModel;

import java.util.List;

import app.ads.AdsManager;
import app.browse.LiveDataObserver2;
import app.callbacks.AdPlaybackClickListener;
import app.callbacks.DialogClickDispatcher;
import app.data.dao.StreamDao;
import app.equality.StreamingPlayerListener;
import app.media.StreamItem;
import app.ui.binding.StreamingDetailsBinding;
import app.ui.dialogs.AdChoiceClickListener;
import app.ui.dialogs.CloseDialogListener;
import app.util2.DialogHelper;
import app.util2.ViewUtils;
import config.ItemActionCallback;
import helpers.CastHelper;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import media.MediaItem2;
import repository.MovieRepository;
import settings.AdSettings;
import streaming.AddWatchlistObserver;
import streaming.RemoveWatchlistObserver;
import stream.VideoSource;

/**
 * Details screen for one live channel, opened with the "movie" extra: the channel is loaded
 * through the view model, shown, played (a premium channel only for a premium user) and kept in
 * the favourites.
 */
public class StreamingetailsActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAG = 0;
    public static final int classInit = 0;
    public static final int initMarker = 0;
    public static final int INIT_MARKER = 0;
    public static final int STREAM_FLAG = 0;
    public static final int flag = 0;
    public static int counter;

    public ViewModelProvider.Factory viewModelFactory;
    public AdSettings settingsManager;
    public ItemActionCallback authManager;
    public AdsManager tokenManager;
    public MovieRepository repository;
    // The channels kept on the device (online favourites off).
    public StreamDao streamDao;

    public StreamingDetailsBinding binding;
    public StreamingDetailViewModel viewModel;
    public MediaItem2 media;
    public boolean isInFavorite;
    // The channel's request header and title, handed to an external player.
    public String header;
    public String mediaTitle;
    public MaxRewardedAd maxRewardedAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.streaming_details);
        media = getIntent().getParcelableExtra("movie");
        viewModel = new ViewModelProvider(this, viewModelFactory).get(StreamingDetailViewModel.class);
        viewModel.tokenManager = tokenManager;
        // Observed before loadStream starts; each non-null result rebinds the screen and replaces
        // media.
        viewModel.streamResult.observe(this, this::onLoadToUi);
        viewModel.loadStream(media.getId());
        // Users without premium get the banner and the native ad.
        if (androidx.appcompat.widget.d_2.e(authManager) != 1) {
            new ads.AdsLoader(settingsManager, this, false);
        }
    }

    private void onLoadToUi(MediaItem2 channel) {
        // A null result binds nothing and leaves media as the extra gave it.
        if (channel == null) {
            return;
        }
        media = channel;
        mediaTitle = channel.getName();
        // The user agent from the remote settings is kept as the request header for external
        // players.
        header = settingsManager.getSettings().getUserAgent();
        binding.textName.setText(channel.getName());
        binding.textOverview.setText(channel.getOverview());
        if (channel.getBackdropPath() != null) {
            ViewUtils.loadImage(this, binding.imagePoster, channel.getBackdropPath());
        }
        binding.playButton.setOnClickListener(v -> {
            // A missing premium flag counts as 0, so only a channel marked 1 is gated: premium 1
            // with a non-premium user shows the premium dialog, while premium null plays.
            int premium = channel.getPremium() != null ? channel.getPremium() : 0;
            if (premium == 1 && androidx.appcompat.widget.d_2.e(authManager) != 1) {
                DialogHelper.showPremiumDialog(this);
            } else {
                startStream(channel);
            }
        });
        findViewById(R.id.shareButton).setOnClickListener(new AdPlaybackClickListener(6, this, channel.getName(), channel.getId()));
        // The first favourite state is read from the same place toggleFavorite writes to, chosen
        // by favoritesOnline; errors in either lookup are ignored, leaving the icon as the layout
        // set it.
        if (favoritesOnline()) {
            repository.api.isStreamingFavorite(channel.getId()).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(status -> new LiveDataObserver2(this, 8).onChanged(status), e -> { });
        } else {
            // The dao keys channels by int, so the string id is parsed inside the callable; a
            // non-numeric id fails there and ends in the ignored error handler, leaving
            // isInFavorite false.
            Single.fromCallable(() -> streamDao.hasStream(Integer.parseInt(channel.getId()))).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(kept -> {
                        isInFavorite = kept;
                        binding.favoriteButton.setImageResource(kept ? R.drawable.ic_in_favorite : R.drawable.add_from_queue);
                    }, e -> { });
        }
        binding.favoriteButton.setOnClickListener(v -> toggleFavorite(channel));
    }

    /** Favourites are kept on the server with the setting on and a signed-in user, else on the device. */
    private boolean favoritesOnline() {
        // Both must hold: with online favourites off, even a signed-in user keeps favourites on
        // the device.
        return settingsManager.getSettings().getFavoriteOnline() == 1 && tokenManager.getToken().getAccessToken() != null;
    }

    private void toggleFavorite(MediaItem2 channel) {
        // The icon and flag change right away, without waiting for the request; only the server
        // path hands its reply to an observer.
        if (isInFavorite) {
            if (favoritesOnline()) {
                repository.api.removeStreamingFromFavorites(channel.getId()).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new RemoveWatchlistObserver(this));
            } else {
                Completable.fromAction(() -> streamDao.deleteStream(channel)).subscribeOn(Schedulers.io()).subscribe();
            }
            binding.favoriteButton.setImageResource(R.drawable.add_from_queue);
        } else {
            if (favoritesOnline()) {
                repository.api.addStreamingToFavorites(channel.getId()).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new AddWatchlistObserver(this, channel));
            } else {
                Completable.fromAction(() -> streamDao.insertStream(channel)).subscribeOn(Schedulers.io()).subscribe();
            }
            binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
        }
        // Flipped last so both branches above read the state from before the toggle.
        isInFavorite = !isInFavorite;
    }

    /** A rewarded ad was watched for this channel: it plays. */
    public void onRewardEarned(MediaItem2 item) {
        startStream(item);
    }

    /** With the player dialog on, the user picks the player; else the built-in player starts. */
    public void startStream(MediaItem2 item) {
        List<VideoSource> streams = item.getVideos();
        // A null or empty source list shows the no-stream dialog and opens no player.
        if (streams == null || streams.isEmpty()) {
            DialogHelper.showNoStreamDialog(this);
            return;
        }
        VideoSource source = streams.get(0);
        // Any player dialog value other than 1 skips the sheet and starts the built-in player.
        if (settingsManager.getSettings().getPlayerDialog() != 1) {
            playStream(item, source.getLink(), source);
            return;
        }
        Dialog dialog = new Dialog(this);
        WindowManager.LayoutParams params = CastHelper.bottomSheet(dialog, R.layout.dialog_bottom_stream);
        // Each sheet option gets the first source's link and the dialog, so the sheet can be
        // closed once a player is chosen.
        dialog.findViewById(R.id.vlc).setOnClickListener(new AdChoiceClickListener(this, source.getLink(), source, dialog));
        dialog.findViewById(R.id.mxPlayer).setOnClickListener(new DialogClickDispatcher(5, this, source.getLink(), dialog));
        dialog.findViewById(R.id.webCast).setOnClickListener(new AdPlaybackClickListener(7, this, source.getLink(), dialog));
        dialog.findViewById(R.id.easyplexPlayer).setOnClickListener(new StreamingPlayerListener(this, item, source.getLink(), source, dialog));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogListener(dialog, 0));
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }

    /** Plays the channel's stream at position of its stream list, under the given quality label. */
    public void playSource(int position, MediaItem2 item, String quality) {
        // position indexes the channel's source list directly, so it has to be within the list's
        // bounds.
        VideoSource source = item.getVideos().get(position);
        playStream(item, source.getLink(), source);
    }

    /** Starts the built-in player with the channel and the link. */
    public void playStream(MediaItem2 item, String url, VideoSource source) {
        // Builds the player item with "streaming" as its type, the channel name as title, rating
        // 0, and the source's DRM uuid, licence URI and flag, so a protected stream reaches the
        // player with its licence data.
        ViewUtils.startPlayer(this, StreamItem.create(item.getId(), null, null, "streaming", item.getName(), url,
                item.getBackdropPath(), null, null, null, null, null, null, null, null, null, null, 0, null, null, 0, 0,
                null, null, 0, source.getDrmUuid(), source.getDrmLicenceUri(), source.getDrm()), item);
    }
}
