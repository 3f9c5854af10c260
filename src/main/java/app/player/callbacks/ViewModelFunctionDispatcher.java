/*
 * Used as a switchMap function: each season id yields a new LiveData paged list whose single page
 * is that season's episodes. The data source loads everything in loadInitial with a blocking API
 * call and reports no key before or after it, so the paging library never asks for more pages.
 */
package app.player.callbacks;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PageKeyedDataSource;
import androidx.paging.PagedList;

import com.weltefen.am.ui.viewmodels.AnimeViewModel;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;

import responses.CommentsResponse;
import streams.StreamGroup;

/**
 * The switchMap function of the anime screen (kind 1): the picked season id gives the paged list
 * of that season's episodes (animes/season/{id}).
 */
public final class ViewModelFunctionDispatcher implements Function1<String, LiveData<PagedList<StreamGroup>>> {
    public final AnimeViewModel viewModel;
    public final int kind;

    public ViewModelFunctionDispatcher(AnimeViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public LiveData<PagedList<StreamGroup>> invoke(String seasonId) {
        // Page size 12 only sets the requested initial size; loadInitial ignores the params and
        // delivers the whole episode list.
        PagedList.Config config = new PagedList.Config.Builder().setPageSize(12).setEnablePlaceholders(false).build();
        return new LivePagedListBuilder<>(new DataSource.Factory<Integer, StreamGroup>() {
            @NonNull
            @Override
            public DataSource<Integer, StreamGroup> create() {
                return new PageKeyedDataSource<Integer, StreamGroup>() {
                    @Override
                    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, StreamGroup> callback) {
                        List<StreamGroup> episodes = Collections.emptyList();
                        try {
                            // blockingFirst waits for the first emission on the thread running
                            // loadInitial, which the paging library runs off the main thread; the
                            // season is requested with the id from adSettings' settings.
                            CommentsResponse season = viewModel.movieRepository.api
                                    .getAnimeSeason(seasonId, viewModel.adSettings.getSettings().id).blockingFirst();
                            // A season without episodes keeps the empty list.
                            if (season.getEpisodes() != null) {
                                episodes = season.getEpisodes();
                            }
                        } catch (RuntimeException e) {
                            AnimeViewModel.logError(viewModel, e);
                        }
                        // Null previous and next keys mark this as the only page.
                        callback.onResult(episodes, null, null);
                    }

                    // Never called, since both keys passed to onResult are null.
                    @Override
                    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, StreamGroup> callback) {
                    }

                    @Override
                    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, StreamGroup> callback) {
                    }
                };
            }
        }, config).build();
    }
}
