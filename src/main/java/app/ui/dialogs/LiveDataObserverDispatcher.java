/*
 * Handles LiveData emissions for several screens through one Observer. The kind picks a branch,
 * and target and data are cast to what that branch needs alongside the emitted value. Branches
 * either fill views (the resume banner, a paged grid, the favourites list), dismiss a report
 * dialog once a non-null result arrives, or forward the event to the payment sheet activities.
 * Null emissions are skipped by the report and paged-list branches, and they hide the resume
 * banner in kind 0.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weltefen.am.R;
import com.weltefen.am.ui.animes.AnimeDetailsActivity;
import com.weltefen.am.ui.animes.ResumeEpisodeCallback;
import com.weltefen.am.ui.moviedetails.MovieDetailsActivity;
import com.weltefen.am.ui.seriedetails.SerieDetailsActivity;
import com.stripe.android.paymentsheet.PaymentOptionContract;
import com.stripe.android.paymentsheet.PaymentOptionsActivity;
import com.stripe.android.paymentsheet.PaymentSheetActivity;
import com.stripe.android.paymentsheet.PaymentSheetContract;
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel;

import java.util.List;

import app.callbacks.ContentFragment;
import app.util2.GridSpacingItemDecoration;
import app.util2.ViewUtils;
import app.ui.binding.ListBinding;
import browse.AnimeAdapter;
import browse.FavouriteMoviesFragment;
import media.AnimeDetails;
import media.MediaItem2;
import androidx.paging.PagedList;
import reports.ReportResult;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

/**
 * LiveData observer shared by several screens; {@code kind} selects how the
 * emitted value is handled.
 */
public final class LiveDataObserverDispatcher implements Observer {
    /**
     * Values 0 to 6 each have their own branch, and every other value forwards to the payment
     * sheet handler.
     */
    public final int kind;
    public final Object target;
    public final Object data;

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0: {
                AnimeDetailsActivity activity = (AnimeDetailsActivity) target;
                MediaItem2 media = (MediaItem2) data;
                AnimeDetails resume = (AnimeDetails) obj;
                // A non-null resume entry shows the banner (0 is VISIBLE). In legacy mode 1 the
                // episode is loaded as LiveData by numeric id and observed with the activity's
                // lifecycle. Other modes use the RxJava call with the settings token. parseInt
                // throws NumberFormatException if episodeId is not a decimal integer.
                if (resume != null) {
                    activity.binding.resumeLayout.setVisibility(0);
                    activity.binding.resumeTitle.setText(resume.getTitle());
                    if (activity.settingsManager.getSettings().getLegacyMode() == 1) {
                        activity.repository.getEpisodeLive(Integer.parseInt(resume.episodeId))
                                .observe(activity, new ResumeEpisodeObserver(0, activity, resume));
                    } else {
                        activity.repository.getEpisode(String.valueOf(resume.episodeId),
                                        activity.settingsManager.getSettings().token)
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new ResumeEpisodeCallback(activity, resume));
                    }
                    // A new play listener is set on each non-null emission and replaces the
                    // previous one.
                    activity.binding.resumePlay.setOnClickListener(new ResumeClickListener(0, activity, media, resume));
                } else {
                    // Visibility 8 is GONE, which hides the banner when there is nothing to
                    // resume.
                    activity.binding.resumeLayout.setVisibility(8);
                }
                break;
            }
            case 1: {
                AnimeDetailsActivity activity = (AnimeDetailsActivity) target;
                Dialog dialog = (Dialog) data;
                ReportResult result = (ReportResult) obj;
                // Only a non-null report result dismisses the dialog and shows the success toast.
                if (result != null) {
                    dialog.dismiss();
                    Toast.makeText(activity, "Your report has been submitted successfully", 0).show();
                }
                break;
            }
            case 2: {
                ContentFragment fragment = (ContentFragment) target;
                RecyclerView recyclerView = (RecyclerView) data;
                PagedList adapterData = (PagedList) obj;
                if (adapterData != null) {
                    // Uses a 3-column grid and a spacing decoration of 0 dp converted to pixels.
                    // The paged list is submitted to the fragment's adapter before that adapter is
                    // attached to the RecyclerView.
                    recyclerView.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
                    recyclerView.addItemDecoration(new GridSpacingItemDecoration(3,
                            ViewUtils.dpToPx(fragment.requireActivity(), 0)));
                    fragment.adapter.submitList(adapterData);
                    recyclerView.setAdapter(fragment.adapter);
                }
                break;
            }
            case 3: {
                Context context = (MovieDetailsActivity) target;
                Dialog dialog = (Dialog) data;
                ReportResult result = (ReportResult) obj;
                if (result != null) {
                    dialog.dismiss();
                    ViewUtils.showToast(context.getApplicationContext(), context.getString(R.string.report_sent));
                }
                break;
            }
            case 4: {
                FavouriteMoviesFragment fragment = (FavouriteMoviesFragment) target;
                AnimeAdapter adapter = (AnimeAdapter) data;
                // Replaces the adapter's items and context with the emitted list and the
                // fragment's activity, then refreshes it and attaches it to the list view. The
                // empty view is shown whenever the list has no rows.
                List list = (List) obj;
                FragmentActivity activity = fragment.requireActivity();
                adapter.items = list;
                adapter.context = activity;
                adapter.notifyDataSetChanged();
                fragment.binding.listView.setAdapter(adapter);
                ListBinding binding = fragment.binding;
                binding.listView.setEmptyView(binding.emptyView);
                break;
            }
            case 5: {
                Context context = (SerieDetailsActivity) target;
                Dialog dialog = (Dialog) data;
                ReportResult result = (ReportResult) obj;
                if (result != null) {
                    dialog.dismiss();
                    ViewUtils.showToast(context.getApplicationContext(), context.getString(R.string.report_sent));
                }
                break;
            }
            case 6: {
                // Passes the activity, its contract args and the emitted event to a static method
                // of PaymentOptionsActivity.
                PaymentOptionsActivity.E((PaymentOptionsActivity) target, (PaymentOptionContract.Args) data,
                        (BaseSheetViewModel.Event) obj);
                break;
            }
            default: {
                // Any kind above 6 passes the activity, its args and the event to a static method
                // of PaymentSheetActivity.
                PaymentSheetActivity.L((PaymentSheetActivity) target, (PaymentSheetContract.Args) data,
                        (BaseSheetViewModel.Event) obj);
                break;
            }
        }
    }

    /**
     * Stores kind, target and data without checks. Casts happen only when a value is emitted.
     */
    public LiveDataObserverDispatcher(int kind, Object target, Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }
}
