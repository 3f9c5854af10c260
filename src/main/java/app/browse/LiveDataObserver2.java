/*
 * Serves as one Observer for many screens. The constructor stores a target object and an integer
 * kind, and onChanged switches on kind to cast the target and the emitted value to the pair that
 * kind expects. Kinds 0 to 2 push paged lists into grid adapters, 3 fills a series list, 4 seeks
 * the player to a saved resume point, and 5 to 9 handle a profile update, related items,
 * subscription end, favourite state and resume progress. From 10 onward it only forwards to static
 * methods of payment-screen classes. A kind paired with the wrong target or value type fails with
 * ClassCastException at the cast, so callers must match the pairs exactly as the switch does.
 */
package app.browse;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.weltefen.am.R;
import com.weltefen.am.ui.player.activities.EasyPlexMainPlayer;
import com.weltefen.am.ui.profile.EditProfileActivity;
import com.weltefen.am.ui.seriedetails.SerieDetailsActivity;
import com.weltefen.am.ui.settings.SettingsActivity;
import com.weltefen.am.ui.splash.SplashActivity;
import com.weltefen.am.ui.streaming.StreamingetailsActivity;
import com.google.android.exoplayer2.BasePlayer;
import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.domain.debug.TransactionDetails;
import com.paypal.pyplcheckout.ui.feature.address.view.fragment.PYPLCountryPickerFragment;
import com.paypal.pyplcheckout.ui.feature.address.viewmodel.CountryPickerEvent;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsInfoHeader;
import com.paypal.pyplcheckout.ui.feature.conversionrate.customviews.PayPalConversionRateInfoView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalCompoundHeaderView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalExitLoadingSpinner;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalPoliciesAndRightsLinkView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.ShippingView;
import com.paypal.pyplcheckout.ui.feature.transactioninfo.customviews.PYPLTransactionDetailsView;
import com.stripe.android.googlepaylauncher.GooglePayLauncherResult;
import com.stripe.android.googlepaylauncher.StripeGooglePayActivity;
import com.stripe.android.paymentsheet.ui.BaseSheetActivity;
import com.stripe.android.stripe3ds2.transaction.ChallengeAction;
import com.stripe.android.stripe3ds2.views.ChallengeActivity;
import com.stripe.android.stripe3ds2.views.ChallengeFragment;
import com.stripe.android.view.AddPaymentMethodActivity;
import com.stripe.android.view.PaymentMethodsActivity;

import ads.callbacks.RelatedItemsAdapter;
import app.ads3.ConstantsHolder;
import app.api.Resource;
import responses.CommentsResponse;
import app.media.LoginResponse;
import app.media.ResumeInfo;
import androidx.paging.PagedList;
import app.payments.ChallengeResult;
import app.payments.PaymentMethodResult;
import playback.MoviePlayerState;
import app.player.callbacks.BasePlayerActivity;
import app.prefs.PrefKeys;
import browse.SeriesAdapter;
import browse.SeriesFragment;
import app.subscriptions.SubscriptionInfo;
import app.time.TimeFormatter;
import app.ui.binding.MediaItemBinding;
import app.util2.GridSpacingItemDecoration;
import app.util2.ViewUtils;

import java.util.List;

public final class LiveDataObserver2 implements Observer
{
    /**
     * Selects the branch in onChanged.
     */
    public final int kind;
    /**
     * Object that the selected branch casts and updates.
     */
    public final Object target;

