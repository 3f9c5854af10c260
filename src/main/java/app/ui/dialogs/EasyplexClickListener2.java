/*
 * Reloads an episode's comments whenever the comments adapter reports a change. The repository
 * call runs on the io scheduler and the reply arrives on the main thread. The adapter then gets
 * the new comments along with the outer fragment's context, a fresh ItemActionCallback and the
 * token manager.
 */
package app.ui.dialogs;

import comments.CommentsAdapter;
import config.ItemActionCallback;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Fetches an episode's comments again when the comments list changes (a comment posted or deleted).
 */
public final class EasyplexClickListener2 implements CommentsAdapter.OnCommentsChangedListener {
    public final int kind;
    public final StreamingSourcesFragment.SourceSelectionHandler owner;
    public final Integer episodeId;

    public EasyplexClickListener2(int kind, StreamingSourcesFragment.SourceSelectionHandler owner, Integer episodeId) {
        this.kind = kind;
        this.owner = owner;
        this.episodeId = episodeId;
    }

    @Override
    public void onCommentsChanged() {
        StreamingSourcesFragment outer = owner.outer;
        // The error handler is empty, so a failed reload leaves the previous comments on screen.
        outer.animeViewModel.repository.getEpisodeComments(episodeId, outer.settingsManager.getSettings().apiKey)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(reply -> outer.commentsAdapter.setComments(reply.getComments(), outer.context,
                        new ItemActionCallback(outer.settingsManager.preferences), outer.tokenManager), throwable -> { });
    }
}
