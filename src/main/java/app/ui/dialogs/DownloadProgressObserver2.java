/*
 * Turns each resume-progress record into the visibility and contents of one stream item's progress
 * bar, remaining-time text and two layouts. The views are shown only when the record has a tmdb id
 * equal to the item's id, a resume position, and a device id equal to the one ViewUtils reports
 * for the adapter's context. A null record or any failed check sets progress to 0 and hides all
 * four views.
 */
package app.ui.dialogs;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.media.ResumeInfo;
import streams.StreamGroup;
import app.time.TimeFormatter;
import app.util2.ViewUtils;

// 仅当保存的播放进度属于该条目且来自本设备时显示进度条，否则隐藏。
public final class DownloadProgressObserver2 implements Observer {
    public final LinearLayout container;
    public final TextView sizeText;
    public final LinearLayout sizeLayout;
    public final DetailsFragment.DetailsItemAdapter holder;
    public final ProgressBar progressBar;
    public final StreamGroup item;

    public DownloadProgressObserver2(DetailsFragment.DetailsItemAdapter detailsItemAdapter, StreamGroup streamGroup, ProgressBar progressBar, LinearLayout linearLayout, TextView textView, LinearLayout linearLayout2) {
        this.holder = detailsItemAdapter;
        this.item = streamGroup;
        this.progressBar = progressBar;
        this.sizeLayout = linearLayout;
        this.sizeText = textView;
        this.container = linearLayout2;
    }

    @Override
    public final void onChanged(Object obj) {
        ResumeInfo resumeInfo = (ResumeInfo) obj;
        DetailsFragment.DetailsItemAdapter detailsItemAdapter = this.holder;
        // getClass() throws NullPointerException here if the holder is null; the result is unused.
        detailsItemAdapter.getClass();
        ProgressBar progressBar = this.progressBar;
        View view = this.sizeLayout;
        TextView textView = this.sizeText;
        View view2 = this.container;
        if (resumeInfo == null) {
            progressBar.setProgress(0);
            // 8 is View.GONE; the 0 passed to setVisibility further down is View.VISIBLE.
            progressBar.setVisibility(8);
            textView.setVisibility(8);
            view.setVisibility(8);
            view2.setVisibility(8);
        } else {
            // The item's numeric id is turned into a string with String.valueOf before comparing,
            // so id 42 matches a tmdb id of "42".
            if (resumeInfo.getTmdbId() == null || resumeInfo.getResumePosition() == null || !resumeInfo.getTmdbId().equals(String.valueOf(this.item.getId()))) {
                progressBar.setProgress(0);
                progressBar.setVisibility(8);
                textView.setVisibility(8);
                view.setVisibility(8);
                view2.setVisibility(8);
            } else if (ViewUtils.getDeviceId(detailsItemAdapter.outer.context).equals(resumeInfo.getDeviceId())) {
                // Position 1800 of duration 3600 gives 1800 * 100.0 / 3600 = 50.0; multiplying by
                // 100.0 first makes the division floating point.
                double intValue = resumeInfo.getResumePosition().intValue() * 100.0 / resumeInfo.getMovieDuration().intValue();
                progressBar.setVisibility(0);
                view.setVisibility(0);
                // The cast truncates, so 33.9 percent shows as 33.
                progressBar.setProgress((int) intValue);
                // Remaining time comes from TimeFormatter.remaining with the record and its
                // duration, and ViewUtils.formatDuration with true renders it.
                textView.setText(ViewUtils.formatDuration(TimeFormatter.remaining(resumeInfo, resumeInfo.getMovieDuration().intValue()), true));
                textView.setVisibility(0);
                view2.setVisibility(0);
            } else {
                progressBar.setProgress(0);
                progressBar.setVisibility(8);
                textView.setVisibility(8);
                view.setVisibility(8);
                view2.setVisibility(8);
            }
        }
    }
}
