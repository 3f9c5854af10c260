/*
 * Fills one of two home-screen lists from a CommentsResponse delivered by LiveData, then shows or
 * hides that list with its header. The mode fixed at construction picks the target. Mode 0 loads
 * the response's details items into the fragment's DetailsHolder, along with the fragment's ad
 * settings, repository, item callback and ads manager. Any other mode loads the card items into
 * the card adapter. After each refresh the adapter's item count decides visibility, so an empty
 * response hides the whole section.
 */
package app.callbacks;




import config.ItemActionCallback;
import app.ads.AdsManager;
import settings.AdSettings;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.listeners.DetailsHolder;
import app.listeners.MovieListAdapter;

import java.util.List;

import repository.MovieRepository;
import media.MediaItem2;

public final class AdapterRefreshObserver implements Observer {
    /**
     * Set once per instance: 0 selects the details list and every other value selects the card
     * list.
     */
    public final int mode;
    public final ContentFragment fragment;

    public AdapterRefreshObserver(final ContentFragment contentFragment, int n) {
        this.mode = n;
        this.fragment = contentFragment;
    }

    @Override
    public final void onChanged(final Object o) {
        switch (this.mode) {
            // Java matches case labels by value, not by position, so this default runs for every
            // mode except 0 even though it is written first.
            default: {
                final ContentFragment fragment = this.fragment;
                final responses.CommentsResponse response = (responses.CommentsResponse) o;
                final MovieListAdapter adapter = fragment.cardAdapter;
                final List<media.MediaItem2> items = response.getCardItems();
                final FragmentActivity activity = fragment.requireActivity();
                // The list and activity are assigned before notifyDataSetChanged so the rebind
                // reads the new items, and the count check below sees the same list.
                adapter.items = items;
                adapter.context = activity;
                adapter.notifyDataSetChanged();
                // 8 is View.GONE and 0 is View.VISIBLE; hiding the header together with the list
                // keeps an empty section from leaving a bare title on screen.
                if (fragment.cardAdapter.getItemCount() == 0) {
                    fragment.binding.cardsHeader.setVisibility(8);
                    fragment.binding.cardsList.setVisibility(8);
                    return;
                }
                fragment.binding.cardsList.setVisibility(0);
                fragment.binding.cardsHeader.setVisibility(0);
                break;
            }
            case 0: {
                final ContentFragment fragment = this.fragment;
                final responses.CommentsResponse response = (responses.CommentsResponse) o;
                final DetailsHolder holder = fragment.detailsHolder;
                final FragmentActivity activity = fragment.requireActivity();
                final List<MediaItem2> items = response.getDetailsItems();
                final AdSettings settings = fragment.adSettings;
                final MovieRepository movieRepository = fragment.movieRepository;
                final ItemActionCallback callback = fragment.itemActionCallback;
                final AdsManager adsManager = fragment.adsManager;
                // All five collaborators are handed over again on every change, so the holder
                // renders with whatever instances the fragment holds at that moment.
                holder.items = items;
                holder.context = activity;
                holder.adSettings = settings;
                holder.movieRepository = movieRepository;
                holder.itemActionCallback = callback;
                holder.adsManager = adsManager;
                holder.notifyDataSetChanged();
                if (fragment.detailsHolder.getItemCount() == 0) {
                    fragment.binding.detailsHeader.setVisibility(8);
                    fragment.binding.detailsList.setVisibility(8);
                    return;
                }
                fragment.binding.detailsHeader.setVisibility(0);
                fragment.binding.detailsList.setVisibility(0);
            }
        }
    }
}
