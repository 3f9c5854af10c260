package app.player.listeners;

import org.jetbrains.annotations.NotNull;

import app.player.listeners.EpisodeLinksController.EpisodeLinksHandler;
import app.util2.DialogHelper;
import io.reactivex.rxjava3.disposables.Disposable;
import media.MediaItem2;
import io.reactivex.rxjava3.core.Observer;

/**
 * Once item details arrive, decides whether rewardMode2 runs directly, through the reward ad flow
 * with "2", or not at all.
 */
public final class RewardFlowObserver implements Observer {
    public final EpisodeLinksHandler owner;

    public RewardFlowObserver(EpisodeLinksHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {

    }

    @Override
    public final void onNext(@NotNull Object value) {
        MediaItem2 details = (MediaItem2) value;
        // Only the first season's first episode is checked. An empty source list shows the
        // no-stream dialog and nothing else.
        boolean hasNoSources = details.getSeasons().get(0).getEpisodes().get(0).getSources().isEmpty();

        if (hasNoSources) {
            DialogHelper.showNoStreamDialog(owner.controller.context);
        } else if (details.getAccessType() == 1 && (androidx.appcompat.widget.d_2.e(owner.controller.networkContext) == 1)) {
            owner.controller.rewardAds.prepare();
            owner.rewardMode2(details);
        } else {
            final int MODE_DEFAULT = 0;
            final int MODE_ALT = 1;

            // The order matters. Reward mode 1 on an item whose accessType is not 1, with d_2.e at
            // 0, goes through ads. Mode 0, or d_2.e at 1, with accessType 0 skips ads. Everything
            // else shows the premium dialog.
            if (owner.controller.settings.getConfig().getRewardMode() == MODE_ALT
                    && details.getAccessType() != 1 && (androidx.appcompat.widget.d_2.e(owner.controller.networkContext) == 0)) {
                EpisodeLinksHandler.startRewardFlow(details, owner, "2");
            } else if (owner.controller.settings.getConfig().getRewardMode() == MODE_DEFAULT
                    && details.getAccessType() == 0) {
                owner.rewardMode2(details);
            } else if ((androidx.appcompat.widget.d_2.e(owner.controller.networkContext) == 1)
                    && details.getAccessType() == 0) {
                owner.rewardMode2(details);
            } else {
                DialogHelper.showPremiumDialog(owner.controller.context);
            }
        }
    }

    /**
     * Errors are ignored, so a failed fetch shows no dialog.
     */
    @Override
    public final void onError(@NotNull Throwable throwable) {

    }

    @Override
    public final void onComplete() {

    }
}
