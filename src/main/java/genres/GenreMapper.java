/*
 * Turns a picked name into live paged media. invoke casts the stored view model according to kind
 * and passes ObserverListener.list two things: a page loader that calls the matching API with the
 * name, the settings id and the page number, and that view model's paging config.
 */
package genres;

import kotlin.jvm.functions.Function1;
import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import com.weltefen.am.ui.viewmodels.NetworksViewModel;
import com.weltefen.am.ui.viewmodels.StreamingGenresViewModel;

import datasource.ObserverListener;
import media.MediaItem2;

/**
 * Maps a picked name to its paged media: kind 2 a network's media (networks/media/show), kind 3
 * the latest episodes of the picked kind (media/{name}).
 */
public final class GenreMapper implements Function1<String, LiveData<PagedList<MediaItem2>>> {
    public final Object viewModel;
    public final int kind;

    public GenreMapper(Object viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public LiveData<PagedList<MediaItem2>> invoke(String name) {
        // Only kind 2 takes the networks path; any other kind casts to StreamingGenresViewModel,
        // so an object of the wrong type throws ClassCastException.
        if (kind == 2) {
            NetworksViewModel networks = (NetworksViewModel) viewModel;
            return ObserverListener.list(page -> networks.repository.api.getNetworkMediaShow(name,
                    networks.repository.settings.getSettings().id, page), networks.config);
        }
        StreamingGenresViewModel streaming = (StreamingGenresViewModel) viewModel;
        return ObserverListener.list(page -> streaming.service.api.getMediaByType(name,
                streaming.service.settings.getSettings().id, page), streaming.pagingConfig);
    }
}
