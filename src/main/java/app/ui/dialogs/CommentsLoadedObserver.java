/*
 * Receives the comments fetched again after a post. It fills the fragment's shared comments
 * adapter and sets it on the callback's list.
 */
package app.ui.dialogs;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import responses.CommentsResponse;

/** Shows the comments reloaded after a post in the callback's list. */
public final class CommentsLoadedObserver implements Observer<CommentsResponse> {
    public final CommentSubmitCallback callback;

    public CommentsLoadedObserver(CommentSubmitCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onNext(CommentsResponse response) {
        // Reaches the fragment through the callback's owner and its episode row adapter.
        DetailsFragment fragment = callback.owner.itemAdapter.fragment;
        fragment.adapter.setItems(response.getComments(), fragment.context, fragment.options, fragment.tokenManager);
        // Setting the adapter after setItems means the list binds from the new items at once.
        callback.recyclerView.setAdapter(fragment.adapter);
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
