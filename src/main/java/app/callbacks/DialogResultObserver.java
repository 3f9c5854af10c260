/*
 * Reacts to four kinds of LiveData results, chosen by the mode, and casts the two constructor
 * objects to whatever that mode needs. Mode 0 closes a suggestion dialog and confirms success.
 * Mode 1 puts genre search results into a StreamingFragment's adapter, and modes 4 and 5 close a
 * report dialog. Every other mode loads collection items into a CollectionAdapter and settles the
 * empty view and progress bar. In the dialog modes a null result leaves the dialog open.
 */
package app.callbacks;


import settings.AdSettings;
import android.app.Dialog;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import collections.CollectionAdapter;

import com.weltefen.am.R;

import java.util.List;

import app.suggest.Suggestion;

import streaming.GenreSpinnerListener;
import streaming.StreamingFragment;


import app.util2.ViewUtils;
import media.MediaItem2;

public final class DialogResultObserver implements Observer {
    public final int mode;
    /**
     * first and second have no fixed type; each case casts them, so building this with objects
     * that do not match the mode throws ClassCastException on the first change.
     */
    public final Object first;
    public final Object second;

    public DialogResultObserver(final int mode, final Object o, final Object o2) {
        this.mode = mode;
        this.first = o;
        this.second = o2;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onChanged(final Object o) {
        switch (this.mode) {
            case 0: {
                final Fragment fragment = (ContentFragment) this.first;
                final Dialog dialog = (Dialog) this.second;
                final Suggestion result = (Suggestion) o;
                // Only a non-null Suggestion counts as success; null leaves the dialog up and
                // shows no message.
                if (result != null) {
                    dialog.dismiss();
                    ViewUtils.showMessage(fragment.requireActivity(),
                            fragment.requireActivity().getString(R.string.suggest_success));
                }
                return;
            }
            case 1: {
                final GenreSpinnerListener callback = (GenreSpinnerListener) this.first;
                final String query = (String) this.second;
                final List<MediaItem2> results = (List<MediaItem2>) o;
                final StreamingFragment screen = callback.fragment;
                // Any non-null list, even an empty one, hides both the loader and the empty view.
                // Only null shows the empty text; for example the query "drama" gives "No Results
                // found for drama".
                if (results != null) {
                    screen.adapter.items = results;
                    screen.adapter.notifyDataSetChanged();
                    screen.binding.recyclerView.setAdapter(screen.adapter);
                    screen.binding.loader.setVisibility(8);
                    screen.binding.emptyView.setVisibility(8);
                } else {
                    screen.binding.loader.setVisibility(8);
                    screen.binding.emptyView.setVisibility(0);
                    screen.binding.emptyView.setText(String.format("No Results found for %s", query));
                }
                return;
            }
            case 4:
            case 5: {
                // A detail screen's report: once sent, the report dialog closes.
                final android.content.Context context = (android.content.Context) this.first;
                final Dialog dialog = (Dialog) this.second;
                if (o != null) {
                    dialog.dismiss();
                    ViewUtils.showToast(context.getApplicationContext(), context.getString(R.string.report_sent));
                }
                return;
            }
            // Modes 2 and 3, and any value other than 0, 1, 4 and 5, land here.
            default: {
                final ContentFragment collectionFragment = (ContentFragment) this.first;
                final CollectionAdapter adapter = (CollectionAdapter) this.second;
                final responses.CommentsResponse response = (responses.CommentsResponse) o;
                final List<MediaItem2> list = response.getCollectionItems();
                final AdSettings settings = collectionFragment.adSettings;
                adapter.items = list;
                adapter.adSettings = settings;
                adapter.notifyDataSetChanged();
                // The empty view follows the item count, and the progress bar is hidden in both
                // outcomes, so loading ends whether or not items arrived.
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
