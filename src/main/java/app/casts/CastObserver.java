/*
 * Routes LiveData emissions to one of many targets, chosen by the integer type fixed at
 * construction. Each case casts the target and the emitted value to the types that case expects,
 * then updates that target. Cases 0 to 6 drive this app's screens: the cast details year label,
 * three browse fragments' paged adapters, the login result, the player quality list and the
 * settings subscription check. Cases 7 to 17 and the default pass the value to a static method on
 * the payment-related view, fragment or activity given as target. Nothing is checked at
 * construction, so a type that does not match its target or value fails with a ClassCastException
 * only when onChanged runs.
 */
package app.casts;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.browse.SpinnerItemListener;
import app.browse.SortSelectionListener;
import app.browse.NetworkSelectionListener;
import app.util2.DialogHelper;
import app.util2.GridSpacingItemDecoration;
import app.util2.ViewUtils;

import com.weltefen.am.ui.casts.CastDetailsActivity;
import com.weltefen.am.ui.login.LoginActivity;
import com.weltefen.am.ui.player.activities.PlayerQualitySubscriber;
import com.weltefen.am.ui.settings.SettingsActivity;
import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.data.model.CurrencyConversionType;
import com.paypal.pyplcheckout.ui.feature.addcard.view.fragment.PYPLAddCardFragment;
import com.paypal.pyplcheckout.ui.feature.addcard.viewmodel.AddCardNavigation;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.AddressRecommendationViewState;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalAddressBookInfoView;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.fragments.PYPLAddressRecommendationFragment;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsToggle;
import com.paypal.pyplcheckout.ui.feature.conversionrate.customviews.PayPalConversionRateInfoView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalContinueButton;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalCurrencyConversionView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalExpandedCartDetails;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalSnappingRecyclerView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalTopBannerView;
import com.paypal.pyplcheckout.ui.feature.home.fragments.HomeFragment;
import com.stripe.android.paymentsheet.PaymentOptionsActivity;

import java.util.List;

import app.api.Resource;
import app.media.LoginResponse;
import androidx.paging.PagedList;
import app.browse.LiveDataObserver2;
import timber.log.Timber;

public final class CastObserver implements Observer {
    /**
     * Selects the branch in onChanged; a value outside 0 to 17 falls to the default branch rather
     * than being ignored.
     */
    public final int type;
    /**
     * The object each emission is applied to; its runtime class must match the cast in the case
     * that type selects.
     */
    public final Object target;

