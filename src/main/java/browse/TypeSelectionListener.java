package browse;

import app.browse.GenresFragment2;

/** A picker of the genres page whose paged titles fill the page's grid. */
public final class TypeSelectionListener {
    public final GenresFragment2 fragment;

    public TypeSelectionListener(GenresFragment2 fragment) {
        this.fragment = fragment;
    }
}
