/*
 * Builds live paged casters for a query; invoke wraps a factory that makes a new CastersSource for
 * that query. Each source fetches a page synchronously through the movie repository API with the
 * settings id, and gets an empty list back after an I/O error or an unusable reply. Page numbers
 * serve as keys, so loading stops at the first empty page.
 */
package lookups;

import androidx.annotation.NonNull;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PageKeyedDataSource;
import androidx.paging.PagedList;

import com.weltefen.am.ui.viewmodels.CastersViewModel;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import app.credits.CastItem;
import responses.CommentsResponse;
import retrofit2.Response;
import timber.log.Timber;

/**
 * Maps the casters query to the paged casters (genres/{query}/all/{code}?page=n), page after page
 * until one comes back empty.
 */
public final class CastersLookup implements Function1<String, LiveData<PagedList<CastItem>>> {
    public final CastersViewModel viewModel;
    public final int kind;

    public CastersLookup(CastersViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public LiveData<PagedList<CastItem>> invoke(String query) {
        return new LivePagedListBuilder<>(new DataSource.Factory<Integer, CastItem>() {
            @NonNull
            @Override
            public DataSource<Integer, CastItem> create() {
                // A fresh source is made each time, as the paging library needs after an
                // invalidation, and every source is bound to the same query.
                return new CastersSource(query);
            }
        }, viewModel.config).build();
    }

    final class CastersSource extends PageKeyedDataSource<Integer, CastItem> {
        final String query;

        CastersSource(String query) {
            this.query = query;
        }

        private List<CastItem> page(int page) {
            // execute() blocks until the reply arrives. LivePagedListBuilder runs these loads on
            // its background fetch executor by default, so the main thread is not held up.
            try {
                Response<CommentsResponse> response = viewModel.movieRepository.api
                        .getGenreAllPersons(query, viewModel.movieRepository.settings.getSettings().id, page).execute();
                // An error status, a null body or a missing cast list each count as an empty page,
                // which the load methods read as the end.
                if (response.isSuccessful() && response.body() != null && response.body().getCast() != null) {
                    return response.body().getCast();
                }
            } catch (IOException e) {
                Timber.d("In onError()%s", e.getMessage());
            }
            return Collections.emptyList();
        }

        @Override
        public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, CastItem> callback) {
            List<CastItem> casters = page(1);
            // There is no previous key. The next key is 2 unless page 1 came back empty, in which
            // case no further page is requested.
            callback.onResult(casters, null, casters.isEmpty() ? null : 2);
        }

        @Override
        public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, CastItem> callback) {
            // Pages are only ever appended after page 1.
        }

        @Override
        public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, CastItem> callback) {
            List<CastItem> casters = page(params.key);
            // Passes on the next page number (key 3 passes 4) until an empty page passes null and
            // loading stops.
            callback.onResult(casters, casters.isEmpty() ? null : params.key + 1);
        }
    }
}
