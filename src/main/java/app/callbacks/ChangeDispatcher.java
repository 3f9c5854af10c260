/*
 * Lifecycle observer that sends each changed value to one of four handlers chosen by kind, casting
 * owner, extra and the value to the types that handler needs. Kind 0 lays out a three-column grid
 * and submits a paged list to the casters adapter, and kind 1 refreshes the comment list of a
 * series screen. Kind 2 and every other kind pass their objects on to static methods of other
 * classes.
 */
package app.callbacks;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weltefen.am.ui.seriedetails.SerieDetailsActivity;
import com.paypal.pyplcheckout.ui.utils.SingleLiveEvent;
import com.stripe.android.paymentsheet.BasePaymentMethodsListFragment;
import com.stripe.android.paymentsheet.BasePaymentMethodsListFragment$setupRecyclerView$layoutManager$1;

import ads.callbacks.CommentSubmitObserver;
import app.util2.GridSpacingItemDecoration;
import app.util2.ViewUtils;
import responses.CommentsResponse;
import androidx.paging.PagedList;

/** Routes a changed value to the handler selected by {@code kind}. */
public final class ChangeDispatcher
    implements Observer {

  public ChangeDispatcher(int kind, Object owner, Object extra) {
      this.kind = kind;
      this.owner = owner;
      this.extra = extra;
  }

  /**
   * kind picks the handler; owner and extra must have the types that handler casts them to.
   */
  public final int kind;
  public final Object owner;
  public final Object extra;

  @Override
  public final void onChanged(Object value) {
    switch (kind) {
      case 0: {
        ContentFragment fragment = (ContentFragment) owner;
        RecyclerView rv = (RecyclerView) extra;
        PagedList data = (PagedList) value;
        // A null list is ignored; each non-null change builds a new grid manager and adds another
        // zero-spacing decoration.
        if (data != null) {
          rv.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
          rv.addItemDecoration(new GridSpacingItemDecoration(3, ViewUtils.dpToPx(fragment.requireActivity(), 0)));
          fragment.castersAdapter.submitList(data);
          rv.setAdapter(fragment.castersAdapter);
        }
        return;
      }
      case 1: {
        CommentSubmitObserver observer = (CommentSubmitObserver) owner;
        RecyclerView rv = (RecyclerView) extra;
        CommentsResponse response = (CommentsResponse) value;
        SerieDetailsActivity activity = observer.activity;
        // The comments adapter gets the new comments together with the activity's network state
        // and session store.
        activity.commentsAdapter.setItems(response.getComments(), activity, activity.networkState, activity.sessionStore);
        // The recycler view must already have an adapter, because its item count sets the scroll
        // target: with 5 items it scrolls to position 4, and with none it passes -1.
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        rv.setAdapter(activity.commentsAdapter);
        // notifyDataSetChanged redraws the whole list after setItems has replaced the data.
        activity.commentsAdapter.notifyDataSetChanged();
        return;
      }
      case 2:
        SingleLiveEvent.a((SingleLiveEvent) owner, (LifecycleOwner) extra, value);
        return;
      // Any kind other than 0 to 2 lands here and expects the value to be a Boolean.
      default:
        BasePaymentMethodsListFragment.m((BasePaymentMethodsListFragment) owner,
            (BasePaymentMethodsListFragment$setupRecyclerView$layoutManager$1) extra, (Boolean) value);
        return;
    }
  }
}
