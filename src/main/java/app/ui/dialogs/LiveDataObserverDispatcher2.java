/*
 * Routes LiveData emissions to the screen or view they update, using one Observer class for many
 * owners. The kind value, fixed at construction, picks a branch in onChanged, which casts both the
 * target and the emitted value to the types that branch expects. The app branches refill lists
 * (related titles, paged browse and episode lists, movies, subtitles, genres) and show the result
 * of a password reset request. The remaining kinds forward the value to static helpers of payment
 * SDK classes, with the target as first argument. A wrong type throws ClassCastException when a
 * value arrives, not at construction.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.activity.result.ActivityResultLauncher;

import com.weltefen.am.R;
import com.weltefen.am.ui.animes.AnimeDetailsActivity;
import com.weltefen.am.ui.login.PasswordForget;
import com.weltefen.am.ui.player.activities.EasyPlexMainPlayer;
import com.paypal.android.platform.authsdk.authcommon.ui.webview.WebViewFragment;
import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.ui.feature.addressbook.AddressReviewState;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalNewShippingAddressHeaderView;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalNewShippingAddressReviewView;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsTermsBodyView;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsToggle;
import com.paypal.pyplcheckout.ui.feature.billingagreements.viewmodel.BaTermsState;
import com.paypal.pyplcheckout.ui.feature.conversionrate.customviews.PayPalConversionRateInfoView;
import com.paypal.pyplcheckout.ui.feature.home.activities.PYPLHomeActivity;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalSnappingRecyclerView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalTopBannerView;
import com.stripe.android.paymentsheet.PaymentSheetAddPaymentMethodFragment;
import com.stripe.android.paymentsheet.ui.BaseSheetActivity;
import com.stripe.android.view.AddPaymentMethodActivityStarter;
import com.stripe.android.view.PaymentMethodsActivity;

import app.api.Resource;

import browse.GenreSelectionListener;
import app.browse.SortSelectionListener;
import app.browse.SpinnerItemListener;
import browse.TypeSelectionListener;

import clicks.GetCodeClickListener;

import app.ui.list.RelatedsAdapter;

import app.model2.MediaCategories;

import handlers.CloseClickListener;

import media.MediaItem2;

import browse.MovieAdapter;
import browse.MoviesFragment;

import androidx.paging.PagedList;

import app.ads2.SubtitleListAdapter;

import responses.CommentsResponse;

import app.player.listeners.SearchFragment;

import app.subscriptions.SubscriptionInfo;

import app.util2.DialogHelper;
import app.util2.GridSpacingItemDecoration;
import app.util2.ViewUtils;

import java.util.List;

public final class LiveDataObserverDispatcher2 implements Observer {

    /**
     * Kinds 0 to 20 each have their own branch. Every other value, negatives included, reaches the
     * default branch.
     */
    public final int kind;
    /**
     * The object each branch updates. It is held as Object so one class can serve unrelated
     * owners.
     */
    public final Object target;

    /**
     * Arguments come as target then kind, the reverse of the field declaration order.
     */
    public LiveDataObserverDispatcher2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            // Fills the horizontal related list and shows the empty view when it has no items
            case 0: {
                AnimeDetailsActivity list2 = (AnimeDetailsActivity) target;
                final Object upList = value;
                // Each emission builds a fresh RelatedsAdapter and sets it on the list, so the
                // previous adapter and its items are dropped.
                final RelatedsAdapter adapter = new RelatedsAdapter();
                adapter.items = ((CommentsResponse) upList).getRelated();
                adapter.notifyDataSetChanged();
                list2.binding.relatedList.setAdapter(adapter);
                list2.binding.relatedList.setHasFixedSize(true);
                list2.binding.relatedList.setNestedScrollingEnabled(false);
                // The horizontal, non-reversed layout makes related titles scroll sideways from
                // the start edge.
                list2.binding.relatedList.setLayoutManager(new LinearLayoutManager(list2, RecyclerView.HORIZONTAL, false));
                int spacingInPixels = ViewUtils.dpToPx(list2, 0);
                // A decoration is added on every emission and none is removed here. Its spacing is
                // converted from 0 dp.
                list2.binding.relatedList.addItemDecoration(new GridSpacingItemDecoration(1, spacingInPixels));
                // Checked after the items are set, so an empty related list shows emptyView. A
                // non-empty one hides it with GONE, which frees its space.
                if (adapter.getItemCount() == 0) {
                    list2.binding.emptyView.setVisibility(View.VISIBLE);
                } else {
                    list2.binding.emptyView.setVisibility(View.GONE);
                }
                break;
            }

            case 1: {
                AnimeSeasonSelectionListener list2 = (AnimeSeasonSelectionListener) target;
                final PagedList dataList = (PagedList) value;
                // Cases 1 to 5 only hand the PagedList to an existing paged adapter. submitList
                // diffs it against the current list instead of replacing the adapter.
                list2.activity.episodeAdapter.submitList(dataList);
                break;
            }

            case 2: {
                // Cases 2 to 5 are alike apart from which browse listener holds the fragment, so
                // the cast must match the listener that registered this observer.
                SpinnerItemListener list2 = (SpinnerItemListener) target;
                final PagedList dataList = (PagedList) value;
                list2.fragment.adapter.submitList(dataList);
                break;
            }

            case 3: {
                GenreSelectionListener list2 = (GenreSelectionListener) target;
                final PagedList dataList = (PagedList) value;
                list2.fragment.adapter.submitList(dataList);
                break;
            }

            case 4: {
                TypeSelectionListener list2 = (TypeSelectionListener) target;
                final PagedList dataList = (PagedList) value;
                list2.fragment.adapter.submitList(dataList);
                break;
            }

            case 5: {
                SortSelectionListener list2 = (SortSelectionListener) target;
                final PagedList dataList = (PagedList) value;
                list2.fragment.adapter.submitList(dataList);
                break;
            }

            case 6: {
                PasswordForget list2 = (PasswordForget) target;
                final Object upList = value;
                final Resource user = (Resource) upList;
                // Only SUCCESS opens the confirmation dialog. Every other status goes to the error
                // branch.
                if (user.status == Resource.Status2.SUCCESS) {
                    // show success dialog
                    final Dialog dialogue = new Dialog(list2);
                    dialogue.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialogue.setContentView(R.layout.dialog_password_updated);
                    dialogue.setCancelable(true);
                    final WindowManager.LayoutParams lp = com.amazon.device.ads.s_2.e(0, dialogue.getWindow());
                    androidx.fragment.app.a_2.i(dialogue, lp);
                    // Width and height are written into lp before show(), but they reach the
                    // window only through setAttributes after show(), once the content view is in
                    // place.
                    lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
                    lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    // Both buttons are looked up by id in dialog_password_updated. If either id
                    // were missing, findViewById would return null and setting the listener would
                    // throw.
                    final View button_ok = dialogue.findViewById(R.id.bt_getcode);
                    button_ok.setOnClickListener(new GetCodeClickListener(list2, 3));
                    final View button_cancel = dialogue.findViewById(R.id.bt_close);
                    button_cancel.setOnClickListener(new CloseClickListener(list2, 2));
                    dialogue.show();
                    final Window window = dialogue.getWindow();
                    window.setAttributes(lp);
                } else {
                    // The failure path hides the progress indicator, shows the inline error text
                    // and also opens the login error dialog.
                    list2.binding.progress.setVisibility(View.GONE);
                    list2.binding.errorText.setVisibility(View.VISIBLE);
                    DialogHelper.showLoginErrorDialog(list2);
                }
                break;
            }

            case 7: {
                MoviesFragment list2 = (MoviesFragment) target;
                final Object list = value;
                // Only the "movie" list of the SubscriptionInfo is shown. The fragment's existing
                // adapter is refilled and given the activity as context and the fragment as item
                // listener before notifyDataSetChanged.
                final List subsc = ((SubscriptionInfo) list).getMediaList("movie");
                final MovieAdapter helper = list2.adapter;
                final FragmentActivity backActivity = list2.requireActivity();
                helper.items = (subsc);
                helper.context = (backActivity);
                helper.listener = list2;
                helper.notifyDataSetChanged();
                list2.binding.list.setAdapter(list2.adapter);
                // The empty view is registered again on each emission, so the list shows it
                // whenever the adapter reports no items.
                list2.binding.list.setEmptyView(list2.binding.emptyView);
                break;
            }

            // Subtitle list of the player
            case 8: {
                EasyPlexMainPlayer list2 = (EasyPlexMainPlayer) target;
                final Object list = value;
                final MediaItem2 subsc = (MediaItem2) list;
                final List subtitles = subsc.getSubtitles();
                final RecyclerView.LayoutManager layout = new LinearLayoutManager(list2);
                // The layout manager and fixed-size flag are reapplied on every emission, before
                // the new adapter is attached.
                list2.binding.subtitlesRecyclerView.setLayoutManager(layout);
                list2.binding.subtitlesRecyclerView.setHasFixedSize(true);
                // Every emission replaces the player's SubtitleListAdapter with a new one, so the
                // player field always points at the adapter that is attached.
                list2.subtitleAdapter = new SubtitleListAdapter();
                list2.subtitleAdapter.subtitles = (subtitles);
                list2.subtitleAdapter.notifyDataSetChanged();
                // Subtitle taps go to the player's selfPlayer, while the player field gives the
                // adapter a reference back to the activity.
                list2.subtitleAdapter.clickListener = (list2.selfPlayer);
                list2.subtitleAdapter.player = (list2);
                list2.binding.subtitlesRecyclerView.setAdapter(list2.subtitleAdapter);
                break;
            }

            case 9: {
                SearchFragment list2 = (SearchFragment) target;
                final Object list = value;
                final List gcats = ((MediaCategories) list).getGenres();
                final FragmentActivity activity = list2.requireActivity();
                // The grid adapter is refilled in place and never set on a view here, so it must
                // already be attached for the genres to appear.
                list2.gridAdapter.items = (gcats);
                list2.gridAdapter.context = (activity);
                list2.gridAdapter.notifyDataSetChanged();
                break;
            }

            // WebViewFragment.o(Boolean)
            case 10: {
                // Kinds 10 to 20 cast the value to the parameter type of the named static method
                // and pass the target along with it. All further behaviour lies in that method.
                WebViewFragment list2 = (WebViewFragment) target;
                final Object o = value;
                final Boolean newBoolean = (Boolean) o;
                WebViewFragment.o(list2, newBoolean);
                break;
            }

            // PayPalNewShippingAddressHeaderView.a(String)
            case 11: {
                PayPalNewShippingAddressHeaderView list2 = (PayPalNewShippingAddressHeaderView) target;
                final Object upList = value;
                final String next = (String) upList;
                PayPalNewShippingAddressHeaderView.a(list2, next);
                break;
            }

            // PayPalNewShippingAddressReviewView.h(AddressReviewState)
            case 12: {
                PayPalNewShippingAddressReviewView list2 = (PayPalNewShippingAddressReviewView) target;
                final Object upList = value;
                final AddressReviewState next = (AddressReviewState) upList;
                PayPalNewShippingAddressReviewView.h(list2, next);
                break;
            }

            // PayPalBillingAgreementsTermsBodyView.a(BaTermsState)
            case 13: {
                PayPalBillingAgreementsTermsBodyView list2 = (PayPalBillingAgreementsTermsBodyView) target;
                final Object upList = value;
                final BaTermsState next = (BaTermsState) upList;
                PayPalBillingAgreementsTermsBodyView.a(list2, next);
                break;
            }

            // PayPalBillingAgreementsToggle.d(ContingencyEventsModel)
            case 14: {
                PayPalBillingAgreementsToggle list2 = (PayPalBillingAgreementsToggle) target;
                final Object upList = value;
                final ContingencyEventsModel next = (ContingencyEventsModel) upList;
                PayPalBillingAgreementsToggle.d(list2, next);
                break;
            }

            // PayPalConversionRateInfoView.c(String)
            case 15: {
                PayPalConversionRateInfoView list2 = (PayPalConversionRateInfoView) target;
                final Object upList = value;
                final String next = (String) upList;
                PayPalConversionRateInfoView.c(list2, next);
                break;
            }

            // PYPLHomeActivity.o(Boolean)
            case 16: {
                PYPLHomeActivity list2 = (PYPLHomeActivity) target;
                final Object upList = value;
                final Boolean next = (Boolean) upList;
                PYPLHomeActivity.o(list2, next);
                break;
            }

            // PayPalSnappingRecyclerView.n(Boolean)
            case 17: {
                final PayPalSnappingRecyclerView list2 = (PayPalSnappingRecyclerView) target;
                final Object upList = value;
                final Boolean next = (Boolean) upList;
                PayPalSnappingRecyclerView.n(list2, next);
                break;
            }

            // PayPalTopBannerView.e(Boolean)
            case 18: {
                final PayPalTopBannerView list2 = (PayPalTopBannerView) target;
                final Object upList = value;
                final Boolean next = (Boolean) upList;
                PayPalTopBannerView.e(list2, next);
                break;
            }

            // PaymentSheetAddPaymentMethodFragment.o(Boolean)
            case 19: {
                final PaymentSheetAddPaymentMethodFragment list2 = (PaymentSheetAddPaymentMethodFragment) target;
                final Object upList = value;
                final Boolean next = (Boolean) upList;
                PaymentSheetAddPaymentMethodFragment.o(list2, next);
                break;
            }

            // BaseSheetActivity.n(Boolean)
            case 20: {
                final BaseSheetActivity list2 = (BaseSheetActivity) target;
                final Object upList = value;
                final Boolean next = (Boolean) upList;
                BaseSheetActivity.n(list2, next);
                break;
            }

            // PaymentMethodsActivity.n(AddPaymentMethodActivityStarter.Args)
            default: {
                // The target here is an ActivityResultLauncher rather than a screen, and the value
                // must be an AddPaymentMethodActivityStarter.Args. Both are passed to the static
                // method.
                final ActivityResultLauncher list2 = (ActivityResultLauncher) target;
                final Object upList = value;
                final AddPaymentMethodActivityStarter.Args next = (AddPaymentMethodActivityStarter.Args) upList;
                PaymentMethodsActivity.n(list2, next);
                break;
            }
        }
    }
}
