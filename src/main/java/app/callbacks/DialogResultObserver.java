package app.callbacks;


import settings.AdSettings;
import android.app.Dialog;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import collections.CollectionAdapter;
import collections.CollectionFragment;

import com.weltefen.am.R;

import java.util.List;

import app.suggest.Suggestion;
import results.ResultList;

import streaming.SearchQueryCallback;
import streaming.SearchScreen;

import app.util2.ViewUtils;
import media.MediaItem2;

/**
 * What first and second hold depends on mode. Mode 0 holds a ContentFragment and its suggestion
 * dialog, and mode 1 holds a search callback and the query. Otherwise they are a collection
 * fragment and its adapter.
 */
public final class DialogResultObserver implements Observer {
    public final int mode;
    public final Object first;
    public final Object second;

    public DialogResultObserver(final int mode, final Object o, final Object o2) {
        this.mode = mode;
        this.first = o;
        this.second = o2;
    }

    @Override
    public final void onChanged(final Object o) {
        switch (this.mode) {
            case 0: {
                final Fragment fragment = (ContentFragment) this.first;
                final Dialog dialog = (Dialog) this.second;
                final Suggestion result = (Suggestion) o;
                final int n = ContentFragment.spanCountUnused;
                // A null result leaves the dialog open and shows no message.
                if (result != null) {
                    dialog.dismiss();
                    ViewUtils.showMessage(fragment.requireActivity(),
                            fragment.requireActivity().getString(R.string.suggest_success));
                }
                return;
            }
            case 1: {
                final SearchQueryCallback callback = (SearchQueryCallback) this.first;
                final String query = (String) this.second;
                final ResultList results = (ResultList) o;
                final SearchScreen screen = callback.screen;
                // Any non-null list, even an empty one, is submitted and hides the empty-state
                // views. Only null shows the message, e.g. query "abc" gives "No Results found for
                // abc".
                if (results != null) {
                    screen.adapter.submit(results);
                    screen.binding.resultsList.setAdapter(screen.adapter);
                    screen.binding.emptyLayout.setVisibility(8);
                    screen.binding.emptyImage.setVisibility(8);
                    screen.binding.emptyText.setVisibility(8);
                    screen.binding.emptyImage.setVisibility(8);
                    screen.binding.emptyText.setVisibility(8);
                } else {
                    screen.binding.emptyImage.setVisibility(0);
                    screen.binding.emptyText.setVisibility(0);
                    screen.binding.emptyText.setText(String.format("No Results found for %s", query));
                    screen.binding.emptyLayout.setVisibility(0);
                }
                return;
            }
            default: {
                final CollectionFragment collectionFragment = (CollectionFragment) this.first;
                final CollectionAdapter adapter = (CollectionAdapter) this.second;
                final responses.CommentsResponse response = (responses.CommentsResponse) o;
                final int n = CollectionFragment.spanCount;
                final List<MediaItem2> list = response.getCollectionItems();
                final AdSettings settings = collectionFragment.adSettings;
                adapter.items = list;
                adapter.adSettings = settings;
                adapter.notifyDataSetChanged();
                // The empty view follows the adapter count, while the progress bar is hidden in
                // both cases.
                if (adapter.getItemCount() == 0) {
                    collectionFragment.binding.emptyView.setVisibility(0);
                } else {
                    collectionFragment.binding.emptyView.setVisibility(8);
                }
                collectionFragment.binding.progressBar.setVisibility(8);
                return;
            }
        }
    }
}
