package app.observers;

import androidx.lifecycle.Observer;

import app.browse.NetworkGenresFragment;
import app.browse.NetworkSelectionListener;
import app.model2.MediaCategories;
import app.subscriptions.SubscriptionInfo;
import browse.FavouriteMoviesFragment;

/**
 * kind 2: the networks arrived, the network picker of the genres tab offers them. kind 5: the
 * user's favourites kept on the server arrived, the animes tab of My List shows them.
 */
public final class LabelObserver implements Observer<Object> {
    public final Object owner;
    public final int kind;

    public LabelObserver(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        // Only kind 2 is checked; every other kind is handled as kind 5 and its value cast to
        // SubscriptionInfo.
        if (kind == 2) {
            NetworkGenresFragment fragment = (NetworkGenresFragment) owner;
            // The networks are set before the listener is attached.
            fragment.binding.genreSpinner.setItem(((MediaCategories) value).getNetworks());
            fragment.binding.genreSpinner.setOnItemSelectedListener(new NetworkSelectionListener(fragment));
            return;
        }
        FavouriteMoviesFragment fragment = (FavouriteMoviesFragment) owner;
        // Only the "anime" entries of the favourites are shown.
        fragment.adapter.items = ((SubscriptionInfo) value).getMediaList("anime");
        fragment.adapter.context = fragment.requireActivity();
        fragment.adapter.notifyDataSetChanged();
        // The adapter is set again on every change; the empty view shows while the list has no
        // items.
        fragment.binding.list.setAdapter(fragment.adapter);
        fragment.binding.list.setEmptyView(fragment.binding.emptyView);
    }
}
