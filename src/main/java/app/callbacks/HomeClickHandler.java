package app.callbacks;


import app.ui.dialogs.DismissDialogListener;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weltefen.am.R;
import com.weltefen.am.ui.login.LoginActivity;

import app.ui.dialogs.LiveDataObserverDispatcher;
import helpers.CastHelper;
import app.util2.ViewUtils;

public final class HomeClickHandler implements View.OnClickListener {
    public final int action;
    public final ContentFragment fragment;

    public HomeClickHandler(final ContentFragment fragment, final int id) {
        this.action = id;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View v) {
        int id = this.action;
        final ContentFragment fragment = this.fragment;
        switch (id) {
            case 0:
                this.openLogin(fragment, v);
                break;
            case 1:
                this.showNewThisWeek(fragment, v);
                break;
            case 2:
                this.showPopularSeries(fragment, v);
                break;
            default:
                this.handleSubscribe(fragment, v);
                break;
        }
    }

    private void openLogin(ContentFragment appConstants, View view) {
        appConstants.startActivity(new Intent(appConstants.requireActivity(), LoginActivity.class));
    }

    private void showNewThisWeek(ContentFragment appConstants, View view) {
        int i = ContentFragment.spanCountUnused;
        Dialog dialog = new Dialog(appConstants.requireActivity());
        WindowManager.LayoutParams params = com.amazon.device.ads.s_2.e(0, CastHelper.setupDialog(dialog, 1, R.layout.dialog_movies_by_genres, false));
        androidx.fragment.app.a_2.i(dialog, params);
        // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, giving a bottom-anchored dialog that fills
        // the screen.
        params.gravity = 80;
        params.width = -1;
        params.height = -1;
        RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_movies_genres);
        ((TextView) dialog.findViewById(R.id.movietitle)).setText(appConstants.requireActivity().getString(R.string.new_this_week));
        // "thisweek" is set before observe() so the first list delivered is the one for this
        // dialog.
        appConstants.moviesViewModel.type.setValue("thisweek");
        // The observer lives on the fragment's view lifecycle, so each opening adds one that
        // outlives the dismissed dialog.
        appConstants.moviesViewModel.getMovies().observe(appConstants.getViewLifecycleOwner(), new RecyclerGridObserver(appConstants, recyclerView, 0));
        android.support.v4.media.a_2.d(dialog, params, R.id.bt_close).setOnClickListener(new DismissDialogListener(dialog, 4));
        dialog.show();
        // The params are applied again after show() so the window uses the edited gravity and
        // size.
        dialog.getWindow().setAttributes(params);
    }

    private void showPopularSeries(ContentFragment appConstants, View view) {
        int i = ContentFragment.spanCountUnused;
        Dialog dialog = new Dialog(appConstants.requireActivity());
        WindowManager.LayoutParams params = com.amazon.device.ads.s_2.e(0, CastHelper.setupDialog(dialog, 1, R.layout.dialog_movies_by_genres, false));
        androidx.fragment.app.a_2.i(dialog, params);
        params.gravity = 80;
        params.width = -1;
        params.height = -1;
        RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_movies_genres);
        ((TextView) dialog.findViewById(R.id.movietitle)).setText(appConstants.requireActivity().getString(R.string.popular_series));
        appConstants.moviesViewModel.type.setValue("popularseries");
        // Unlike showNewThisWeek, the list goes to LiveDataObserverDispatcher with kind 2.
        appConstants.moviesViewModel.getMovies().observe(appConstants.getViewLifecycleOwner(), new LiveDataObserverDispatcher(2, appConstants, recyclerView));
        // No show() call appears here; the dialog, the close-button view from a_2.d and the params
        // are all passed to f_2.h.
        com.applovin.impl.sdk.c.f_2.h(dialog, 1, android.support.v4.media.a_2.d(dialog, params, R.id.bt_close), params);
    }

    private void handleSubscribe(ContentFragment appConstants, View view) {
        // A null access token in the stored token means there is no signed-in user, so only a
        // toast asking the user to log in is shown.
        if (appConstants.adsManager.getToken().getAccessToken() == null) {
            ViewUtils.showToast(appConstants.requireActivity(), appConstants.requireActivity().getString(R.string.login_to_subscribe));
        } else {
            // With a token present this does not subscribe directly: it attaches HomeClickListener
            // with id 0 to the subscribe button, so that action runs only on a later tap of the
            // button.
            appConstants.accountBinding.subscribeButton.setOnClickListener(new HomeClickListener(appConstants, 0));
        }
    }
}
