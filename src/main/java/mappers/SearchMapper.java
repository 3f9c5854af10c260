package mappers;

import app.player.listeners.SearchFragment;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;
import model.search.SearchResponse;

/**
 * Turns a typed query into its search request (search/{query}/{code}); a failed request ends as
 * an empty reply so the search stays open for the next query.
 */
public final class SearchMapper implements Function<String, ObservableSource<SearchResponse>> {
    public final SearchFragment fragment;
    public final int kind;

    public SearchMapper(SearchFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public ObservableSource<SearchResponse> apply(String query) {
        // Each request runs on the io scheduler. A failure becomes an empty SearchResponse, so no
        // error reaches the query stream and later queries still run.
        return fragment.adapterData.api.searchById(query, fragment.appConfig.getSettings().id)
                .subscribeOn(Schedulers.io())
                .onErrorReturnItem(new SearchResponse());
    }
}
