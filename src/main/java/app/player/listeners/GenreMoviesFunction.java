/*
 * Turns a tapped genre id into paged titles. invoke gives ObserverListener.list a loader, and the
 * loader asks the adapter's repository API for one page of that genre each time it is called.
 */
package app.player.listeners;

import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import datasource.ObserverListener;
import kotlin.jvm.functions.Function1;
import media.MediaItem2;

/**
 * Maps a tapped genre id to its paged titles (genres/media/show/{id}/{code}).
 */
public final class GenreMoviesFunction implements Function1<String, LiveData<PagedList<MediaItem2>>> {
    public final GenresAdapter adapter;
    public final int kind;

    public GenreMoviesFunction(GenresAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public LiveData<PagedList<MediaItem2>> invoke(String id) {
        // The settings id is read inside the loader, so each page request uses the id current at
        // that moment rather than at invoke time. Pages hold 12 titles and placeholders are off.
        return ObserverListener.list(page -> adapter.repository.api.getMediaGenreShow(id,
                adapter.repository.settings.getSettings().id, page), new PagedList.Config.Builder()
                .setEnablePlaceholders(false).setPageSize(12).build());
    }
}
