/*
 * Handles two controls of StreamingFragment. A click shows a popup list of the categories held by
 * the fragment's view model, and a pick is passed on to GenreSpinnerListener. A pull-to-refresh
 * asks the fragment to observe the genres again.
 */
package v9;

import android.view.View;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import app.model2.MediaCategories;
import app.model2.ProductionCompany;
import streaming.GenreSpinnerListener;
import streaming.StreamingFragment;

/**
 * The live TV tab's controls. kind 7: the category button lists the categories; picking one shows
 * its channels. kind 8: pull-to-refresh loads the categories again.
 */
public final class a_2 implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    public final StreamingFragment fragment;
    public final int kind;

    public a_2(StreamingFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        MediaCategories categories = fragment.viewModel.genres.getValue();
        // When no categories have arrived yet, the popup opens with an empty list instead of
        // failing.
        List<ProductionCompany> items = categories != null && categories.getCategories() != null
                ? categories.getCategories() : new ArrayList<>();
        ListPopupWindow popup = new ListPopupWindow(view.getContext());
        popup.setAnchorView(view);
        popup.setAdapter(new ArrayAdapter<>(view.getContext(), android.R.layout.simple_list_item_1, items));
        popup.setOnItemClickListener((parent, item, position, id) -> {
            // A pick is handed, with the popup's parent, view, position and id, to a new
            // GenreSpinnerListener for the fragment, and then the popup closes.
            new GenreSpinnerListener(fragment).onItemSelected(parent, item, position, id);
            popup.dismiss();
        });
        popup.show();
    }

    @Override
    public void onRefresh() {
        fragment.observeGenres();
        // The refresh indicator is cleared at once, not when the categories come back.
        fragment.binding.swipeContainer.setRefreshing(false);
    }
}
