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
import com.weltefen.am.ui.settings.SettingsActivity;

import app.ui.dialogs.DismissDialogListener;
import helpers.CastHelper;
import listeners.StreamingObserver;
import app.player.listeners.GenreFilterFactory;

public final class SettingsClickHandler implements View.OnClickListener {
    public final int action;
    public final ContentFragment fragment;

    public SettingsClickHandler(final ContentFragment fragment, final int id) {
        this.action = id;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View v) {
        int id = this.action;
        final ContentFragment fragment = this.fragment;
        switch (id) {
            case 0:
                this.openSettings(fragment, v);
                break;
            case 1:
                this.showStreaming(fragment, v);
                break;
            default:
                this.openChannelLink(fragment, v);
                break;
        }
    }

    private void openSettings(ContentFragment appConstants, View view) {
        appConstants.requireActivity().startActivity(new Intent(appConstants.requireActivity(), SettingsActivity.class));
    }

    private void showStreaming(ContentFragment appConstants, View view) {
        int i = ContentFragment.spanCountUnused;
        Dialog dialog = new Dialog(appConstants.requireActivity());
        WindowManager.LayoutParams params = com.amazon.device.ads.s_2.e(0, CastHelper.setupDialog(dialog, 1, R.layout.dialog_movies_by_genres, false));
        androidx.fragment.app.a_2.i(dialog, params);
        // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog covers the screen from the
        // bottom.
        params.gravity = 80;
        params.width = -1;
        params.height = -1;
        RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_movies_genres);
        ((TextView) dialog.findViewById(R.id.movietitle)).setText(appConstants.requireActivity().getString(R.string.streaming_home));
        // genreNames receives "streaming" before the switchMap is observed, so the first source
        // built by GenreFilterFactory is for that name.
        appConstants.streamingGenresViewModel.genreNames.setValue("streaming");
        // switchMap swaps to a new source LiveData each time genreNames changes and drops the
        // previous one; the result is observed on the fragment's view lifecycle, which lasts
        // beyond the dialog.
        Transformations.switchMap(appConstants.streamingGenresViewModel.genreNames, new GenreFilterFactory(appConstants.streamingGenresViewModel, 2)).observe(appConstants.getViewLifecycleOwner(), new StreamingObserver(1, appConstants, recyclerView));
        android.support.v4.media.a_2.d(dialog, params, R.id.bt_close).setOnClickListener(new DismissDialogListener(dialog, 2));
        dialog.show();
        // The params are applied again after show() so the window uses the edited layout.
        dialog.getWindow().setAttributes(params);
    }

    private void openChannelLink(ContentFragment appConstants, View view) {
        // A null, empty or whitespace-only channel URL, for example "  " trimmed to "", falls back
        // to the yobex string resource.
        if (appConstants.adSettings.getSettings().getChannelUrl() == null || appConstants.adSettings.getSettings().getChannelUrl().trim().isEmpty()) {
            appConstants.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(appConstants.getString(R.string.yobex))));
        } else {
            // startActivity throws ActivityNotFoundException if no app can handle the VIEW intent
            // for the parsed URI.
            appConstants.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(appConstants.adSettings.getSettings().getChannelUrl())));
        }
    }
}
