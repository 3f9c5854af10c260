/*
 * Shows one list of downloads in a RecyclerView: the finished ones when the "completed" argument
 * is true, the others when it is false. Each onStart subscribes to the download status flow of
 * RequestManager's dao. Every emitted list is wrapped in Item objects, filtered by completion and
 * by the activity's search view model, mapped, and sorted newest first on an io thread, then
 * handed to a CallbackAdapter on the main thread. onListLoaded swaps the rows and redraws them,
 * and onStop drops the subscription. A tap pauses or resumes a row, and a long press opens a popup
 * that cancels it.
 */
package app.downloads;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weltefen.am.R;

import java.util.ArrayList;
import java.util.List;

import app.callbacks2.CallbackAdapter;
import app.download.RequestManager;
import app.callback.ItemConsumer;
import app.equality.KeyedItem;
import downloads.SortConfig;
import mapping.DownloadMapper;
import entity.DownloadInfo;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import model.Item;
import sorting.BaseSorting;
import sorting.ColumnSorting;
import sorting.SortingComparator;
import status.StatusChecks;
import timber.log.Timber;

/**
 * One list of the download manager: the queued downloads, or (argument "completed") the finished
 * ones, newest first. A tap pauses or resumes a download; a long press offers to delete it.
 */
public class DownloadsFragment extends Fragment {
    /**
     * Holds the download-flow subscription. onStop clears it instead of disposing it, so the next
     * onStart can add a new subscription to it.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * The adapter's backing rows, read by position. onListLoaded replaces them as a whole.
     */
    public final List<KeyedItem> items = new ArrayList<>();
    /**
     * Null until onCreateView has run, which is why onListLoaded checks it before redrawing.
     */
    public RecyclerView list;
    /** Keeps the downloads of this list: finished ones, or the others. */
    public ItemConsumer filterPredicate;
    /**
     * Orders rows by dateAdded, descending; its sortFunction is the comparator used by sorted() in
     * onStart.
     */
    public SortConfig sortConfig = new SortConfig(new SortingComparator(new ColumnSorting(ColumnSorting.Column.dateAdded, BaseSorting.SortDirection.DESC)));

    /**
     * The flag goes into the arguments so it survives recreation of the fragment; onStart reads it
     * back.
     */
    public static DownloadsFragment newInstance(boolean completed) {
        DownloadsFragment fragment = new DownloadsFragment();
        Bundle args = new Bundle();
        args.putBoolean("completed", completed);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(new Adapter());
        return list;
    }

    @Override
    public void onStart() {
        super.onStart();
        boolean completed = requireArguments().getBoolean("completed");
        // Rebuilt on each start. With completed = true only SUCCESS items pass; with false every
        // other status passes, including paused and failed ones.
        filterPredicate = item -> (((Item) item).header.status == StatusChecks.SUCCESS) == completed;
        // Scoped to the activity, so every list fragment in it shares one search view model.
        DownloadsViewModel viewModel = new ViewModelProvider(requireActivity()).get(DownloadsViewModel.class);
        CallbackAdapter search = new CallbackAdapter(viewModel, 0);
        // Each emission carries the full download list and is reprocessed from scratch. An error
        // is logged and, as in any Rx stream, ends the subscription until the next onStart.
        disposables.add(RequestManager.getInstance(requireContext()).dao.getDownloadStatusFlow().downloads
                .subscribeOn(Schedulers.io())
                .flatMapSingle(infos -> Flowable.fromIterable(infos)
                        .map(Item::new)
                        .filter(filterPredicate)
                        .filter(search)
                        .map(new DownloadMapper(1))
                        .sorted(sortConfig.sortFunction)
                        .toList())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackAdapter(this, 4), e -> Timber.e((Throwable) e)));
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops updates while the fragment is not visible; onStart subscribes again.
        disposables.clear();
    }

    /**
     * Replaces the rows wholesale instead of diffing them, so notifyDataSetChanged redraws every
     * visible row.
     */
    public void onListLoaded(List loaded) {
        items.clear();
        items.addAll(loaded);
        if (list != null) {
            list.getAdapter().notifyDataSetChanged();
        }
    }

    final class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View row = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            DownloadInfo info = items.get(position).header;
            ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(info.fileName);
            // Checks run in order: SUCCESS, PAUSED, ERROR, then progress. For example, 250 of 1000
            // bytes gives 250 * 100 / 1000 = "25%", with integer division truncating. A totalBytes
            // of 0 or less shows "Waiting".
            String state = info.status == StatusChecks.SUCCESS ? "Done"
                    : info.status == StatusChecks.PAUSED ? "Paused"
                    : info.status == StatusChecks.ERROR ? "Failed"
                    : info.totalBytes > 0 ? (info.downloadedBytes * 100 / info.totalBytes) + "%" : "Waiting";
            ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(state);
            // The listeners capture this bind's info, so a row acts on the id it was last bound
            // to; rebinding replaces both listeners.
            RequestManager manager = RequestManager.getInstance(holder.itemView.getContext());
            holder.itemView.setOnClickListener(v -> manager.pauseResume(info.id));
            holder.itemView.setOnLongClickListener(v -> {
                PopupMenu popup = new PopupMenu(v.getContext(), v);
                popup.inflate(R.menu.download_item_popup);
                // Every menu item cancels the download; the item that was picked is not checked.
                popup.setOnMenuItemClickListener(item -> {
                    manager.cancel(info.id);
                    return true;
                });
                popup.show();
                // Returning true consumes the long press, so the click listener does not also
                // pause or resume.
                return true;
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
