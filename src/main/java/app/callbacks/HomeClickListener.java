/*
 * Dispatches clicks on home-screen controls using a mode fixed at construction; each branch reads
 * the fragment's settings, view models or token. Mode 3 opens the configured website, or falls
 * back to a string resource. Mode 2 opens a full-screen dialog that lists casters. Mode 1 opens
 * either profile selection or profile editing, depending on a settings flag. Mode 0 starts
 * watching subscription plans for a signed-in user. Any other mode opens the support URL if one is
 * set.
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

import app.casts.PopularCastersAdapter;

import com.weltefen.am.R;
import com.weltefen.am.ui.profile.EditProfileActivity;
import com.weltefen.am.ui.users.UserProfiles;
import com.weltefen.am.ui.viewmodels.CastersViewModel;

import helpers.CastHelper;

import lookups.CastersLookup;

import app.util2.ViewUtils;

public final class HomeClickListener implements View.OnClickListener {
    public final int mode;
    public final ContentFragment fragment;

    public HomeClickListener(final ContentFragment contentFragment, final int n) {
        this.mode = n;
        this.fragment = contentFragment;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.mode) {
            case 3: {
                // A null, empty or whitespace-only website URL takes the fallback resource; for
                // example "  " trims to empty and falls back.
                if (this.fragment.adSettings.getSettings().getWebsiteUrl() == null || this.fragment.adSettings.getSettings().getWebsiteUrl().trim().isEmpty()) {
                    final ContentFragment fragment = this.fragment;
                    fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(fragment.getString(R.string.yobex))));
                    return;
                }
                this.fragment.requireActivity().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.fragment.adSettings.getSettings().getWebsiteUrl())));
                return;
            }
            case 2: {
                final ContentFragment fragment = this.fragment;
                final Dialog dialog = new Dialog(fragment.requireActivity());
                final WindowManager.LayoutParams attributesLayout = com.amazon.device.ads.s_2.e(0, CastHelper.prepareWindow(dialog, 1, R.layout.dialog_movies_by_genres, false));
                androidx.fragment.app.a_2.i(dialog, attributesLayout);
                // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog fills the window and
                // is anchored at the bottom.
                attributesLayout.gravity = 80;
                attributesLayout.width = -1;
                attributesLayout.height = -1;
                final RecyclerView rv = (RecyclerView)dialog.findViewById(R.id.rv_movies_genres);
                final TextView tv = (TextView)dialog.findViewById(R.id.movietitle);
                final PopularCastersAdapter adapter = new PopularCastersAdapter(fragment.requireActivity(), fragment.dataSource);
                tv.setText(R.string.casters);
                // The query is set before the switchMap is observed, so the first emission already
                // carries "allCasters" and the list loads as soon as observation starts.
                fragment.castersViewModel.query.setValue("allCasters");
                final CastersViewModel viewModel = fragment.castersViewModel;
                // Results reach GridAdapterObserver together with the dialog's RecyclerView and
                // the new adapter. This observer follows the fragment's view lifecycle, not the
                // dialog's, so it outlives a dismissed dialog while the view exists.
                Transformations.switchMap(viewModel.query, new CastersLookup(viewModel, 0)).observe(fragment.getViewLifecycleOwner(), new GridAdapterObserver(fragment, rv, adapter));
                android.support.v4.media.a_2.d(dialog, attributesLayout, R.id.bt_close).setOnClickListener(new DialogDismissHandler(dialog, 1));
                dialog.show();
                dialog.getWindow().setAttributes(attributesLayout);
                return;
            }
            case 1: {
                // Only the value 1 opens the profile list; 0 or any other value opens the edit
                // screen.
                if (this.fragment.adSettings.getSettings().getProfilesEnabled() == 1) {
                    this.fragment.requireActivity().startActivity(new Intent(this.fragment.requireActivity(), UserProfiles.class));
                    return;
                }
                this.fragment.requireActivity().startActivity(new Intent(this.fragment.requireActivity(), EditProfileActivity.class));
                return;
            }
            case 0: {
                // A null access token stops here with a sign-in message. Otherwise plan data is
                // observed and FragmentObserver mode 4 reacts to each emission.
                if (this.fragment.adsManager.getToken().getAccessToken() == null) {
                    ViewUtils.showMessage(this.fragment.requireActivity(), this.fragment.requireActivity().getString(R.string.login_to_subscribe));
                    return;
                }
                this.fragment.plansViewModel.schedules.observe(this.fragment.getViewLifecycleOwner(), new FragmentObserver(this.fragment, 4));
                return;
            }
            default: {
                // A null or empty support URL makes the click do nothing.
                if (this.fragment.adSettings.getSettings().getSupportUrl() == null || this.fragment.adSettings.getSettings().getSupportUrl().isEmpty()) {
                    return;
                }
                this.fragment.requireActivity().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.fragment.adSettings.getSettings().getSupportUrl())));
            }
        }
    }
}
