/*
 * Rx observer that refreshes the streaming-sources fragment's adapter with the comments from each
 * emitted CommentsResponse, passing along the fragment's activity, movie id and user id.
 * Subscription, errors and completion are ignored, so a failed request leaves the list unchanged.
 */
package app.ui.dialogs;

import android.annotation.SuppressLint;

import org.jetbrains.annotations.NotNull;

import responses.CommentsResponse;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class ListUpdateObserver implements Observer {
    public final StreamingSourcesFragment.SourceSelectionHandler parent;

    public ListUpdateObserver(StreamingSourcesFragment.SourceSelectionHandler parent) {
        this.parent = parent;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public final void onNext(Object comments) {
        CommentsResponse response = (CommentsResponse) comments;
        StreamingSourcesFragment owner = parent.owner;
        // The comments go to the adapter's showAds, and then notifyDataSetChanged rebinds every
        // row instead of only the changed ones.
        owner.adapter.showAds(response.getComments(), owner.activity, owner.movieId, owner.userId);
        owner.adapter.notifyDataSetChanged();
    }

    @Override
    public final void onError(Throwable e) {
    }

    @Override
    public final void onComplete() {
    }
}
