package app.player.callbacks;

import android.view.View;

import androidx.lifecycle.q0_2;

import com.weltefen.am.ui.player.activities.EasyPlexMainPlayer;
import com.weltefen.am.ui.viewmodels.PlayerViewModel;

import app.browse.LiveDataObserver;
import consumers.ErrorConsumer;
import consumers.MediaResultConsumer;
import consumers.ResultCallbackPublisher;
import consumers.StreamResultConsumer;
import media.MediaItem2;
import observers.SerieStreamObserver;
import playback.MoviePlayerState;
import reactive.SingleObservable;
import schedulers.IoScheduler;
import stream.VideoSource;
import subscribers.ConsumerSubscriber;

/**
 * Index 0 forwards to the tracks button; any other index opens the episodes panel and loads data
 * for the current media type.
 */
public final class PlayerSourceClickListener implements View.OnClickListener {
    public final int index;
    public final EasyPlexMainPlayer player;

    public PlayerSourceClickListener(EasyPlexMainPlayer player, int index) {
        this.index = index;
        this.player = player;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        EasyPlexMainPlayer player = this.player;
        switch (index) {
            case 0:
                int i16 = EasyPlexMainPlayer.PLAYER_FLAG;
                player.binding.tracksButton.performClick();
                return;
            default:
                int i17 = EasyPlexMainPlayer.PLAYER_FLAG;
                // 0 is View.VISIBLE; the panel is shown whatever the media type, even when no
                // branch below matches.
                player.binding.episodesPanel.setVisibility(0);
                player.binding.closeEpisodesButton.setOnClickListener(new PlayerActionClickListener(player, 1));
                String sourceType = ((MoviePlayerState) player.getPlayerController()).getMediaType();
                // Comparing from the literal means a null media type matches no branch and throws
                // nothing.
                if ("0".equals(sourceType)) {
                    player.playerViewModel.loadMedia(((MoviePlayerState) player.getPlayerController()).getMediaId(), player.settingsManager.getSettings().profileId);
                    // Type "0" loads through the view model and fills mediaLiveData.
                    player.playerViewModel.mediaLiveData.observe(player, new MediaDetailsObserver(player, 1));
                } else if ("1".equals(sourceType)) {
                    PlayerViewModel viewModel = player.playerViewModel;
                    String id = ((MoviePlayerState) player.getPlayerController()).getSerieId();
                    String profileId = player.settingsManager.getSettings().profileId;
                    // The request is set to run on IoScheduler.scheduler; the serie result is
                    // routed into streamLiveData.
                    SingleObservable c5 = androidx.appcompat.app.m_2.n(viewModel.repository.apiService.getSerieDetails(id, profileId).runOn(IoScheduler.scheduler));
                    q0_2<VideoSource> mutableLiveData = viewModel.streamLiveData;
                    ConsumerSubscriber subscriber = new ConsumerSubscriber(new ResultCallbackPublisher(mutableLiveData, 7), new ErrorConsumer(viewModel, 1));
                    c5.subscribe(subscriber);
                    // Added to the view model's composite so the subscription is held there and
                    // not only by this listener.
                    viewModel.compositeDisposable.add(subscriber);
                    player.playerViewModel.streamLiveData.observe(player, new SerieStreamObserver(player, 5));
                } else if ("anime".equals(sourceType)) {
                    PlayerViewModel viewModel = player.playerViewModel;
                    String id = ((MoviePlayerState) player.getPlayerController()).getSerieId();
                    String profileId = player.settingsManager.getSettings().profileId;
                    // Anime details also land in streamLiveData, but are read by a separate anime
                    // observer.
                    SingleObservable c5 = androidx.appcompat.app.m_2.n(viewModel.repository.apiService.getAnimeDetails(id, profileId).runOn(IoScheduler.scheduler));
                    q0_2<VideoSource> mutableLiveData = viewModel.streamLiveData;
                    ConsumerSubscriber subscriber = new ConsumerSubscriber(new StreamResultConsumer(mutableLiveData, 6), new ErrorConsumer(viewModel, 1));
                    c5.subscribe(subscriber);
                    viewModel.compositeDisposable.add(subscriber);
                    player.playerViewModel.streamLiveData.observe(player, new AnimeStreamObserver(player, 1));
                } else if ("streaming".equals(sourceType) && player.settingsManager.getSettings().getStreamingMode() == 1) {
                    PlayerViewModel viewModel = player.playerViewModel;
                    String id = ((MoviePlayerState) player.getPlayerController()).getMediaId();
                    String profileId = player.settingsManager.getSettings().profileId;
                    SingleObservable c5 = androidx.appcompat.app.m_2.n(viewModel.repository.apiService.getStreamDetails(id, profileId).runOn(IoScheduler.scheduler));
                    q0_2<MediaItem2> mutableLiveData = viewModel.mediaLiveData;
                    ConsumerSubscriber subscriber = new ConsumerSubscriber(new MediaResultConsumer(mutableLiveData, 4), new ErrorConsumer(viewModel, 1));
                    c5.subscribe(subscriber);
                    viewModel.compositeDisposable.add(subscriber);
                    player.playerViewModel.mediaLiveData.observe(player, new LiveDataObserver(player, 7));
                }
                player.playerControls.hide();
                return;
        }
    }
}
