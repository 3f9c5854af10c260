package app.ui.dialogs;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import app.browse.GenreSelectionListener;
import app.model2.ProductionCompany;
import media.MediaItem2;

/**
 * The media of the picked genre arrived: the genres tab shows them under the genre's name.
 */
public final class IndexedSelectionObserver implements Observer<Object> {
    public final int kind;
    public final GenreSelectionListener owner;
    public final String name;

    public IndexedSelectionObserver(int kind, GenreSelectionListener owner, String name) {
        this.kind = kind;
        this.owner = owner;
        this.name = name;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onChanged(Object value) {
        // The title follows the spinner's current pick, or the name this observer was made with
        // when nothing is picked.
        Object picked = owner.fragment.binding.genreSpinner.getSelectedItem();
        owner.fragment.binding.genreTitle.setText(picked instanceof ProductionCompany ? ((ProductionCompany) picked).getName() : name);
        owner.fragment.adapter.submitList((PagedList<MediaItem2>) value);
    }
}
