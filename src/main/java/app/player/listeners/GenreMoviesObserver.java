/*
 * Shows a genre's titles once they arrive. Each emission builds a fresh app.browse grid adapter,
 * three columns wide, and replaces whatever the list held before. It reaches the activity and the
 * repository settings through the tapped row's outer adapter.
 */
package app.player.listeners;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.browse.GenresAdapter;
import media.MediaItem2;

/**
 * The titles of a tapped genre arrived: the genre dialog shows them in a grid.
 */
public final class GenreMoviesObserver implements Observer<PagedList<MediaItem2>> {
    public final int kind;
    /**
     * Typed by full name because the imported GenresAdapter is the app.browse one. Its outer field
     * leads back to the genre list's activity and repository.
     */
    public final app.player.listeners.GenresAdapter.GenreViewHolder holder;
    public final RecyclerView list;

    public GenreMoviesObserver(int kind, app.player.listeners.GenresAdapter.GenreViewHolder holder, RecyclerView list) {
        this.kind = kind;
        this.holder = holder;
        this.list = list;
    }

    @Override
    public void onChanged(PagedList<MediaItem2> titles) {
        GenresAdapter adapter = new GenresAdapter(holder.outer.activity, holder.outer.repository.settings);
        list.setLayoutManager(new GridLayoutManager(holder.outer.activity, 3));
        list.setAdapter(adapter);
        adapter.submitList(titles);
    }
}
