/*
 * Turns home-screen LiveData results into UI changes for a ContentFragment, with the mode picking
 * the branch. Mode 0 fills the streaming section and mode 1 the movies section; both hide their
 * header and list when the adapter is empty. Mode 2 reads a SubscriptionStatus and, when no time
 * remains, refreshes the subscription and re-enters this class with mode 3. Mode 3, and any other
 * value, ends the session: it shows a message, opens SplashActivity and finishes the current
 * activity.
 */
package app.callbacks;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.listeners.MovieListAdapter2;

import com.weltefen.am.ui.splash.SplashActivity;

import java.util.List;

import streaming.StreamingAdapter;

import app.util2.ViewUtils;
import app.subscriptions.SubscriptionInfo;
import app.auth.SubscriptionStatus;

public final class HomeContentObserver implements Observer {
    public final int mode;
    public final ContentFragment fragment;

    public HomeContentObserver(final ContentFragment contentFragment, int n) {
        this.mode = n;
        this.fragment = contentFragment;
    }

    @Override
    public final void onChanged(final Object o) {
        switch (this.mode) {
            // Reached through mode 3 from ExpiryObserver and from mode 2 below. Any arrival
            // triggers the sign-out flow, whatever the SubscriptionInfo holds.
            default: {
                final ContentFragment fragment = this.fragment;
                final SubscriptionInfo info = (SubscriptionInfo) o;
                ViewUtils.showMessage(fragment.requireActivity(), "You Subscription has ended !");
                // SplashActivity is started before finish(), so the app has a screen to show once
                // this activity is gone.
                fragment.startActivity(new Intent(fragment.requireActivity(), SplashActivity.class));
                fragment.requireActivity().finish();
                break;
            }
            case 0: {
                final ContentFragment fragment = this.fragment;
                final responses.CommentsResponse response = (responses.CommentsResponse) o;
                final StreamingAdapter adapter = fragment.streamingAdapter;
                final FragmentActivity activity = fragment.requireActivity();
                // Items and context are set before notifyDataSetChanged, so rows rebind against
                // the new list.
                adapter.items = response.getStreamingItems();
                adapter.context = activity;
                adapter.notifyDataSetChanged();
                if (fragment.streamingAdapter.getItemCount() == 0) {
                    fragment.binding.streamingHeader.setVisibility(8);
                    fragment.binding.streamingList.setVisibility(8);
                    return;
                }
                fragment.binding.streamingHeader.setVisibility(0);
                fragment.binding.streamingList.setVisibility(0);
                break;
            }
            case 1: {
                final ContentFragment fragment = this.fragment;
                final responses.CommentsResponse response = (responses.CommentsResponse) o;
                final MovieListAdapter2 adapter = fragment.movieListAdapter;
                final List<media.MediaItem2> items = response.getMovieItems();
                final FragmentActivity activity = fragment.requireActivity();
                adapter.movies = items;
                adapter.context = activity;
                adapter.notifyDataSetChanged();
                if (fragment.movieListAdapter.getItemCount() == 0) {
                    fragment.binding.moviesHeader.setVisibility(8);
                    fragment.binding.moviesList.setVisibility(8);
                    return;
                }
                fragment.binding.moviesHeader.setVisibility(0);
                fragment.binding.moviesList.setVisibility(0);
                break;
            }
            case 2: {
                final ContentFragment fragment = this.fragment;
                final SubscriptionStatus status = (SubscriptionStatus) o;
                // Zero or a negative value counts as ended: 0 or -3 trigger a refresh, while 1
                // leaves things as they are.
                if (status.getRemaining() <= 0) {
                    fragment.subscriptionViewModel.refreshSubscription();
                    // The refresh result goes to mode 3 of this class, which signs the user out as
                    // soon as refreshData emits.
                    fragment.subscriptionViewModel.refreshData.observe(fragment.getViewLifecycleOwner(), new HomeContentObserver(fragment, 3));
                    break;
                }
                break;
            }
        }
    }
}