    public CastObserver(Object target, int type) {
        this.type = type;
        this.target = target;
    }
    @Override
    public void onChanged(Object o) {
        // All casts below are unchecked, so an emission of the wrong class throws
        // ClassCastException on the thread delivering the LiveData value.
        switch (type) {
            case 0:
                CastDetailsActivity activity = (CastDetailsActivity) target;
                String year = (String) o;
                // Wraps the emitted string in parentheses, so "2004" shows as "(2004)"; a null
                // emission shows "(null)" because string concatenation prints null.
                activity.binding.year.setText("(" + year + ")");
                break;
            case 1:
                SpinnerItemListener listener = (SpinnerItemListener) target;
                PagedList seasonTitles = (PagedList) o;
                // Cases 1 to 3 have the same effect: each hands the new paged list to the adapter
                // of the fragment its listener holds, and the paged adapter diffs it against the
                // list it already shows.
                listener.fragment.adapter.submitList(seasonTitles);
                break;
            case 2:
                SortSelectionListener listener2 = (SortSelectionListener) target;
                PagedList seasonTitles2 = (PagedList) o;
                listener2.fragment.adapter.submitList(seasonTitles2);
                break;
            case 3:
                NetworkSelectionListener listener3 = (NetworkSelectionListener) target;
                PagedList seasonTitles3 = (PagedList) o;
                listener3.fragment.adapter.submitList(seasonTitles3);
                break;
            case 4:
                LoginActivity lActivity = (LoginActivity) target;
                Resource data = (Resource) o;
                // The form is hidden and the progress bar shown before the status is read; only
                // the failure path restores them, so on success the progress bar stays visible
                // while the main screen opens.
                lActivity.hideLoading();
                lActivity.binding.loginForm.setVisibility(View.GONE);
                lActivity.binding.progressBar.setVisibility(View.VISIBLE);
                // Any status other than SUCCESS is handled as a failed login and shows the error
                // dialog.
                if (data.status == Resource.Status2.SUCCESS) {
                    LoginResponse user = (LoginResponse) data.data;
                    // The user is handed to the ads manager before navigating, so it is already
                    // set when the main screen starts.
                    lActivity.adsManager.setUser(user);
                    Timber.d("Login successful", new Object[0]);
                    lActivity.navigateToMain();
                } else {
                    lActivity.binding.loginForm.setVisibility(View.VISIBLE);
                    lActivity.binding.progressBar.setVisibility(View.GONE);
                    DialogHelper.showLoginErrorDialog(lActivity);
                }
                break;
            case 5:
                PlayerQualitySubscriber qSubscriber =  (PlayerQualitySubscriber) target;
                PagedList lists = (PagedList) o;
                // A null list leaves the quality list as it was.
                if (lists != null) {
                    // Each non-null emission reapplies a horizontal layout manager, a one-column
                    // spacing decoration with a 0 dp gap and the quality controller as adapter,
                    // then submits the list to that same controller.
                    qSubscriber.parent.outer.owner.player.binding.qualityList.setLayoutManager(new LinearLayoutManager(qSubscriber.parent.outer.owner.player, LinearLayoutManager.HORIZONTAL, false));
                    qSubscriber.parent.outer.owner.player.binding.qualityList.addItemDecoration(new GridSpacingItemDecoration(1, ViewUtils.dpToPx(qSubscriber.parent.outer.owner.player, 0)));
                    qSubscriber.parent.outer.owner.player.binding.qualityList.setAdapter(qSubscriber.parent.outer.owner.player.qualityController);
                    qSubscriber.parent.outer.owner.player.qualityController.submitList(lists);
                }
                break;
            case 6:
                SettingsActivity sActivity = (SettingsActivity) target;
                LoginResponse data2 = (LoginResponse) o;
                // equals is called on the subscription value, so a null subscription throws
                // NullPointerException; any value other than "expired" does nothing.
                if (data2.getSubscription().equals("expired")) {
                    sActivity.viewModel.expireSubscription();
                    // Each "expired" emission registers another LiveDataObserver2, bound to the
                    // activity's lifecycle.
                    sActivity.viewModel.expiryData.observe(sActivity, new LiveDataObserver2(sActivity, 7));
                }
                break;
            case 7:
                PYPLAddCardFragment cardFragment = (PYPLAddCardFragment) target;
                // Cases 7 to 17 each pass the target and the cast value to a static method on the
                // target's class.
                PYPLAddCardFragment.m(cardFragment, (AddCardNavigation) o);
                break;
            case 8:
                PayPalAddressBookInfoView infoView = (PayPalAddressBookInfoView) target;
                List lines = (List) o;
                PayPalAddressBookInfoView.d(infoView, lines);
                break;
            case 9:
                PYPLAddressRecommendationFragment recommendationFragment = (PYPLAddressRecommendationFragment) target;
                PYPLAddressRecommendationFragment.m(recommendationFragment, (AddressRecommendationViewState) o);
                break;
            case 10:
                PayPalBillingAgreementsToggle agreementsToggle = (PayPalBillingAgreementsToggle) target;
                Boolean isChecked = (Boolean) o;
                PayPalBillingAgreementsToggle.c(agreementsToggle, isChecked);
                break;
            case 11:
                PayPalConversionRateInfoView conversionInfoView = (PayPalConversionRateInfoView) target;
                String conversionText = (String) o;
                PayPalConversionRateInfoView.e(conversionInfoView, conversionText);
                break;
            case 12:
                PayPalContinueButton continueButton = (PayPalContinueButton) target;
                Boolean isActive = (Boolean) o;
                PayPalContinueButton.c(continueButton, isActive);
                break;
            case 13:
                PayPalCurrencyConversionView currencyConversionView = (PayPalCurrencyConversionView) target;
                CurrencyConversionType conversionType = (CurrencyConversionType) o;
                PayPalCurrencyConversionView.i(currencyConversionView, conversionType);
                break;
            case 14:
                PayPalExpandedCartDetails expandedCartDetails = (PayPalExpandedCartDetails) target;
                Boolean isExpanded = (Boolean) o;
                PayPalExpandedCartDetails.e(expandedCartDetails, isExpanded);
                break;
            case 15:
                PayPalSnappingRecyclerView snappingRecyclerView = (PayPalSnappingRecyclerView) target;
                ContingencyEventsModel contingencyEvents = (ContingencyEventsModel) o;
                PayPalSnappingRecyclerView.f(snappingRecyclerView, contingencyEvents);
                break;
            case 16:
                PayPalTopBannerView topBannerView = (PayPalTopBannerView) target;
                Boolean isVisible = (Boolean) o;
                PayPalTopBannerView.d(topBannerView, isVisible);
                break;
            case 17:
                HomeFragment homeFragment = (HomeFragment) target;
                Boolean isLoading = (Boolean) o;
                HomeFragment.n(homeFragment, isLoading);
                break;
            default:
                // Any type not matched above, negative values included, lands here and expects a
                // payment options activity target and a String message.
                PaymentOptionsActivity paymentOptionsActivity = (PaymentOptionsActivity) target;
                String message = (String) o;
                PaymentOptionsActivity.G(paymentOptionsActivity, message);
                break;
        }
    }
}
