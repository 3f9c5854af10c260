/*
 * Handles two LiveData results for a ContentFragment. Mode 0 loads tile items into the tile
 * adapter and shows or hides that section by item count. Any other mode reads a LoginResponse.
 * When its subscription field is "expired", it asks the subscription view model to expire the
 * subscription and hands the outcome to HomeContentObserver mode 3, which announces the end and
 * returns to the splash screen.
 */
package app.callbacks;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.listeners.MovieListAdapter;

import java.util.List;

public final class ExpiryObserver implements Observer {
    public final int mode;
    public final ContentFragment fragment;

    public ExpiryObserver(final ContentFragment contentFragment, int n) {
        this.mode = n;
        this.fragment = contentFragment;
    }

    @Override
    public final void onChanged(final Object o) {
        switch (this.mode) {
            case 0: {
                final ContentFragment fragment = this.fragment;
                final responses.CommentsResponse response = (responses.CommentsResponse) o;
                final MovieListAdapter adapter = fragment.tileAdapter;
                final List<media.MediaItem2> items = response.getTileItems();
                final FragmentActivity activity = fragment.requireActivity();
                adapter.items = items;
                adapter.context = activity;
                adapter.notifyDataSetChanged();
                // Zero tiles hide both the header and the list (8 is View.GONE); one or more show
                // them (0 is View.VISIBLE).
                if (fragment.tileAdapter.getItemCount() == 0) {
                    fragment.binding.tilesHeader.setVisibility(8);
                    fragment.binding.tilesList.setVisibility(8);
                    return;
                }
                fragment.binding.tilesHeader.setVisibility(0);
                fragment.binding.tilesList.setVisibility(0);
                break;
            }
            default: {
                final ContentFragment fragment = this.fragment;
                final app.media.LoginResponse loginResponse = (app.media.LoginResponse) o;
                // The comparison is exact and case-sensitive, so "Expired" or any other value
                // leaves the session alone.
                if (loginResponse.getSubscription().equals("expired")) {
                    fragment.subscriptionViewModel.expireSubscription();
                    // The follow-up observer is bound to the fragment's view lifecycle, so
                    // LiveData drops it when the view is destroyed.
                    fragment.subscriptionViewModel.expiryData.observe(fragment.getViewLifecycleOwner(), new HomeContentObserver(fragment, 3));
                    break;
                }
                break;
            }
        }
    }
}
