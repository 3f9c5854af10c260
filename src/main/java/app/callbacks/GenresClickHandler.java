/*
 * Handles a click on a home-screen control in one of two ways, chosen by the action code given at
 * construction. Code 0 opens a full-screen dialog that lists movies from the fragment's movies
 * view model. Any other code opens a page through a VIEW intent. Both paths read state from the
 * shared ContentFragment: the list uses its view model and view lifecycle owner, and the link uses
 * its ad settings.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weltefen.am.R;

import helpers.CastHelper;

public final class GenresClickHandler implements View.OnClickListener {
    public final int action;
    public final ContentFragment fragment;

    public GenresClickHandler(final ContentFragment fragment, final int id) {
        this.action = id;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View v) {
        int id = this.action;
        final ContentFragment fragment = this.fragment;
        // Only 0 is special; every other value, including negative ones, falls through to the
        // link.
        switch (id) {
            case 0:
                this.showPickedForYou(fragment, v);
                break;
            default:
                this.openPageLink(fragment, v);
                break;
        }
    }

    private void showPickedForYou(ContentFragment appConstants, View view) {
        int i = ContentFragment.spanCountUnused;
        Dialog dialog = new Dialog(appConstants.requireActivity());
        WindowManager.LayoutParams params = com.amazon.device.ads.s_2.e(0, CastHelper.setupDialog(dialog, 1, R.layout.dialog_movies_by_genres, false));
        androidx.fragment.app.a_2.i(dialog, params);
        // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog fills the screen and is
        // anchored at the bottom.
        params.gravity = 80;
        params.width = -1;
        params.height = -1;
        RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_movies_genres);
        ((TextView) dialog.findViewById(R.id.movietitle)).setText(appConstants.requireActivity().getString(R.string.recommended_for_you));
        // Selects which list getMovies serves; the observer then receives those movies along with
        // the dialog's RecyclerView, and stops with the fragment's view lifecycle.
        appConstants.moviesViewModel.type.setValue("choosed");
        appConstants.moviesViewModel.getMovies().observe(appConstants.getViewLifecycleOwner(), new MoviesGridObserver(appConstants, recyclerView, 0));
        android.support.v4.media.a_2.d(dialog, params, R.id.bt_close).setOnClickListener(new DialogDismissHandler(dialog, 0));
        dialog.show();
        // The params are applied after show so they reach the window the dialog has created.
        dialog.getWindow().setAttributes(params);
    }

    private void openPageLink(ContentFragment appConstants, View view) {
        // A null, empty or whitespace-only page URL falls back to the link in string resources;
        // any other value is parsed and opened as given.
        if (appConstants.adSettings.getSettings().getPageUrl() == null || appConstants.adSettings.getSettings().getPageUrl().trim().isEmpty()) {
            appConstants.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(appConstants.getString(R.string.yobex))));
        } else {
            appConstants.requireActivity().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(appConstants.adSettings.getSettings().getPageUrl())));
        }
    }
}
