/*
 * Observes ResumeInfo values and, for the item currently in the player, shows how far it was
 * watched in owner.binding: container visible, progress bar at the watched percentage, and the
 * remaining time as text. A failure only hides the time text, and the subscription and completion
 * callbacks are empty.
 */
package app.ads3;

import android.annotation.SuppressLint;

import app.media.ResumeInfo;
import app.time.TimeFormatter;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;
import app.ui.binding.ProgressDialogBinding;
import app.util2.ViewUtils;

import org.jetbrains.annotations.NotNull;

public final class ProgressUpdateObserver implements Observer {

    public final PlayerHost.AdErrorTag owner;

    public ProgressUpdateObserver(PlayerHost.AdErrorTag owner) {
        this.owner = owner;
    }

    @Override // io.reactivex.rxjava3.core.Observer
    @SuppressLint("ClickableViewAccessibility")
    public final void onError(@NotNull Throwable e) {
        this.owner.binding.timeText.setVisibility(8);
    }

    @Override // io.reactivex.rxjava3.core.Observer
    public final void onComplete() {
    }

    @Override // io.reactivex.rxjava3.core.Observer
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override // io.reactivex.rxjava3.core.Observer
    @SuppressLint("TimberArgCount")
    public final void onNext(@NotNull Object obj) {
        ResumeInfo resumeInfo = (ResumeInfo) obj;
        // Skips the update when either the saved position or the player's current id is null.
        if (resumeInfo.getResumePosition() == null || this.owner.holder.host.getPlayer().getCurrentId() == null) {
            return;
        }
        // The record is used only if its userResumeId equals the current id and its device id
        // equals this device's id.
        if (this.owner.holder.host.getPlayer().getCurrentId().intValue() == resumeInfo.getUserResumeId() && resumeInfo.getDeviceId().equals(ViewUtils.getDeviceId(this.owner.holder.context))) {
            // Position times 100 over duration; 45 of 90 gives 50.0, so the bar is set to 50.
            double intValue = (resumeInfo.getResumePosition().intValue() * 100.0d) / resumeInfo.getMovieDuration().intValue();
            ProgressDialogBinding progressDialogBinding = this.owner.binding;
            progressDialogBinding.container.setVisibility(0);
            progressDialogBinding.progressBar.setProgress((int) intValue);
            progressDialogBinding.timeText.setText(ViewUtils.formatDuration(TimeFormatter.getRemainingTime(resumeInfo, resumeInfo.getMovieDuration().intValue()), true));
        }
    }
}
