/*
 * Passes each new suggestions list from the search screen's live data to the fragment's
 * controller. Along with it go the host activity, the results adapter and its data, the search
 * subject, the app config and the theme helper.
 */
package observers;

import androidx.lifecycle.Observer;

import java.util.List;

import app.player.listeners.SearchFragment;
import media.MediaItem2;

/**
 * The suggested titles arrived: the search screen lists them until a query is typed.
 */
public final class ResultsObserver implements Observer<List<MediaItem2>> {
    public final SearchFragment fragment;
    public final int kind;

    public ResultsObserver(SearchFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(List<MediaItem2> suggestions) {
        // requireActivity throws if the fragment is no longer attached when the data arrives.
        fragment.controller.setItems(fragment.requireActivity(), fragment.resultsAdapter, fragment.adapterData,
                fragment.searchSubject, fragment.appConfig, fragment.themeHelper, suggestions);
    }
}
