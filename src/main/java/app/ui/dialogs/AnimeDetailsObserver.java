/*
 * Observes LiveData for the anime details screen, with the kind chosen at construction deciding
 * how each emitted value is cast. Kind 0 treats it as CastDetails and installs a new CastAdapter
 * in commentsView as a horizontal list; any other kind treats it as a CommentsResponse.
 */
package app.ui.dialogs;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.credits.CastDetails;
import responses.CommentsResponse;
import app.adapters.CastAdapter;
import app.util2.GridSpacingItemDecoration;
import app.util2.ViewUtils;

import com.weltefen.am.ui.animes.AnimeDetailsActivity;

public final class AnimeDetailsObserver implements androidx.lifecycle.Observer {

    // 0 fills the horizontal list, anything else hands the comments to the ads helper.
    public final int kind;
    public final AnimeDetailsActivity activity;

    public AnimeDetailsObserver(AnimeDetailsActivity activity, int itemsId) {
        this.kind = itemsId;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object items) {
        switch (kind)
        {
            case 0:
                // Each emission replaces commentAdapter with a new adapter holding the cast list.
                CastDetails cast = (CastDetails) items;
                activity.commentAdapter = new CastAdapter();
                activity.commentAdapter.items = cast.getCast();
                activity.commentAdapter.context = activity;
                activity.binding.commentsView.setAdapter(activity.commentAdapter);
                // Fixed size and disabled nested scrolling suit a row held inside a scrolling
                // page.
                activity.binding.commentsView.setHasFixedSize(true);
                activity.binding.commentsView.setNestedScrollingEnabled(false);
                activity.binding.commentsView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
                // One span with a spacing of 0 dp converted to pixels.
                activity.binding.commentsView.addItemDecoration(new GridSpacingItemDecoration(1, ViewUtils.dpToPx(activity, 0)));
                break;
            case 1:
            default:
                CommentsResponse castDetails = (CommentsResponse) items;
                // Only hands the comments to the comments adapter; this branch does not touch
                // commentsView.
                activity.commentsAdapter.setItems(castDetails.getComments(), activity, activity.authManager, activity.tokenManager);
                break;
        }
    }

}
