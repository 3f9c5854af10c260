package app.callbacks;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weltefen.am.R;
import com.weltefen.am.ui.login.LoginActivity;

import app.ui.dialogs.DialogDismissClickListener;
import app.ui.dialogs.LiveDataObserverDispatcher;
import helpers.CastHelper;
import app.util2.ViewUtils;

public final class HomeClickHandler implements View.OnClickListener {
    public final int action;
    public final AppConstants fragment;

    public HomeClickHandler(final AppConstants fragment, final int id) {
        this.action = id;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View v) {
        int id = this.action;
        final AppConstants fragment = this.fragment;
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

    private void openLogin(AppConstants appConstants, View view) {
        int i = AppConstants.spanCountUnused;
        appConstants.startActivity(new Intent(appConstants.requireActivity(), LoginActivity.class));
    }

    private void showNewThisWeek(AppConstants appConstants, View view) {
        int i = AppConstants.spanCountUnused;
        Dialog dialog = new Dialog(appConstants.requireActivity());
        WindowManager.LayoutParams params = com.amazon.device.ads.s_2.e(0, CastHelper.setupDialog(dialog, 1, R.layout.dialog_movies_by_genres, false));
        androidx.fragment.app.a_2.i(dialog, params);
        params.gravity = 80;
        params.width = -1;
        params.height = -1;
        RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_movies_genres);
        ((TextView) dialog.findViewById(R.id.movietitle)).setText(appConstants.requireActivity().getString(R.string.new_this_week));
        appConstants.moviesViewModel.type.setValue("thisweek");
        appConstants.moviesViewModel.getMovies().observe(appConstants.getViewLifecycleOwner(), new RecyclerGridObserver(appConstants, recyclerView, 0));
        android.support.v4.media.a_2.d(dialog, params, R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog, 4));
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }

    private void showPopularSeries(AppConstants appConstants, View view) {
        int i = AppConstants.spanCountUnused;
        Dialog dialog = new Dialog(appConstants.requireActivity());
        WindowManager.LayoutParams params = com.amazon.device.ads.s_2.e(0, CastHelper.setupDialog(dialog, 1, R.layout.dialog_movies_by_genres, false));
        androidx.fragment.app.a_2.i(dialog, params);
        params.gravity = 80;
        params.width = -1;
        params.height = -1;
        RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_movies_genres);
        ((TextView) dialog.findViewById(R.id.movietitle)).setText(appConstants.requireActivity().getString(R.string.popular_series));
        appConstants.moviesViewModel.type.setValue("popularseries");
        appConstants.moviesViewModel.getMovies().observe(appConstants.getViewLifecycleOwner(), new LiveDataObserverDispatcher(2, appConstants, recyclerView));
        com.applovin.impl.sdk.c.f_2.h(dialog, 1, android.support.v4.media.a_2.d(dialog, params, R.id.bt_close), params);
    }

    private void handleSubscribe(AppConstants appConstants, View view) {
        if (appConstants.adsManager.getUser().getToken() == null) {
            ViewUtils.showToast(appConstants.requireActivity(), appConstants.requireActivity().getString(R.string.login_to_subscribe));
        } else {
            appConstants.accountBinding.subscribeButton.setOnClickListener(new SubscribeClickListener(appConstants, 4));
        }
    }
}
