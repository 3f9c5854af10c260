package app.ui.dialogs;

import ads.callbacks.AdManager;
import io.reactivex.rxjava3.functions.Action;

/** Kind 9: records the episode an adapter has just offered for download (its currentItem). */
public final class DownloadInsertAction implements Action {
    public final AdManager adapter;
    public final int kind;

    public DownloadInsertAction(AdManager adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    /**
     * Inserts whatever currentItem holds when the action runs, not what it held when the action
     * was built.
     */
    @Override
    public void run() {
        adapter.episodesViewModel.movieDao.insertWatched(adapter.currentItem);
    }
}
