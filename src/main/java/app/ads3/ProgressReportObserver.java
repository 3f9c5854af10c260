/*
 * RxJava observer that renders a received ResumeInfo into owner.binding. It makes the container
 * visible, fills the progress bar with the share already watched and shows the formatted remaining
 * time. On error only the time text is hidden, and onSubscribe and onComplete do nothing.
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

public final class ProgressReportObserver implements Observer {

    public final PlayerHost.AdErrorTag owner;

    public ProgressReportObserver(PlayerHost.AdErrorTag owner) {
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
        // Returns early when no resume position was saved or the player currently has no id to
        // compare against.
        if (resumeInfo.getResumePosition() == null || this.owner.holder.host.getPlayer().getCurrentId() == null) {
            return;
        }
        // Both the player's current id and this device's id must match the record, so progress
        // saved elsewhere or for another item is not shown.
        if (this.owner.holder.host.getPlayer().getCurrentId().intValue() == resumeInfo.getUserResumeId() && resumeInfo.getDeviceId().equals(ViewUtils.getDeviceId(this.owner.holder.context))) {
            // Done in double before the int cast; a position of 600 in a 2400 duration gives 25.0,
            // so the bar shows 25.
            double intValue = (resumeInfo.getResumePosition().intValue() * 100.0d) / resumeInfo.getMovieDuration().intValue();
            ProgressDialogBinding progressDialogBinding = this.owner.binding;
            progressDialogBinding.container.setVisibility(0);
            progressDialogBinding.progressBar.setProgress((int) intValue);
            progressDialogBinding.timeText.setText(ViewUtils.formatDuration(TimeFormatter.getRemainingTime(resumeInfo, resumeInfo.getMovieDuration().intValue()), true));
        }
    }
}
