/*
 * Maps a selected genre or category id to a LiveData of paged MediaItem2 lists for the player's
 * browse panel. Each invoke builds a fresh paged list whose pages come from the ApiService
 * endpoint that matches kind, sending the id, the settings' apiKey and the page number.
 */
package app.player.callbacks;

import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import com.weltefen.am.ui.player.activities.EasyPlexMainPlayer;

import app.api.ApiService;
import datasource.ObserverListener;
import kotlin.jvm.functions.Function1;
import media.MediaItem2;

/**
 * The paged list of the genre (or channel category) whose id the player selected: kind 0 movies,
 * 1 series, 2 animes, 3 channels.
 */
public final class QualityPageFunction implements Function1<String, LiveData<PagedList<MediaItem2>>> {
    public final EasyPlexMainPlayer player;
    public final int kind;

    public QualityPageFunction(EasyPlexMainPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public LiveData<PagedList<MediaItem2>> invoke(String id) {
        ApiService api = player.apiRepository.api;
        String code = player.settingsManager.getSettings().apiKey;
        // Pages hold 12 items, and the next load starts once access comes within 12 items of the
        // loaded end; placeholders are off, so the list holds only loaded items.
        PagedList.Config config = new PagedList.Config.Builder().setPageSize(12).setPrefetchDistance(12).setEnablePlaceholders(false).build();
        switch (kind) {
            case 1:
                return ObserverListener.list(page -> api.getSeriesGenreShow(id, code, page), config);
            case 2:
                return ObserverListener.list(page -> api.getAnimeGenreShow(id, code, page), config);
            case 3:
                return ObserverListener.list(page -> api.getStreamingCategoryShow(id, code, page), config);
            // Kind 0 and any value outside 1 to 3 land here.
            default:
                return ObserverListener.list(page -> api.getMoviesGenrePage(id, code, page), config);
        }
    }
}
