/*
 * Routes a view click by an action number fixed at construction, casting target to the type that
 * action expects. Actions cover leaving anime details, listing the latest anime episodes in a
 * bottom dialog, moving on from login or payment, and re-tapping the movie play button. They also
 * cover submitting registration and closing the splash task. The rest forward the click to static
 * handlers on PayPal and Stripe classes. A target of the wrong type throws ClassCastException.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ContentFragment;
import app.callbacks.ViewObserver;
import app.ui.register.RegisterCallback;

import com.weltefen.am.R;
import com.weltefen.am.ui.animes.AnimeDetailsActivity;
import com.weltefen.am.ui.base.BaseActivity;
import com.weltefen.am.ui.login.LoginActivity;
import com.weltefen.am.ui.moviedetails.MovieDetailsActivity;
import com.weltefen.am.ui.payment.Payment;
import com.weltefen.am.ui.register.RegisterActivity;
import com.weltefen.am.ui.splash.SplashActivity;
import com.weltefen.am.ui.viewmodels.StreamingGenresViewModel;
import com.paypal.android.platform.authsdk.otplogin.ui.phone.OtpPhoneFragment;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalAddressBookInfoView;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalNewShippingAddressReviewView;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.fragments.PYPLAddressRecommendationFragment;
import com.paypal.pyplcheckout.ui.feature.transactioninfo.customviews.PYPLTransactionDetailsView;
import com.stripe.android.paymentsheet.ui.BaseSheetActivity;

import genres.GenreMapper;

import java.util.Objects;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class NavigationClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    /**
     * Takes the target first and the action second. The target's runtime type must match what the
     * chosen case casts it to.
     */
    public NavigationClickListener(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        Object obj = this.target;
        switch (i) {
            case 0:
                AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) obj;
                animeDetailsActivity.onBackPressed();
                // The override applies to the transition that onBackPressed just started, so the
                // split animations replace the default ones.
                animeDetailsActivity.overridePendingTransition(R.anim.animate_split_enter, R.anim.animate_split_exit);
                return;
            case 1:
                ContentFragment contentFragment = (ContentFragment) obj;
                contentFragment.getClass();
                Dialog dialog = new Dialog(contentFragment.requireActivity());
                WindowManager.LayoutParams params = com.amazon.device.ads.s_2.e(0,
                        helpers.CastHelper.dialogWindow(dialog, 1, R.layout.dialog_movies_by_genres, false));
                androidx.fragment.app.a_2.i(dialog, params);
                // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT for width and height.
                params.gravity = 80;
                params.width = -1;
                params.height = -1;
                RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_movies_genres);
                ((TextView) dialog.findViewById(R.id.movietitle)).setText(contentFragment.requireActivity().getString(R.string.latest_animes));
                // The genre key is set before switchMap is observed, so the first value delivered
                // is the result for "animesEpisodesAll".
                contentFragment.streamingGenresViewModel.genreNames.setValue("animesEpisodesAll");
                StreamingGenresViewModel streamingGenresViewModel = contentFragment.streamingGenresViewModel;
                // Observing with the view lifecycle owner stops updates once the fragment's view
                // is destroyed. The observer is given the fragment and this dialog's recycler
                // view.
                androidx.lifecycle.Transformations.switchMap(streamingGenresViewModel.genreNames, new GenreMapper(streamingGenresViewModel, 3)).observe(contentFragment.getViewLifecycleOwner(), new ViewObserver(0, contentFragment, recyclerView));
                com.applovin.exoplayer2.h.b0_2.h(dialog, 5, android.support.v4.media.a_2.d(dialog, params, R.id.bt_close), params);
                return;
            case 2:
                LoginActivity loginActivity = (LoginActivity) obj;
                loginActivity.getClass();
                // finish() after starting BaseActivity takes the login screen off the back stack,
                // so Back doesn't return to it.
                loginActivity.startActivity(new Intent(loginActivity, (Class<?>) BaseActivity.class));
                loginActivity.finish();
                return;
            case 3:
                ((MovieDetailsActivity) obj).binding.playButton.performClick();
                return;
            case 4:
                Payment payment = (Payment) obj;
                payment.getClass();
                // Payment leaves by restarting at SplashActivity and finishing itself.
                payment.startActivity(new Intent(payment, (Class<?>) SplashActivity.class));
                payment.finish();
                return;
            case 5:
                RegisterActivity registerActivity = (RegisterActivity) obj;
                // requireNonNull throws NullPointerException if an input's getEditText() returns
                // null.
                String string = ((EditText) Objects.requireNonNull(registerActivity.binding.nameInput.getEditText())).getText().toString();
                String string2 = ((EditText) Objects.requireNonNull(registerActivity.binding.emailInput.getEditText())).getText().toString();
                String string3 = ((EditText) Objects.requireNonNull(registerActivity.binding.passwordInput.getEditText())).getText().toString();
                // Old errors are cleared before validating, so a field fixed since the last
                // attempt no longer shows one.
                registerActivity.binding.nameInput.setError(null);
                registerActivity.binding.emailInput.setError(null);
                registerActivity.binding.passwordInput.setError(null);
                if (registerActivity.validation.validate()) {
                    // 8 is View.GONE and 0 is View.VISIBLE. The button stays hidden while the
                    // request runs, so it cannot be tapped again meanwhile.
                    registerActivity.binding.registerButton.setVisibility(8);
                    registerActivity.binding.progressBar.setVisibility(0);
                    // The request runs on the io scheduler, and RegisterCallback receives the
                    // result on the main thread, where it may touch views.
                    registerActivity.repository.api.register(string, string2, string3).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RegisterCallback(registerActivity));
                    return;
                }
                // Failed validation sends nothing and leaves the register button visible.
                return;
            case 6:
                ((SplashActivity) ((Context) obj)).finishAffinity();
                return;
            // Action 7 has no case of its own and, like any unlisted value, reaches default.
            case 8:
                // This case and the ones after it hand the clicked view to a static method of the
                // named library class.
                OtpPhoneFragment.m((OtpPhoneFragment) obj, view);
                return;
            case 9:
                PayPalAddressBookInfoView.c((PayPalAddressBookInfoView) obj, view);
                return;
            case 10:
                PayPalNewShippingAddressReviewView.d((PayPalNewShippingAddressReviewView) obj, view);
                return;
            case 11:
                PYPLAddressRecommendationFragment.n((PYPLAddressRecommendationFragment) obj, view);
                return;
            case 12:
                PYPLTransactionDetailsView.b((PYPLTransactionDetailsView) obj, view);
                return;
            default:
                // Default casts to Stripe's BaseSheetActivity for every value not matched above.
                BaseSheetActivity.v((BaseSheetActivity) obj, view);
                return;
        }
    }
}