    @Override
    public final void onChanged(Object value) {
        int type = this.kind;
        Object owner = this.target;
        switch (type) {
            // Kind 0 expects the SpinnerItemListener that registered it; the list goes to its
            // fragment's adapter, and PagedListAdapter diffs it against the previous list before
            // updating.
            case 0:
                SpinnerItemListener spinnerItemListener = (SpinnerItemListener) owner;
                PagedList data = (PagedList) value;
                GenresFragment genresFragment = spinnerItemListener.fragment;
                GenresAdapter adapter = genresFragment.adapter;
                adapter.submitList(data);

                return;
            case 1:
                LatestFragment latestFragment = (LatestFragment) owner;
                PagedList adapterData = (PagedList) value;
                // A null emission leaves the current list in place; the getClass call has no other
                // effect.
                if (adapterData != null) {
                    latestFragment.adapter.submitList(adapterData);
                } else {
                    latestFragment.getClass();
                }
                return;
            case 2:
                SortSelectionListener sortSelectionListener = (SortSelectionListener) owner;
                // This branch does not check for null; passing null to submitList clears the
                // adapter's list.
                sortSelectionListener.fragment.adapter.submitList((PagedList) value);
                return;
            case 3:
                SeriesFragment seriesFragment = (SeriesFragment) owner;
                List itemList = (List) value;

                SeriesAdapter seriesAdapter = seriesFragment.seriesAdapter;
                FragmentActivity activity = seriesFragment.requireActivity();
                // Items and activity are swapped in and notifyDataSetChanged rebinds every row;
                // the adapter and the empty view are attached again on every emission.
                seriesAdapter.items = itemList;
                seriesAdapter.activity = activity;
                seriesAdapter.notifyDataSetChanged();


                seriesFragment.binding.list.setAdapter(seriesFragment.seriesAdapter);
                seriesFragment.binding.list.setEmptyView(seriesFragment.binding.emptyView);

                return;
            case 4:
                BasePlayerActivity easyPlexMainPlayer = (EasyPlexMainPlayer) owner;
                ResumeInfo resumeInfo = (ResumeInfo) value;



                // Null info leaves the player untouched. It seeks to the saved position only when
                // the saved tmdb id matches the current player state and the saved device id
                // matches this device; a negative position, a mismatch or a missing id starts at
                // 0. Example: position 90000 for the same id and device seeks to 90000; -1 seeks
                // to 0.
                if (resumeInfo != null) {

                    if (resumeInfo.getTmdbId() != null) {
                        if (resumeInfo.getTmdbId().equals(((MoviePlayerState) easyPlexMainPlayer.getPlayerState()).getTmdbId()) && ViewUtils.getDeviceId(easyPlexMainPlayer).equals(resumeInfo.getDeviceId())) {
                            if (resumeInfo.getResumePosition().intValue() < 0) {
                                ((BasePlayer) easyPlexMainPlayer.player).seekTo(0L);
                            } else {
                                ((BasePlayer) easyPlexMainPlayer.player).seekTo(resumeInfo.getResumePosition().intValue());
                            }
                        } else {
                            ((BasePlayer) easyPlexMainPlayer.player).seekTo(0L);
                        }

                    } else {
                        ((BasePlayer) easyPlexMainPlayer.player).seekTo(0L);
                    }
                }
                return;
            case 5:
                EditProfileActivity editProfileActivity = (EditProfileActivity) owner;
                Resource resource = (Resource) value;


                // Only SUCCESS counts as updated; any other status shows the update button again,
                // hides the progress bar and shows the failure toast. Toast duration 0 is
                // LENGTH_SHORT.
                if (resource.status == Resource.Status2.SUCCESS) {
                    Toast.makeText(editProfileActivity, "Your profile has been updated successfully ! ", 0).show();
                    Intent intent = new Intent(editProfileActivity, (Class<?>) SettingsActivity.class);
                    editProfileActivity.startActivity(intent);
                    // Finishing the edit screen after starting SettingsActivity means pressing
                    // back does not return to the submitted form.
                    editProfileActivity.finish();
                } else {
                    editProfileActivity.binding.updateButton.setVisibility(View.VISIBLE);
                    editProfileActivity.binding.progressBar.setVisibility(View.GONE);
                    Toast.makeText(editProfileActivity, "Your profile is not  updated ! ", 0).show();
                }

                return;
            case 6:
                SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) owner;
                CommentsResponse commentsResponse = (CommentsResponse) value;



                // A new adapter is built on every emission from the response's related items.
                RelatedItemsAdapter relatedItemsAdapter = new RelatedItemsAdapter();
                relatedItemsAdapter.items = commentsResponse.getRelatedItems();
                relatedItemsAdapter.notifyDataSetChanged();
                if (!serieDetailsActivity.isTv) {
                    serieDetailsActivity.finishAffinity();
                }
                serieDetailsActivity.binding.relatedList.setAdapter(relatedItemsAdapter);
                serieDetailsActivity.binding.relatedList.setHasFixedSize(true);
                serieDetailsActivity.binding.relatedList.setNestedScrollingEnabled(false);
                // Orientation 0 is horizontal, so related items scroll sideways.
                serieDetailsActivity.binding.relatedList.setLayoutManager(new LinearLayoutManager(serieDetailsActivity, 0, false));
                serieDetailsActivity.binding.relatedList.addItemDecoration(new GridSpacingItemDecoration(1, ViewUtils.dpToPx(serieDetailsActivity, 0)));
                if (serieDetailsActivity.prefs.getString(PrefKeys.key(), PrefKeys.defaultValue()).equals(PrefKeys.defaultValue())) {
                    serieDetailsActivity.finishAffinity();
                }
                // The empty view is shown only when the response carried no related items.
                if (relatedItemsAdapter.getItemCount() == 0) {
                    serieDetailsActivity.binding.relatedEmptyView.setVisibility(View.VISIBLE);
                } else {
                    serieDetailsActivity.binding.relatedEmptyView.setVisibility(View.GONE);
                }


                return;
            case 7:
                SettingsActivity settingsActivity = (SettingsActivity) owner;
                SubscriptionInfo subscriptionInfo = (SubscriptionInfo) value;


                // Any non-null SubscriptionInfo is handled as an ended subscription: a message, a
                // restart at SplashActivity and a finished settings screen. A null value does
                // nothing.
                if (subscriptionInfo != null) {

                    ViewUtils.showMessage(settingsActivity, "You Subscription has ended !");
                    Intent splashIntent = new Intent(settingsActivity, (Class<?>) SplashActivity.class);
                    settingsActivity.startActivity(splashIntent);
                    settingsActivity.finish();
                }

                return;
            case 8:
                StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) owner;
                LoginResponse loginResponse = (LoginResponse) value;


