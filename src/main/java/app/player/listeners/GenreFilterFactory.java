package app.player.listeners;

import kotlin.jvm.functions.Function1;
import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import com.weltefen.am.ui.viewmodels.GenresViewModel;
import com.weltefen.am.ui.viewmodels.StreamingGenresViewModel;

import datasource.ObserverListener;
import media.MediaItem2;

/**
 * Maps a picked genre id to its paged media: kind 1 the series of a genre (genres/series/show),
 * kind 3 its animes (genres/animes/show), kind 2 the channels of a live TV category
 * (categories/streaming/show), or of a list name such as "streaming" (the home's Live TV header),
 * every channel: media/{name}.
 */
public final class GenreFilterFactory implements Function1<String, LiveData<PagedList<MediaItem2>>> {
    /**
     * invoke casts this to GenresViewModel for kinds 1 and 3 and to StreamingGenresViewModel for
     * any other kind; a mismatched pair throws ClassCastException on first use.
     */
    public final Object viewModel;
    public final int kind;

    public GenreFilterFactory(Object viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public LiveData<PagedList<MediaItem2>> invoke(String id) {
        if (kind == 1) {
            GenresViewModel genres = (GenresViewModel) viewModel;
            // The settings id is read again on every page load, not once per invoke, so a settings
            // change applies to later pages of the same list.
            return ObserverListener.list(page -> genres.movieRepository.api.getSeriesGenreShow(id,
                    genres.movieRepository.settings.getSettings().id, page), genres.config);
        }
        if (kind == 3) {
            GenresViewModel genres = (GenresViewModel) viewModel;
            return ObserverListener.list(page -> genres.movieRepository.api.getAnimeGenreShow(id,
                    genres.movieRepository.settings.getSettings().id, page), genres.config);
        }
        StreamingGenresViewModel streaming = (StreamingGenresViewModel) viewModel;
        // Only an id made wholly of digits is a category id; any other id, the empty string
        // included, is sent as a list name. A null id throws here.
        if (!id.matches("\\d+")) {
            return ObserverListener.list(page -> streaming.service.api.getMediaByType(id,
                    streaming.service.settings.getSettings().id, page), streaming.pagingConfig);
        }
        return ObserverListener.list(page -> streaming.service.api.getStreamingCategoryShow(id,
                streaming.service.settings.getSettings().id, page), streaming.pagingConfig);
    }
}
