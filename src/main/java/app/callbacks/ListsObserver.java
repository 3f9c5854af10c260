/*
 * Copies parts of LiveData responses into the ContentFragment, chosen by order. Orders 0 and 1
 * fill the recommended and popular media adapters. Order 2 fills the cast adapter and shows or
 * hides the cast section. Any other order reads a LoginResponse and, when the subscription is
 * "expired", refreshes the token and watches that result with a SubscriptionEndedObserver of kind
 * 1.
 */
package app.callbacks;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.adapters.CastAdapter;
import app.credits.CastItem;
import app.listeners.MovieListAdapter;
import app.media.LoginResponse;
import responses.CommentsResponse;

import java.util.List;
import media.MediaItem2;

public final class ListsObserver implements Observer {
    /**
     * Works only as a branch selector for onChanged, not as a sequence number.
     */
    public final int order;
    public final ContentFragment fragment;

    public ListsObserver(ContentFragment fragment, int order) {
        this.order = order;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        switch (order) {
            case 0: {
                CommentsResponse t = (CommentsResponse) o;
                MovieListAdapter adapter = fragment.recommendedAdapter;
                List<MediaItem2> list = t.getRecommended();
                FragmentActivity activity = fragment.requireActivity();
                // The adapter's list and context are replaced, then the whole list is rebound.
                adapter.items = list;
                adapter.context = activity;
                adapter.notifyDataSetChanged();
                break;
            }
            case 1: {
                CommentsResponse t = (CommentsResponse) o;
                MovieListAdapter adapter = fragment.popularAdapter;
                List<MediaItem2> list = t.getPopular();
                FragmentActivity activity = fragment.requireActivity();
                adapter.items = list;
                adapter.context = activity;
                adapter.notifyDataSetChanged();
                break;
            }
            case 2: {
                CommentsResponse t = (CommentsResponse) o;
                CastAdapter adapter = fragment.castAdapter;
                List<CastItem> list = t.getCast();
                FragmentActivity activity = fragment.requireActivity();
                adapter.items = list;
                adapter.context = activity;
                adapter.notifyDataSetChanged();
                // An empty cast list hides both the cast heading and its recycler; any entry shows
                // them again.
                if (fragment.castAdapter.getItemCount() == 0) {
                    fragment.binding.linearCast.setVisibility(8);
                    fragment.binding.recyclerCast.setVisibility(8);
                } else {
                    fragment.binding.linearCast.setVisibility(0);
                    fragment.binding.recyclerCast.setVisibility(0);
                }
                break;
            }
            default: {
                LoginResponse t = (LoginResponse) o;
                // Only the exact lowercase string "expired" triggers a token refresh.
                if (t.getSubscription().equals("expired")) {
                    fragment.loginViewModel.refreshToken();
                    // The new observer is scoped to the fragment's view lifecycle, and each
                    // expired emission registers another one.
                    fragment.loginViewModel.tokenResult.observe(fragment.getViewLifecycleOwner(),
                            new SubscriptionEndedObserver(fragment, 1));
                }
                break;
            }
        }

    }
}
