/*
 * Handles two clicks by index. Index 0 forwards to the tracks button. Any other value opens the
 * episodes panel and loads seasons for the current media. The media type from the player state
 * picks the request: "0" loads media through the view model, "1" and "anime" fetch series or anime
 * details, and "streaming" fetches a stream show only when the streaming mode setting is 1. Each
 * result lands in a view-model LiveData, which a SeasonSpinnerObserver with a branch-specific
 * index observes.
 */
package app.player.callbacks;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.weltefen.am.ui.player.activities.EasyPlexMainPlayer;
import com.weltefen.am.ui.viewmodels.PlayerViewModel;
import app.browse.LiveDataObserver;

import app.handlers.CallbackHandler;
import app.notify.CallbackDispatcher;
import media.MediaItem2;
import playback.MoviePlayerState;
import stream.VideoSource;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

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
                // performClick runs the tracks button's own listener as if it were tapped.
                player.binding.tracksButton.performClick();
                return;
            default:
                // 0 is View.VISIBLE. The panel opens before any data arrives.
                player.binding.episodesPanel.setVisibility(0);
                // The close button is wired each time the panel opens, with action index 1.
                player.binding.closeEpisodesButton.setOnClickListener(new PlayerActionClickListener(player, 1));
                String sourceType = ((MoviePlayerState) player.getPlayerController()).getMediaType();
                // Putting the constant first keeps a null media type from throwing. An unmatched
                // type, or "streaming" with any other mode, opens an empty panel and loads
                // nothing.
                if ("0".equals(sourceType)) {
                    player.playerViewModel.loadMedia(((MoviePlayerState) player.getPlayerController()).getMediaId(), player.settingsManager.getSettings().profileId);
                    player.playerViewModel.mediaLiveData.observe(player, new SeasonSpinnerObserver(player, 0));
                } else if ("1".equals(sourceType)) {
                    PlayerViewModel viewModel = player.playerViewModel;
                    String id = ((MoviePlayerState) player.getPlayerController()).getSerieId();
                    String profileId = player.settingsManager.getSettings().profileId;
                    // The request runs on the io scheduler, and its results are delivered on the
                    // Android main thread.
                    Observable c5 = viewModel.repository.api.getSeriesDetail(id, profileId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                    MutableLiveData<MediaItem2> mutableLiveData = viewModel.streamLiveData;
                    // Success goes to CallbackHandler, which is given streamLiveData. Errors go to
                    // CallbackDispatcher.
                    Disposable subscriber = c5.subscribe(new CallbackHandler(mutableLiveData, 7), new CallbackDispatcher(viewModel, 9));
                    // The subscription is held with the view model's other subscriptions in
                    // compositeDisposable.
                    viewModel.compositeDisposable.add(subscriber);
                    // Each click registers another observer on this LiveData, tied to the player's
                    // lifecycle.
                    player.playerViewModel.streamLiveData.observe(player, new SeasonSpinnerObserver(player, 5));
                } else if ("anime".equals(sourceType)) {
                    PlayerViewModel viewModel = player.playerViewModel;
                    String id = ((MoviePlayerState) player.getPlayerController()).getSerieId();
                    String profileId = player.settingsManager.getSettings().profileId;
                    Observable c5 = viewModel.repository.api.getAnimeDetail(id, profileId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                    MutableLiveData<MediaItem2> mutableLiveData = viewModel.streamLiveData;
                    Disposable subscriber = c5.subscribe(new CallbackHandler(mutableLiveData, 7), new CallbackDispatcher(viewModel, 9));
                    viewModel.compositeDisposable.add(subscriber);
                    player.playerViewModel.streamLiveData.observe(player, new SeasonSpinnerObserver(player, 1));
                } else if ("streaming".equals(sourceType) && player.settingsManager.getSettings().getStreamingMode() == 1) {
                    PlayerViewModel viewModel = player.playerViewModel;
                    String id = ((MoviePlayerState) player.getPlayerController()).getMediaId();
                    String profileId = player.settingsManager.getSettings().profileId;
                    Observable c5 = viewModel.repository.api.getStreamShow(id, profileId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                    // Unlike the series and anime branches, this result goes to mediaLiveData, the
                    // same LiveData that the "0" branch observes.
                    MutableLiveData<MediaItem2> mutableLiveData = viewModel.mediaLiveData;
                    Disposable subscriber = c5.subscribe(new CallbackHandler(mutableLiveData, 7), new CallbackDispatcher(viewModel, 9));
                    viewModel.compositeDisposable.add(subscriber);
                    player.playerViewModel.mediaLiveData.observe(player, new SeasonSpinnerObserver(player, 7));
                }
                // Reached for every media type, whether or not a request was made.
                player.playerControls.hide();
                return;
        }
    }
}