                // Status 1 marks the title as a favourite; any other status clears it. The flag
                // and the icon are always updated together, so they stay in step.
                if (loginResponse.getStatus() == 1) {
                    streamingetailsActivity.isInFavorite = true;
                    streamingetailsActivity.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
                } else {
                    streamingetailsActivity.isInFavorite = false;
                    streamingetailsActivity.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);
                }
                return;
            case 9:
                ConstantsHolder.AdErrorTag adErrorTag = (ConstantsHolder.AdErrorTag) owner;
                ResumeInfo resumeInfo2 = (ResumeInfo) value;

                MediaItemBinding itemBinding = adErrorTag.binding;
                // The resume bar stays hidden unless the info and its position exist, the
                // signed-in user has an id equal to the info's user, and the device ids match. The
                // null checks come first so that the short-circuit stops before the calls that
                // dereference those values.
                if (resumeInfo2 == null || resumeInfo2.getResumePosition() == null || adErrorTag.outer.authManager.getUser().getId() == null || adErrorTag.outer.authManager.getUser().getId().intValue() != resumeInfo2.getUserResumeId() || !resumeInfo2.getDeviceId().equals(ViewUtils.getDeviceId(adErrorTag.outer.context))) {
                    itemBinding.resumeLayout.setVisibility(View.GONE);
                    return;
                }
                // Multiplying by 100.0 makes the division floating-point. Example: 1800000 of
                // 7200000 gives 25.0, which the int cast truncates to 25 for the progress bar.
                double progress = resumeInfo2.getResumePosition().intValue() * 100.0 / resumeInfo2.getMovieDuration().intValue();
                itemBinding.resumeLayout.setVisibility(View.VISIBLE);
                itemBinding.resumeProgress.setProgress((int) progress);

                // The remaining time is computed from the resume info and its duration, then
                // formatted for display.
                String remaining = ViewUtils.formatDuration(TimeFormatter.getRemainingTime(resumeInfo2, resumeInfo2.getMovieDuration()), true);
                itemBinding.remainingTime.setText(remaining);


                return;
            case 10:
                // Kinds 10 to 22 pass the target and value unchanged to a static method of the
                // target's own class; this class adds nothing beyond the casts.
                PYPLCountryPickerFragment.m((PYPLCountryPickerFragment) owner, (CountryPickerEvent) value);
                return;
            case 11:
                PayPalBillingAgreementsInfoHeader.d((PayPalBillingAgreementsInfoHeader) owner, (Boolean) value);
                return;
            case 12:
                PayPalConversionRateInfoView.a((PayPalConversionRateInfoView) owner, (String) value);
                return;
            case 13:
                PayPalCompoundHeaderView.c((PayPalCompoundHeaderView) owner, (ContingencyEventsModel) value);
                return;
            case 14:
                PayPalExitLoadingSpinner.a((PayPalExitLoadingSpinner) owner, (ContingencyEventsModel) value);
                return;
            case 15:
                PayPalPoliciesAndRightsLinkView.q((PayPalPoliciesAndRightsLinkView) owner, (Boolean) value);
                return;
            case 16:
                ShippingView.c((ShippingView) owner, (Boolean) value);
                return;
            case 17:
                PYPLTransactionDetailsView.a((PYPLTransactionDetailsView) owner, (TransactionDetails) value);
                return;
            case 18:
                StripeGooglePayActivity.o((StripeGooglePayActivity) owner, (GooglePayLauncherResult) value);
                return;
            case 19:
                BaseSheetActivity.q((BaseSheetActivity) owner, (Boolean) value);
                return;
            case 20:
                ChallengeActivity.n((ChallengeActivity) owner, (ChallengeAction) value);
                return;
            case 21:
                ChallengeFragment.p((ChallengeFragment) owner, (ChallengeResult) value);
                return;
            case 22:
                AddPaymentMethodActivity.n((AddPaymentMethodActivity) owner, (PaymentMethodResult) value);
                return;
            // Every kind not listed above lands here, including negative ones, and must pair a
            // PaymentMethodsActivity target with a Boolean value.
            default:
                PaymentMethodsActivity.q((PaymentMethodsActivity) owner, (Boolean) value);
                return;
        }
    }

    /**
     * Takes the target first and the kind second, as in new LiveDataObserver2(this, 0) in
     * SpinnerItemListener.
     */
    public LiveDataObserver2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
