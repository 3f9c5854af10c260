/*
 * Observer that receives a media item and decides whether to play it, offer a watch-ads dialog or
 * refuse it. onNext checks the first season's first episode for streams. It then weighs the item's
 * premium flag, the settings' watchAdsToUnlock value and d_2.e applied to the controller's prefs.
 * Every playback here goes through the owner's startPlayback. Subscription, completion and errors
 * are ignored, so a failed stream shows nothing.
 */
package app.ads2;

import android.app.Dialog;
import android.view.WindowManager;


import com.weltefen.am.R;

import app.callbacks.AdPlaybackClickListener;
import app.model.season.Season;
import streams.StreamGroup;
import streams.StreamSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import app.ui.dialogs.DismissClickListener;
import app.ui.dialogs.GoProListener;
import app.util2.DialogHelper;
import helpers.CastHelper;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import media.MediaItem2;

public final class ObservableObserver implements Observer {
    public final MediaItem2 ad;
    public final AdPlayerController.AdPlayerControllerCallback owner;

    @Override // io.reactivex.rxjava3.core.Observer
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override // io.reactivex.rxjava3.core.Observer
    public final void onComplete() {
    }

    @Override // io.reactivex.rxjava3.core.Observer
    public final void onError(@NotNull Throwable e) {
    }

    public ObservableObserver(AdPlayerController.AdPlayerControllerCallback owner, MediaItem2 ad) {
        this.owner = owner;
        this.ad = ad;
    }

    @Override // io.reactivex.rxjava3.core.Observer
    public final void onNext(@NotNull Object item) {
        MediaItem2 adItem = (MediaItem2) item;
        // Needs at least one season with at least one episode, or get(0) throws. A null source
        // list skips the empty-streams dialog and falls through to the premium checks.
        List<StreamSource> streamSources = ((StreamGroup) ((Season) adItem.getSeasons().get(0)).getEpisodes().get(0)).getStreamSources();
        AdPlayerController.AdPlayerControllerCallback adPlayerControllerCallback = this.owner;
        if (streamSources != null && ((StreamGroup) ((Season) adItem.getSeasons().get(0)).getEpisodes().get(0)).getStreamSources().isEmpty()) {
            DialogHelper.showEmptyStreamsDialog(adPlayerControllerCallback.outer.context);
        } else if (adItem.getPremium() == 1 && androidx.appcompat.widget.d_2.e(adPlayerControllerCallback.outer.prefs) == 1) {
            adPlayerControllerCallback.outer.rewardAds.cancel();
            adPlayerControllerCallback.startPlayback(adItem);
        } else {
            int watchAdsToUnlock = adPlayerControllerCallback.outer.configProvider.getSettings().getWatchAdsToUnlock();
            AdPlayerController adPlayerController = adPlayerControllerCallback.outer;
            // This test reads the premium flag of the ad field, not of the emitted item. The
            // dialog appears only when that flag is not 1, watchAdsToUnlock is 1 and d_2.e gives
            // 0.
            if (watchAdsToUnlock == 1 && this.ad.getPremium() != 1 && androidx.appcompat.widget.d_2.e(adPlayerController.prefs) == 0) {
                Dialog dialog = new Dialog(adPlayerController.context);
                WindowManager.LayoutParams params = com.amazon.device.ads.s_2.e(0, CastHelper.setUpDialog(dialog, 1, R.layout.watch_to_unlock, false));
                androidx.fragment.app.a_2.i(dialog, params);
                // -2 is WRAP_CONTENT, so the dialog window sizes to its layout.
                params.width = -2;
                params.height = -2;
                dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new AdPlaybackClickListener(3, adPlayerControllerCallback, adItem, dialog));
                dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new GoProListener(9, adPlayerControllerCallback, dialog));
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 12));
                dialog.show();
                dialog.getWindow().setAttributes(params);
            } else if (adPlayerController.configProvider.getSettings().getWatchAdsToUnlock() == 0 && adItem.getPremium() == 0) {
                // A free item with watchAdsToUnlock 0 plays whatever d_2.e returns.
                adPlayerControllerCallback.startPlayback(adItem);
            } else if (androidx.appcompat.widget.d_2.e(adPlayerController.prefs) == 1 && adItem.getPremium() == 0) {
                adPlayerControllerCallback.startPlayback(adItem);
            } else {
                // Example: item premium 1, watchAdsToUnlock 1, ad field premium 1 and d_2.e 0 fail
                // every branch above and land here.
                DialogHelper.showLockedDialog(adPlayerController.context);
            }
        }
    }
}
