/*
 * Takes a media details item emitted by an RxJava stream and decides how playback of its first
 * episode is unlocked. An item with no sources gets the no-stream dialog. Otherwise the item's
 * access type, the reward mode in the controller's settings and a network check on the
 * controller's networkContext choose between rewardMode1, a reward flow tagged "1", and the
 * premium dialog.
 */
package app.player.listeners;

import org.jetbrains.annotations.NotNull;

import app.player.listeners.EpisodeLinksController.EpisodeLinksHandler;
import app.util2.DialogHelper;
import io.reactivex.rxjava3.disposables.Disposable;
import media.MediaItem2;
import io.reactivex.rxjava3.core.Observer;

public final class AltRewardFlowObserver implements Observer {
    public final EpisodeLinksHandler owner;

    public AltRewardFlowObserver(EpisodeLinksHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {

    }

    @Override
    public final void onNext(@NotNull Object value) {
        MediaItem2 details = (MediaItem2) value;
        // Only season 0, episode 0 is inspected; an empty seasons or episodes list makes get(0)
        // throw IndexOutOfBoundsException.
        boolean hasNoSources = details.getSeasons().get(0).getEpisodes().get(0).getSources().isEmpty();

        if (hasNoSources) {
            DialogHelper.showNoStreamDialog(owner.controller.context);
        } else if (details.getAccessType() == 1 && (androidx.appcompat.widget.d_2.e(owner.controller.networkContext) == 1)) {
            // An access-type-1 item only reaches this path when the network check returns 1, and
            // rewardAds is prepared before the item is unlocked.
            owner.controller.rewardAds.prepare();
            owner.rewardMode1(details);
        } else {
            final int MODE_DEFAULT = 0;
            final int MODE_ALT = 1;

            // Worked case: reward mode 1, access type 0 and a network check of 0 start the reward
            // flow; the same item under reward mode 0 fails this test and unlocks directly on the
            // next branch.
            if (owner.controller.settings.getConfig().getRewardMode() == MODE_ALT
                    && details.getAccessType() != 1 && (androidx.appcompat.widget.d_2.e(owner.controller.networkContext) == 0)) {
                EpisodeLinksHandler.startRewardFlow(details, owner, "1");
            } else if (owner.controller.settings.getConfig().getRewardMode() == MODE_DEFAULT
                    && details.getAccessType() == 0) {
                owner.rewardMode1(details);
            } else if ((androidx.appcompat.widget.d_2.e(owner.controller.networkContext) == 1)
                    && details.getAccessType() == 0) {
                // Even outside the default mode, an access-type-0 item unlocks when the network
                // check returns 1.
                owner.rewardMode1(details);
            } else {
                // Reached, for example, by access type 1 with a network check other than 1, or by
                // access type 2 under reward mode 0.
                DialogHelper.showPremiumDialog(owner.controller.context);
            }
        }
    }

    @Override
    public final void onError(@NotNull Throwable throwable) {

    }

    @Override
    public final void onComplete() {

    }
}
