package app.callbacks;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import browse.BrowseFragment;
import com.weltefen.am.R;
import com.weltefen.am.ui.base.BaseActivity;

import helpers.CastHelper;

public final class TopTeenClickHandler implements View.OnClickListener {
    public final int action;
    public final ContentFragment fragment;

    public TopTeenClickHandler(final ContentFragment fragment, final int id) {
        this.action = id;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View v) {
        int id = this.action;
        final ContentFragment fragment = this.fragment;
        switch (id) {
            case 0:
                this.openAllCategories(fragment, v);
                break;
            case 1:
                this.showLatestMoviesSeries(fragment, v);
                break;
            default:
                this.openWebsiteLink(fragment, v);
                break;
        }
    }

    /**
     * The cast requires the hosting activity to be a BaseActivity; any other host throws
     * ClassCastException.
     */
    private void openAllCategories(ContentFragment appConstants, View view) {
        ((BaseActivity) appConstants.requireActivity()).showFragment(new BrowseFragment(), BrowseFragment.class.getSimpleName());
    }

    private void showLatestMoviesSeries(ContentFragment appConstants, View view) {
        int i = ContentFragment.spanCountUnused;
        Dialog dialog = new Dialog(appConstants.requireActivity());
        WindowManager.LayoutParams params = com.amazon.device.ads.s_2.e(0, CastHelper.setupDialog(dialog, 1, R.layout.dialog_movies_by_genres, false));
        androidx.fragment.app.a_2.i(dialog, params);
        // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog fills the screen anchored at
        // the bottom.
        params.gravity = 80;
        params.width = -1;
        params.height = -1;
        RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_movies_genres);
        ((TextView) dialog.findViewById(R.id.movietitle)).setText(appConstants.requireActivity().getString(R.string.latest_movies_amp_series));
        // The type is set before observe() so the first list delivered is the "topteen" one.
        appConstants.moviesViewModel.type.setValue("topteen");
        appConstants.moviesViewModel.getMovies().observe(appConstants.getViewLifecycleOwner(), new MoviesGridObserver(appConstants, recyclerView, 1));
        // Any id would work here, since DialogDismissHandler dismisses the dialog for every id.
        android.support.v4.media.a_2.d(dialog, params, R.id.bt_close).setOnClickListener(new DialogDismissHandler(dialog, 2));
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }

    private void openWebsiteLink(ContentFragment appConstants, View view) {
        // A null or blank website URL falls back to the yobex string resource; otherwise the
        // configured URL is parsed and opened.
        if (appConstants.adSettings.getSettings().getWebsiteUrl() == null || appConstants.adSettings.getSettings().getWebsiteUrl().trim().isEmpty()) {
            appConstants.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(appConstants.getString(R.string.yobex))));
        } else {
            // This branch starts the activity from the hosting activity while the fallback starts
            // it from the fragment; both launch a VIEW intent.
            appConstants.requireActivity().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(appConstants.adSettings.getSettings().getWebsiteUrl())));
        }
    }
}
