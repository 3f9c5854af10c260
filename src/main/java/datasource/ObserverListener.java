/*
 * Loads media from the backend one page at a time for a PagedList. A page function maps a page
 * number to a Retrofit call. loadInitial runs page 1, and loadAfter runs whatever key the paging
 * library hands it; both execute the call synchronously. A failed or unreadable response becomes
 * an empty page with no next key, which ends the list. list wraps a factory that builds a new
 * source over the same page function on every create().
 */
package datasource;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PageKeyedDataSource;
import androidx.paging.PagedList;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.function.IntFunction;

import app.api.ApiClientHolder;
import app.api.ApiService;
import app.model2.PagedResponse;
import media.MediaItem2;
import retrofit2.Call;
import retrofit2.Response;
import settings.AdSettings;
import timber.log.Timber;

/**
 * A paged list of media read page by page from the backend, page 1 first, until the last page.
 * By default the pages of one media type (media/{type}/{code}?page=n).
 */
public final class ObserverListener extends PageKeyedDataSource<Integer, MediaItem2> {
    /**
     * Maps a 1-based page number to the call that fetches that page; it is applied once per load.
     */
    public final IntFunction<Call<PagedResponse>> pages;

    public ObserverListener(String query, AdSettings settings) {
        // getSettings() is read inside the lambda, so each page request uses the settings current
        // at that moment, not those current when the source was built.
        this(page -> api().getMediaByType(query, settings.getSettings().id, page));
    }

    public ObserverListener(IntFunction<Call<PagedResponse>> pages) {
        this.pages = pages;
    }

    public static ApiService api() {
        // Builds a fresh ApiService proxy from the shared Retrofit client on every call.
        return ApiClientHolder.restClient.create(ApiService.class);
    }

    /** The live paged list over the given pages. */
    public static LiveData<PagedList<MediaItem2>> list(IntFunction<Call<PagedResponse>> pages, PagedList.Config config) {
        return new LivePagedListBuilder<>(new DataSource.Factory<Integer, MediaItem2>() {
            @NonNull
            @Override
            public DataSource<Integer, MediaItem2> create() {
                // Returns a new source on each create(), because the paging library asks for a
                // fresh DataSource after the old one is invalidated.
                return new ObserverListener(pages);
            }
        }, config).build();
    }

    private PagedResponse page(int page) {
        try {
            // execute() blocks on whichever thread the paging library runs the load.
            Response<PagedResponse> response = pages.apply(page).execute();
            // A non-2xx response gives null, the same result as a network failure. items() and
            // next() then turn it into an empty last page.
            return response.isSuccessful() ? response.body() : null;
        } catch (IOException e) {
            Timber.d("In onError()%s", e.getMessage());
            return null;
        }
    }

    private static List<MediaItem2> items(PagedResponse response) {
        return response != null && response.getData() != null ? response.getData() : Collections.emptyList();
    }

    private static Integer next(PagedResponse response, int page) {
        // Example with lastPage 3: page 1 gives 2, page 2 gives 3, and page 3 gives null, so
        // loading stops. A missing lastPage also gives null.
        return response != null && response.getLastPage() != null && page < response.getLastPage() ? page + 1 : null;
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, MediaItem2> callback) {
        PagedResponse response = page(1);
        // The previous key is null because no page comes before page 1.
        callback.onResult(items(response), null, next(response, 1));
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, MediaItem2> callback) {
        // Pages are only ever appended after page 1.
    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, MediaItem2> callback) {
        PagedResponse response = page(params.key);
        // A null next key tells the paging library there are no more pages to load.
        callback.onResult(items(response), next(response, params.key));
    }
}
