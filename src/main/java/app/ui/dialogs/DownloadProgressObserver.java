/*
 * Shows watch progress for one episode group from a stream of ResumeInfo records. A record counts
 * only if it has a media id and a position, names this group's id, and names this device's id.
 * Otherwise the bar is reset and both progress views are hidden.
 */
package app.ui.dialogs;

import android.annotation.SuppressLint;
import android.view.View;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import app.media.ResumeInfo;
import app.time.TimeFormatter;
import app.util2.ViewUtils;

import org.jetbrains.annotations.NotNull;
import streams.StreamGroup;

public final class DownloadProgressObserver implements Observer {

    public final StreamGroup episode;
    public final StreamingSourcesFragment.SourceSelectionHandler holder;
    public DownloadProgressObserver(StreamingSourcesFragment.SourceSelectionHandler holder, StreamGroup episode) {
        this.holder = holder;
        this.episode = episode;
    }
    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }
    @Override
    public final void onError(@NotNull Throwable throwable) {
    }
    @Override
    public final void onComplete() {
    }
    @SuppressLint({"TimberArgCount", "SetTextI18n"})
    @Override
    public final void onNext(@NotNull Object obj) {
        ResumeInfo info = (ResumeInfo) obj;
        // The media id is compared as a string, so a group with id 42 matches only a mediaId of
        // "42". Records saved from other devices are ignored.
        if(info.getMediaId() == null || info.getPosition() == null || !info.getMediaId().equals(String.valueOf(episode.getId())) || !ViewUtils.getDeviceId(holder.fragment.context).equals(info.getDeviceId())) {
            holder.binding.progressBar.setProgress(0);
            holder.binding.progressBar.setVisibility(View.GONE);
            holder.binding.progressText.setVisibility(View.GONE);
            return;
        }
        // The percentage is position*100/duration, truncated to an int. For example, position 300
        // with duration 1200 gives 25.0, so the bar is set to 25.
        double scaled = info.getPosition() * 100.0;
        double percent = scaled / info.getDuration();
        holder.binding.progressBar.setVisibility(View.VISIBLE);
        holder.binding.progressText.setVisibility(View.VISIBLE);
        holder.binding.progressBar.setProgress((int) percent);
        // The label shows the remaining time, which TimeFormatter computes from the record and its
        // duration and ViewUtils formats.
        holder.binding.progressText.setText(ViewUtils.formatTime(TimeFormatter.getRemaining(info, info.getDuration()), true));
    }
}
