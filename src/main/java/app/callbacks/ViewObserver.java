/*
 * Observes LiveData with three behaviours chosen by kind, casting the untyped owner and view slots
 * to suit each one. Kind 0 shows a PagedList in the ContentFragment's vertical listAdapter. Kind 1
 * shows a PagedList in the carousel's GenresAdapter as a three-column grid. Any other kind turns a
 * ResumeInfo into the watch-progress bar and remaining-time label of one StreamGroup's row.
 */
package app.callbacks;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads2.RewardAdsManager;
import app.carousel.CarouselAdapter;
import app.media.ResumeInfo;
import androidx.paging.PagedList;
import app.browse.GenresAdapter;
import streams.StreamGroup;
import app.time.TimeFormatter;
import app.ui.binding.ProgressBinding;
import app.util2.GridSpacingItemDecoration;
import app.util2.ViewUtils;

public final class ViewObserver implements Observer {

    public final int kind;
    /**
     * Holds a ContentFragment, a CarouselAdapter.HistoryHandler or a
     * RewardAdsManager.RewardAdsListener, depending on kind.
     */
    public final Object owner;
    /**
     * Holds a RecyclerView for kinds 0 and 1, and a StreamGroup for any other kind.
     */
    public final Object view;

    public ViewObserver(int kind, Object owner, Object view) {
        this.kind = kind;
        this.owner = owner;
        this.view = view;
    }

    @Override
    public void onChanged(Object o) {
        switch (kind) {
            case 0: {
                ContentFragment a = (ContentFragment) owner;
                RecyclerView rl = (RecyclerView) view;
                PagedList ad = (PagedList) o;
                if (ad != null) {
                    rl.setLayoutManager(new LinearLayoutManager(a.getActivity()));
                    rl.addItemDecoration(new GridSpacingItemDecoration(1, ViewUtils.dpToPx(a.requireActivity(), 0)));
                    // setHasFixedSize tells the RecyclerView that adapter changes do not alter its
                    // own size, so it can skip re-measuring itself.
                    rl.setHasFixedSize(true);
                    a.listAdapter.submitList(ad);
                    rl.setAdapter(a.listAdapter);
                }
                break;
            }
            case 1: {
                CarouselAdapter.HistoryHandler h = (CarouselAdapter.HistoryHandler) owner;
                RecyclerView rv = (RecyclerView) view;
                PagedList data = (PagedList) o;
                CarouselAdapter carousel = h.carousel;
                // Unlike kind 0, this branch has no null check, so a null PagedList is passed
                // straight to submitList.
                rv.setLayoutManager(new GridLayoutManager(carousel.context, 3));
                rv.addItemDecoration(new GridSpacingItemDecoration(3, ViewUtils.dpToPx(carousel.context, 0)));
                GenresAdapter adapter = carousel.adapter;
                adapter.submitList(data);
                rv.setAdapter(adapter);
                break;
            }
            default: {
                RewardAdsManager.RewardAdsListener rah = (RewardAdsManager.RewardAdsListener) owner;
                StreamGroup i = (StreamGroup) view;

                ResumeInfo info = (ResumeInfo) o;

                ProgressBinding progressBinding = rah.binding;

                if (info != null) {
                    // Progress appears only when the ResumeInfo has a tmdb id and a position, the
                    // tmdb id equals the StreamGroup's id as text, and the stored device id equals
                    // this device's id; anything else takes the hidden branch.
                    if (info.getTmdbId() != null
                            && info.getResumePosition() != null
                            && info.getTmdbId().equals(String.valueOf(i.getId()))
                            && ViewUtils.getDeviceId(rah.manager.context)
                            .equals(info.getDeviceId())) {

                        // The percentage is computed in double arithmetic and truncated by the
                        // cast. For example, position 1800 of duration 7200 gives 25.0, which
                        // becomes 25.
                        double progress = (info.getResumePosition().intValue() * 100.0)
                                / info.getMovieDuration().intValue();

                        progressBinding.progressBar.setVisibility(0);
                        progressBinding.progressBar.setProgress((int) progress);
                        // The remaining time comes from TimeFormatter.getRemainingTime and is
                        // formatted by ViewUtils.formatDuration with its flag set to true.
                        String remaining = ViewUtils.formatDuration(
                                TimeFormatter.getRemainingTime(info, info.getMovieDuration()), true);
                        progressBinding.timeRemaining.setText(remaining);
                        progressBinding.timeRemaining.setVisibility(0);

                    } else {
                        // Progress is reset to 0 before the bar and the label are hidden, so a
                        // later display starts from an empty bar.
                        progressBinding.progressBar.setProgress(0);
                        progressBinding.progressBar.setVisibility(8);
                        progressBinding.timeRemaining.setVisibility(8);
                    }

                } else {
                    progressBinding.progressBar.setProgress(0);
                    progressBinding.progressBar.setVisibility(8);
                    progressBinding.timeRemaining.setVisibility(8);
                }
                break;
            }
        }
    }
}
