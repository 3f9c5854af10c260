/*
 * Handles clicks on the home screen's "more" controls, dispatching on the action code fixed at
 * construction. Code 0 opens a full-screen dialog of the latest series episodes, code 1 opens a
 * dialog of recommended movies, and any other code opens the contact link. Both dialogs use the
 * same movies-by-genres layout and fill its RecyclerView from LiveData in the shared
 * ContentFragment. That LiveData is observed with the fragment's view lifecycle, so updates stop
 * when the view is destroyed. The link path reads the contact URL from the fragment's ad settings.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.RecyclerView;

import com.weltefen.am.R;
import app.ui.dialogs.SeriesObserver;

import app.ui.dialogs.DismissDialogListener;
import genres.GenreMapper;
import helpers.CastHelper;

public final class MoreClickHandler implements View.OnClickListener {
    public final int action;
    public final ContentFragment fragment;

    public MoreClickHandler(final ContentFragment fragment, final int id) {
        this.action = id;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View v) {
        int id = this.action;
        final ContentFragment fragment = this.fragment;
        // Values other than 0 and 1, including negative ones, all fall through to the contact
        // link.
        switch (id) {
            case 0:
                this.showLatestEpisodes(fragment, v);
                break;
            case 1:
                this.showRecommended(fragment, v);
                break;
            default:
                this.openContactLink(fragment, v);
                break;
        }
    }

    private void showLatestEpisodes(ContentFragment appConstants, View view) {
        int i = ContentFragment.spanCountUnused;
        Dialog dialog = new Dialog(appConstants.requireActivity());
        WindowManager.LayoutParams params = com.amazon.device.ads.s_2.e(0, CastHelper.setupDialog(dialog, 1, R.layout.dialog_movies_by_genres, false));
        androidx.fragment.app.a_2.i(dialog, params);
        // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, which gives a full-screen dialog anchored
        // at the bottom.
        params.gravity = 80;
        params.width = -1;
        params.height = -1;
        RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_movies_genres);
        ((TextView) dialog.findViewById(R.id.movietitle)).setText(appConstants.requireActivity().getString(R.string.latest_episodes));
        // Setting the key to "seriesEpisodesAll" makes the switchMap below pass that value to
        // GenreMapper in mode 3. SeriesObserver, built with mode 2 and this dialog's RecyclerView,
        // then receives the resulting LiveData's values.
        appConstants.streamingGenresViewModel.genreNames.setValue("seriesEpisodesAll");
        Transformations.switchMap(appConstants.streamingGenresViewModel.genreNames, new GenreMapper(appConstants.streamingGenresViewModel, 3)).observe(appConstants.getViewLifecycleOwner(), new SeriesObserver(2, appConstants, recyclerView));
        android.support.v4.media.a_2.d(dialog, params, R.id.bt_close).setOnClickListener(new DismissDialogListener(dialog, 2));
        dialog.show();
        // The params are applied after show so they act on the window the dialog has created.
        dialog.getWindow().setAttributes(params);
    }

    private void showRecommended(ContentFragment appConstants, View view) {
        int i = ContentFragment.spanCountUnused;
        Dialog dialog = new Dialog(appConstants.requireActivity());
        WindowManager.LayoutParams params = com.amazon.device.ads.s_2.e(0, CastHelper.setupDialog(dialog, 1, R.layout.dialog_movies_by_genres, false));
        androidx.fragment.app.a_2.i(dialog, params);
        params.gravity = 80;
        params.width = -1;
        params.height = -1;
        RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_movies_genres);
        ((TextView) dialog.findViewById(R.id.movietitle)).setText(appConstants.requireActivity().getString(R.string.recommended_for_you));
        // Selects the "recommended" list before observing. ChangeDispatcher, built with mode 0,
        // receives each emitted list together with this dialog's RecyclerView.
        appConstants.moviesViewModel.type.setValue("recommended");
        appConstants.moviesViewModel.getMovies().observe(appConstants.getViewLifecycleOwner(), new ChangeDispatcher(0, appConstants, recyclerView));
        androidx.appcompat.widget.v0_2.l(dialog, 2, android.support.v4.media.a_2.d(dialog, params, R.id.bt_close), params);
    }

    private void openContactLink(ContentFragment appConstants, View view) {
        // A null or blank contact URL falls back to the string-resource link. Any other value is
        // parsed and opened as given, so a malformed URL goes to the VIEW intent unchanged.
        if (appConstants.adSettings.getSettings().getContactUrl() == null || appConstants.adSettings.getSettings().getContactUrl().trim().isEmpty()) {
            appConstants.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(appConstants.getString(R.string.yobex))));
        } else {
            appConstants.requireActivity().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(appConstants.adSettings.getSettings().getContactUrl())));
        }
    }
}
