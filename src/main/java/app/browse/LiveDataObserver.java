/*
 * Routes a genres reply to one of three screens chosen by kind: the two genre-tab fragments fill
 * their spinners and attach a selection listener, and the search fragment refills its genre grid.
 * The value is always cast to MediaCategories, so only genre LiveData may be observed with it.
 */
package app.browse;

import androidx.lifecycle.Observer;

import app.model2.MediaCategories;
import app.player.listeners.SearchFragment;

/**
 * The genres arrived. kind 0 and 2: the genre picker of a genres tab offers them and lists a
 * picked genre's media. kind 9: the search screen's genre grid shows them.
 */
public final class LiveDataObserver implements Observer<Object> {
    public final Object owner;
    public final int kind;

    public LiveDataObserver(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        MediaCategories genres = (MediaCategories) value;
        // Any kind other than 0 and 2 falls to default, so kind 9 and every unlisted kind need a
        // SearchFragment owner.
        switch (kind) {
            case 0:
                ((GenresFragment) owner).binding.genreSpinner.setItem(genres.getGenres());
                ((GenresFragment) owner).binding.genreSpinner.setOnItemSelectedListener(new browse.GenreSelectionListener((GenresFragment) owner));
                return;
            case 2: {
                GenresFragment2 fragment = (GenresFragment2) owner;
                fragment.binding.genreSpinner.setItem(genres.getGenres());
                fragment.binding.genreSpinner.setOnItemSelectedListener(new GenreSelectionListener(fragment));
                return;
            }
            default: {
                SearchFragment fragment = (SearchFragment) owner;
                fragment.gridAdapter.items = genres.getGenres();
                // The activity is set before notifyDataSetChanged, so rows bound on the refresh
                // can already use it.
                fragment.gridAdapter.activity = fragment.requireActivity();
                fragment.gridAdapter.notifyDataSetChanged();
            }
        }
    }
}
