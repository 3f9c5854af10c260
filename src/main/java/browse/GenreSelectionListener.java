package browse;

import app.browse.GenresFragment2;

/** A picker of the genres page whose paged titles fill the page's grid. */
public final class GenreSelectionListener {
    public final GenresFragment2 fragment;

    public GenreSelectionListener(GenresFragment2 fragment) {
        this.fragment = fragment;
    }
}
