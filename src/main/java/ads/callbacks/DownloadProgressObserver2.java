/*
 * Shows resume progress for a series on its details screen from a stream of resume records. A
 * record counts only if its tmdb id matches the details' tmdbId and its device id matches this
 * device. In that case the download container, progress bar and remaining time are shown;
 * otherwise all three are hidden and the progress is set to zero. Subscribe, error and completion
 * events do nothing.
 */
package ads.callbacks;

import android.annotation.SuppressLint;

import media.AnimeDetails;
import app.media.ResumeInfo;
import app.time.TimeFormatter;
import app.util2.ViewUtils;

import com.weltefen.am.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class DownloadProgressObserver2 implements Observer {
    public final SerieDetailsActivity activity;
    /**
     * Holds the series details, not a view binding; only its tmdbId is read.
     */
    public final AnimeDetails binding;

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public final void onError(@NotNull Throwable e) {
    }

    @Override
    public final void onSubscribe(@NotNull Disposable d) {
    }

    public DownloadProgressObserver2(SerieDetailsActivity serieDetailsActivity, AnimeDetails details) {
        this.activity = serieDetailsActivity;
        this.binding = details;
    }

    @Override
    @SuppressLint({"TimberArgCount", "SetTextI18n"})
    public final void onNext(@NotNull Object t) {
        ResumeInfo info = (ResumeInfo) t;
        // The id is compared to the tmdbId stored on the details with no conversion; a null id, a
        // null position or any mismatch hides the views.
        if (info.getTmdbId() != null && info.getResumePosition() != null && info.getTmdbId().equals(this.binding.tmdbId) && ViewUtils.getDeviceId(this.activity).equals(info.getDeviceId())) {
            // For example, position 90 and duration 360 give 90*100/360 = 25.0, shown as 25 after
            // the int cast.
            double percent = (info.getResumePosition().intValue() * 100.0d) / ((double) info.getMovieDuration().intValue());
            this.activity.binding.downloadContainer.setVisibility(0);
            this.activity.binding.downloadProgress.setVisibility(0);
            this.activity.binding.remainingTimeText.setVisibility(0);
            this.activity.binding.downloadProgress.setProgress((int) percent);
            this.activity.binding.remainingTimeText.setText(ViewUtils.formatTime(TimeFormatter.getRemaining(info, info.getMovieDuration().intValue()), true));
            return;
        }
        this.activity.binding.downloadProgress.setProgress(0);
        this.activity.binding.downloadProgress.setVisibility(8);
        this.activity.binding.remainingTimeText.setVisibility(8);
        this.activity.binding.downloadContainer.setVisibility(8);
    }

    @Override
    public final void onComplete() {
    }
}
