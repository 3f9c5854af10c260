/*
 * Shows or hides a resume-progress row for one stream item whenever resume info is emitted. The
 * progress bar, time text and containers appear only when the info belongs to this item's TMDB id
 * and to this device. Any other value, including null, resets progress to zero and hides them all.
 */
package ads.callbacks;

import app.time.TimeFormatter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.media.ResumeInfo;
import app.util2.ViewUtils;

import streams.StreamGroup;

public final class DownloadProgressObserver implements androidx.lifecycle.Observer {
    public final AdManager.EpisodeViewHolder owner;
    public final StreamGroup item;
    public final ProgressBar progressBar;
    public final LinearLayout progressContainer;
    public final TextView progressText;
    public final LinearLayout container;

    public DownloadProgressObserver(
            AdManager.EpisodeViewHolder owner,
            StreamGroup item, ProgressBar progressBar, LinearLayout progressContainer, TextView progressText, LinearLayout container) {
        this.owner = owner;
        this.item = item;
        this.progressBar = progressBar;
        this.progressContainer = progressContainer;
        this.progressText = progressText;
        this.container = container;
    }

    @Override
    public void onChanged(Object o) {
        ResumeInfo resumeInfo = (ResumeInfo) o;
        // Every check must pass. Null fields are rejected before equals is called, the ids are
        // compared as strings, and the device id is read through the adapter's context.
        if (resumeInfo != null && resumeInfo.getTmdbId() != null && resumeInfo.getResumePosition() != null
                && resumeInfo.getTmdbId().equals(String.valueOf(item.getTmdbId()))
                && ViewUtils.getDeviceId(owner.adapter.context).equals(resumeInfo.getDeviceId())) {
            // Update UI with resume progress
            double progressPercentage = (resumeInfo.getResumePosition() * 100.0) / resumeInfo.getMovieDuration();
            progressBar.setVisibility(View.VISIBLE);
            progressContainer.setVisibility(View.VISIBLE);
            // The cast truncates the percentage; for example, position 1799 of duration 3600 gives
            // 49.97, shown as a bar value of 49.
            progressBar.setProgress((int) progressPercentage);
            // The time text is built from the resume info and the duration, then formatted for
            // display.
            String formattedTime = TimeFormatter.format(resumeInfo,resumeInfo.getMovieDuration());
            String textT = ViewUtils.formatDuration(formattedTime, true);
            progressText.setText(textT);
            progressText.setVisibility(View.VISIBLE);
            container.setVisibility(View.VISIBLE);
        } else {
            // Hide progress when there is no matching resume info
            progressBar.setProgress(0);
            progressBar.setVisibility(View.GONE);
            progressText.setVisibility(View.GONE);
            progressContainer.setVisibility(View.GONE);
            container.setVisibility(View.GONE);
        }
    }

}
