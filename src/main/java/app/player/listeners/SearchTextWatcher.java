/*
 * Watches the search box. onTextChanged shows the clear button only when the text has non-blank
 * content. afterTextChanged resets the result views and hides the keyboard when the text is empty;
 * otherwise it shows the progress bar and pushes the text into the query subject that
 * SearchFragment debounces and searches. It reads the fragment's binding on each call, so it must
 * only fire while the fragment's view exists.
 */
package app.player.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import io.reactivex.rxjava3.subjects.PublishSubject;
import java.util.List;
import media.MediaItem2;

public final class SearchTextWatcher implements TextWatcher {
    public final SearchFragment fragment;
    public final PublishSubject<String> querySubject;


    public SearchTextWatcher(SearchFragment fragment, PublishSubject<String> querySubject) {
        this.fragment = fragment;
        this.querySubject = querySubject;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // The reset runs only once resultList has been assigned; while it is null, the
        // placeholder, no-results and clear views keep their current state.
        if (editable.toString().equals("")) {
            List<MediaItem2> results = this.fragment.resultList;
            if (results != null) {
                results.clear();
                this.fragment.binding.searchPlaceholder.setVisibility(View.VISIBLE);
                this.fragment.binding.noResults.setVisibility(View.GONE);
                this.fragment.binding.clearSearch.setVisibility(View.GONE);
            }
        }

        // Empty text is never emitted, so clearing the box starts no search.
        if (editable.toString().isEmpty()) {
            this.fragment.hideKeyboard();
            return;
        }
        this.fragment.binding.progressBar.setVisibility(View.VISIBLE);
        // Text made only of spaces is still emitted, even though onTextChanged hides the clear
        // button for it.
        this.querySubject.onNext(editable.toString());
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Trimming makes whitespace-only text count as empty for the clear button.
        if (charSequence.toString().trim().length() == 0) {
            this.fragment.binding.clearSearch.setVisibility(View.GONE);
        } else {
            this.fragment.binding.clearSearch.setVisibility(View.VISIBLE);
        }
    }


}
