/*
 * Forwards a tap on the genres tab's order button to the bound sort spinner, so the spinner's own
 * picker opens exactly as if it had been tapped.
 */
package app.handlers;

import android.view.View;

import app.browse.GenresFragment;

/**
 * The genres tab's order button: opens the sort picker.
 */
public final class ClickHandler implements View.OnClickListener {
    public final GenresFragment fragment;
    public final int kind;

    public ClickHandler(GenresFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        fragment.binding.sortSpinner.performClick();
    }
}
