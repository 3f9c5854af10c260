/*
 * Reacts to LiveData values whose meaning depends on the mode and on the two constructor objects,
 * which each case casts to its own types. Mode 0 closes a suggestion dialog and shows a short
 * toast on success. Modes 1 and 2 draw the stored progress of an episode row or a stream-group
 * row. That progress appears only when it belongs to that row's item and to the current user. Any
 * other mode hands its target, data and a Boolean value to ComposeFormDataCollectionFragment.n.
 */
package app.callbacks;

import android.app.Dialog;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.ui.binding.AbstractDownloadEpisodeBinding;
import app.ui.binding.EpisodeItemBinding;


import com.stripe.android.paymentsheet.paymentdatacollection.ComposeFormDataCollectionFragment;

import ads.callbacks.AdManager;

import episodes.EpisodeAdapter;

import app.time.TimeFormatter;

import forms.FormInput;

import app.media.ResumeInfo;

import app.util2.ViewUtils;
import media.MediaItem2;
import app.suggest.Suggestion;

public final class ProgressObserver implements Observer {
	public final int mode;
	/**
	 * Which types target and data must have depends on the mode; a mismatch throws
	 * ClassCastException in onChanged.
	 */
	public final Object target;
	public final Object data;

	public ProgressObserver(int n, Object obj, Object obj2) {
		this.mode = n;
		this.target = obj;
		this.data = obj2;
	}

	@Override
	public final void onChanged(Object p) {
		switch (this.mode) {
			case 0: {
				Fragment fragment = (ContentFragment) this.target;
				Dialog dialog = (Dialog) this.data;
				Suggestion result = (Suggestion) p;
				if (result != null) {
					dialog.dismiss();
					// 0 is Toast.LENGTH_SHORT; the message is a fixed literal, not a string
					// resource.
					Toast.makeText(fragment.requireActivity(),
							"\u062a\u0645 \u0627\u0644\u0625\u0631\u0633\u0627\u0644 \u0628\u0646\u062c\u0627\u062d",
							0).show();
				}
				return;
			}
			case 1: {
				EpisodeAdapter.EpisodeViewHolder holder = (EpisodeAdapter.EpisodeViewHolder) this.target;
				MediaItem2 item = (MediaItem2) this.data;
				ResumeInfo progress = (ResumeInfo) p;
				EpisodeItemBinding itemBinding = holder.binding;
				// A null value and a mismatch both reset the bar to 0 and hide the bar and text,
				// so a reused row shows nothing left over from another item.
				if (progress != null) {
					// Only show progress for this item's own download
					if (progress.getMediaId() != null && progress.getProgress() != null && progress.getMediaId().equals(String.valueOf(item.getId()))
							&& ViewUtils.getUserKey(holder.this$0.context).equals(progress.getOwner())) {
						// Multiplying by 100.0 makes the division double: progress 30 of total 120
						// gives 25.0 and a bar at 25, where int division would give 0.
						double percent = progress.getProgress().intValue() * 100.0 / progress.getTotal().intValue();
						itemBinding.progressBar.setVisibility(0);
						// The int cast truncates, so 33.9 percent becomes 33.
						itemBinding.progressBar.setProgress((int) percent);
						String text = ViewUtils.formatTime(TimeFormatter.calculate(progress, progress.getTotal()), true);
						itemBinding.progressText.setText(text);
					} else {
						itemBinding.progressBar.setProgress(0);
						itemBinding.progressBar.setVisibility(8);
						itemBinding.progressText.setVisibility(8);
					}
				} else {
					itemBinding.progressBar.setProgress(0);
					itemBinding.progressBar.setVisibility(8);
					itemBinding.progressText.setVisibility(8);
				}
				return;
			}
			case 2: {
				AdManager.EpisodeViewHolder holder = (AdManager.EpisodeViewHolder) this.target;
				streams.StreamGroup item = (streams.StreamGroup) this.data;
				ResumeInfo progress = (ResumeInfo) p;
				AbstractDownloadEpisodeBinding itemBinding = holder.binding;
				if (progress != null) {
					// A match requires non-null media id, progress and total, and an id equal to
					// the item's id as a string (id 42 must match "42"). The owner must also equal
					// the user key taken from the enclosing adapter's context.
					if (progress.getMediaId() != null && progress.getProgress() != null && progress.getTotal() != null && progress.getMediaId().equals(String.valueOf(item.getId()))
							&& ViewUtils.getUserKey(holder.this$0.context).equals(progress.getOwner())) {
						double percent = progress.getProgress().intValue() * 100.0 / progress.getTotal().intValue();
						itemBinding.progressBar.setVisibility(0);
						itemBinding.progressBar.setProgress((int) percent);
						itemBinding.progressText.setVisibility(0);
						String text = ViewUtils.formatTime(TimeFormatter.calculate(progress, progress.getTotal()), true);
						itemBinding.progressText.setText(text);
					} else {
						itemBinding.progressBar.setProgress(0);
						itemBinding.progressBar.setVisibility(8);
						itemBinding.progressText.setVisibility(8);
					}
				} else {
					itemBinding.progressBar.setProgress(0);
					itemBinding.progressBar.setVisibility(8);
					itemBinding.progressText.setVisibility(8);
				}
				return;
			}
			default:
				ComposeFormDataCollectionFragment.n((ComposeFormDataCollectionFragment) this.target, (FormInput) this.data, (Boolean) p);
				return;
		}
	}
}
