/*
 * Routes clicks from the account screen to one of three actions, chosen by an integer fixed at
 * construction. 0 opens profile editing, 1 shows a full-screen dialog listing the latest anime,
 * and any other value signs the user out. Every action reads its state through the ContentFragment
 * passed in, so the handler must only fire while that fragment is attached, because
 * requireActivity() throws otherwise.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weltefen.am.R;
import com.weltefen.am.ui.profile.EditProfileActivity;
import com.weltefen.am.ui.splash.SplashActivity;
import com.facebook.login.LoginManager;

import app.ui.dialogs.DismissClickListener;
import helpers.CastHelper;

public final class AccountClickHandler implements View.OnClickListener {
    public final int action;
    public final ContentFragment fragment;

    public AccountClickHandler(final ContentFragment fragment, final int id) {
        this.action = id;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        int action = this.action;
        final ContentFragment fragment = this.fragment;
        // Values other than 0 and 1, including negative ones, all fall through to sign-out.
        switch (action) {
            case 0:
                this.openEditProfile(fragment, view);
                return;
            case 1:
                this.showLatestAnimes(fragment, view);
                return;
            default:
                this.signOut(fragment, view);
        }
    }

    // EditProfileActivity
    private void openEditProfile(ContentFragment c, View v) {
        c.startActivity(new Intent(c.requireActivity(), EditProfileActivity.class));
    }

    // latest animes dialog
    private void showLatestAnimes(ContentFragment c, View v) {
        int i = ContentFragment.spanCountUnused;

        Dialog dialog = new Dialog(c.requireActivity());
        WindowManager.LayoutParams lp = com.amazon.device.ads.s_2.e(0,
                CastHelper.setupDialog(dialog, 1, R.layout.dialog_movies_by_genres, false));
        androidx.fragment.app.a_2.i(dialog, lp);
        // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog fills the screen anchored at
        // the bottom.
        lp.gravity = 80;
        lp.width = -1;
        lp.height = -1;

        RecyclerView rv = dialog.findViewById(R.id.rv_movies_genres);
        TextView tv = dialog.findViewById(R.id.movietitle);
        tv.setText(c.requireActivity().getString(R.string.latest_animes));
        // The type must be set to "latestanimes" before getMovies() is observed so the observer
        // receives this list; other handlers write other types into the same shared view model.
        c.moviesViewModel.type.setValue("latestanimes");

        // The observer is bound to the fragment's view lifecycle, not the dialog, so it keeps
        // receiving updates after the dialog is dismissed until the fragment view is destroyed.
        c.moviesViewModel.getMovies().observe(c.getViewLifecycleOwner(), new RecyclerGridRefreshObserver(c, rv, 0));

        View dialogView = android.support.v4.media.a_2
                .d(dialog, lp, R.id.bt_close);
        dialogView.setOnClickListener(new DismissClickListener(dialog, 3));

        dialog.show();
        // The edited params are applied again after show() so the shown window uses them.
        dialog.getWindow().setAttributes(lp);
    }

    // Logout
    private void signOut(final ContentFragment c, View v) {
        // Google sign-out is asynchronous; its completion goes to ActivationCompleteListener while
        // the code below continues without waiting for it.
        c.googleSignInClient.signOut().addOnCompleteListener(c.requireActivity(), new ActivationCompleteListener(0));
        LoginManager.getInstance().logOut();

        // Local stores and tokens are cleared before SplashActivity starts, so nothing of the old
        // session is left for the next screen to read.
        c.adsManager.clear();
        c.itemActionCallback.clear();
        c.adSettings.clear();
        c.sessionManager.clear();
        c.tokenManager.clearToken();
        c.tokenManager.clearSession();
        c.startActivity(new Intent(c.requireActivity(), SplashActivity.class));
        // finish() removes the current activity, so Back does not return to the signed-in screen.
        c.requireActivity().finish();
    }
}
