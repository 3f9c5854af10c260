/*
 * Shows watch progress for one episode row from a stream of resume records. Each record is matched
 * against the row's stream group id and this device's id. On a match the row's progress bar and
 * remaining time are shown; otherwise both are hidden and the progress is reset. Subscribe, error
 * and completion events do nothing.
 */
package ads.callbacks;

import ads.callbacks.AdManager.EpisodeViewHolder;

import android.annotation.SuppressLint;

import app.media.ResumeInfo;
import streams.StreamGroup;
import app.time.TimeFormatter;
import app.ui.binding.AbstractDownloadEpisodeBinding;
import app.util2.ViewUtils;

import org.jetbrains.annotations.NotNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class CastProgressObserver implements Observer {
    public final StreamGroup adItem;
    public final EpisodeViewHolder owner;

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public final void onError(@NotNull Throwable e) {
    }

    @Override
    public final void onSubscribe(@NotNull Disposable d) {
    }

    public CastProgressObserver(EpisodeViewHolder episodeViewHolder, StreamGroup streamGroup) {
        this.owner = episodeViewHolder;
        this.adItem = streamGroup;
    }

    @Override
    @SuppressLint({"TimberArgCount", "SetTextI18n"})
    public final void onNext(@NotNull Object t) {
        // Every emitted item is cast to ResumeInfo; any other type would throw ClassCastException.
        ResumeInfo info = (ResumeInfo) t;
        // The id, position and duration must all be non-null, the stored tmdb id must equal the
        // group id as a string, and the device id must match; failing any check clears the row.
        if (info.getTmdbId() != null && info.getResumePosition() != null && info.getMovieDuration() != null && info.getTmdbId().equals(String.valueOf(this.adItem.getId())) && ViewUtils.getDeviceId(this.owner.seasonsAdapter.context).equals(info.getDeviceId())) {
            // For example, position 300 and duration 1200 give 300*100/1200 = 25.0, shown as 25
            // after the int cast.
            double percent = (info.getResumePosition().intValue() * 100.0d) / ((double) info.getMovieDuration().intValue());
            this.owner.binding.progressBar.setVisibility(0);
            AbstractDownloadEpisodeBinding binding = this.owner.binding;
            binding.progressBar.setProgress((int) percent);
            binding.remainingTime.setVisibility(0);
            binding.remainingTime.setText(ViewUtils.formatTime(TimeFormatter.getRemaining(info, info.getMovieDuration().intValue()), true));
            return;
        }
        this.owner.binding.progressBar.setProgress(0);
        AbstractDownloadEpisodeBinding binding2 = this.owner.binding;
        // Visibility 8 is View.GONE, so rows without a matching record show neither the bar nor
        // the time.
        binding2.progressBar.setVisibility(8);
        binding2.remainingTime.setVisibility(8);
    }

    @Override
    public final void onComplete() {
    }
}
