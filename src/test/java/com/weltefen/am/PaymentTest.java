/*
 * Drives the paid-plan paths against the test server: the plans dialog opened from the home
 * drawer, the PayPal and Stripe checkout screens, the default_payment setting choosing between
 * them, a lapsed subscription restarting the app, and cancelling from the settings screen.
 * pickFirstPlan is the shared route into a checkout, paypalFails the shared check of a failed
 * PayPal button, and premium edits the demo user's record before sign-in. The server data is
 * edited directly before each sign-in, and most tests read "premuim" or "subscribed" back from the
 * demo user to show no path marked the user as paid.
 */
package com.weltefen.am;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.weltefen.am.ui.payment.Payment;
import com.weltefen.am.ui.payment.PaymentPaypal;
import com.weltefen.am.ui.payment.PaymentStripe;
import com.weltefen.am.ui.settings.SettingsActivity;
import com.weltefen.am.ui.splash.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.callbacks.ContentFragment;

/** J27: the plans, checkout through the payment stand-ins (unpaid), cancelling, and expiry. */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest {
    /**
     * A new runner is built before each test by setUp, so each test starts from its own runner.
     */
    private AppRunner runner;

    @Before
    public void setUp() throws Exception {
        runner = new AppRunner();
    }

    /**
     * Writes onto the server's demo user record, so it must run before signing in for the app to
     * load these values; "premuim" is the field name as the server data spells it.
     */
    private void premium(int subscribed, String paymentMethod) {
        runner.demo().addProperty("premuim", 1);
        runner.demo().addProperty("subscribed", subscribed);
        runner.demo().addProperty("payment_method", paymentMethod);
    }

    /** Signs in, opens the plans from the home header and taps the first plan. */
    private void pickFirstPlan() throws Exception {
        ContentFragment home = AccountTest.signIn(runner, "demo@example.com", "secret123");
        ((DrawerLayout) home.binding.getRoot()).openDrawer(GravityCompat.START, false);
        assertTrue(runner.runUntil(() -> home.headerBinding.upgradeButton.isShown(), 2000));
        // The last dialog is kept so the wait below can tell when a new one has opened.
        Dialog before = ShadowDialog.getLatestDialog();
        home.headerBinding.upgradeButton.performClick();
        assertTrue(runner.runUntil(() -> ShadowDialog.getLatestDialog() != before, 5000));
        RecyclerView plans = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view_plans);
        // The dialog's RecyclerView is measured and laid out by hand at 1080 wide, because a
        // RecyclerView creates its row views only during layout; without it getChildAt(0) has no
        // row to read or click.
        plans.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        plans.layout(0, 0, 1080, plans.getMeasuredHeight());
        // The server data holds two plans; the first, "Monthly", is priced "4.99 USD".
        assertEquals(2, plans.getAdapter().getItemCount());
        assertTrue(AppRunner.visibleText(plans.getChildAt(0)).toString().contains("4.99 USD"));
        plans.getChildAt(0).findViewById(R.id.planContainer).performClick();
    }

    @Test
    public void aPlanPickedOnTheHomeScreenIsNotPaidByEitherStandIn() throws Exception {
        pickFirstPlan();
        Payment payment = (Payment) runner.follow(5000);
        assertEquals("Monthly", payment.binding.planName.getText().toString());
        assertEquals("4.99 USD", payment.binding.planPrice.getText().toString());

        // PayPal: the order can't reach PayPal here, so nothing is approved: the payment error shows
        // and the screen stays.
        paypalFails(payment.binding.paypalButton);
        assertFalse(payment.isFinishing());

        payment.binding.stripeButton.performClick();
        PaymentStripe card = (PaymentStripe) runner.follow(5000);
        assertEquals("Monthly", card.binding.planName.getText().toString());
        card.binding.cardNumber.setText("4242424242424242");
        // "13/2x" has month 13 and a non-digit year, so the pay button rejects it with the "MM/YY"
        // field error before any charge is tried.
        card.binding.cardExpiry.setText("13/2x");
        card.binding.payButton.performClick();
        assertEquals("MM/YY", card.binding.cardExpiry.getError().toString());
        card.binding.cardExpiry.setText("12/30");
        card.binding.cardCvc.setText("123");
        card.binding.payButton.performClick();
        // The 4242… card with a valid expiry still ends in a shown dialog: no screen starts, the
        // pay button stays, and the user's "premuim" stays 0.
        Dialog declined = ShadowDialog.getLatestDialog();
        assertTrue(declined.isShowing());
        assertTrue(card.binding.payButton.isShown());
        assertFalse(card.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(0, runner.demo().get("premuim").getAsInt());
    }

    @Test
    public void theDefaultPaymentSettingPicksTheCheckout() throws Exception {
        // With default_payment "Stripe", picking a plan goes straight to the card screen with no
        // PayPal step.
        runner.server.data().getAsJsonObject("settings").addProperty("default_payment", "Stripe");
        pickFirstPlan();
        assertTrue(runner.follow(5000) instanceof PaymentStripe);
        // PayPal alone but no PayPal client configured: a warning instead of a checkout.
        runner.server.data().getAsJsonObject("settings").addProperty("default_payment", "Paypal");
        // Each pickFirstPlan signs in again, so the changed setting is read on the new sign-in.
        pickFirstPlan();
        Dialog warning = ShadowDialog.getLatestDialog();
        assertTrue(warning.isShowing());
        // The warning is told apart from other dialogs by its bt_getcode button, and no checkout
        // screen is started.
        assertTrue(warning.findViewById(R.id.bt_getcode) != null);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // With a PayPal client: the PayPal checkout, whose button can't pay here.
        runner.server.data().getAsJsonObject("settings").addProperty("paypal_client_id", "client-1");
        pickFirstPlan();
        // Once paypal_client_id is set, the same "Paypal" setting opens the PayPal screen, which
        // hides the Stripe button.
        PaymentPaypal paypal = (PaymentPaypal) runner.follow(5000);
        assertEquals("4.99 USD", paypal.binding.planPrice.getText().toString());
        assertFalse(paypal.binding.stripeButton.isShown());
        paypalFails(paypal.binding.paypalButton);
        assertFalse(paypal.isFinishing());
        assertEquals(0, runner.demo().get("premuim").getAsInt());
    }

    @Test
    public void aLapsedSubscriptionEndsAndTheAppStartsAgain() throws Exception {
        // Each payment method has its own status check (expiration, PayPal, Stripe's time left).
        for (String method : new String[] {"", "paypal", "stripe"}) {
            // "premuim" 1 with "subscribed" 0 marks a subscription that has lapsed, which each
            // method's check must catch.
            premium(0, method);
            AccountTest.signIn(runner, "demo@example.com", "secret123");
            // Waits up to 10 s for the app to start a screen; for every method it must be the
            // splash screen.
            Intent next = runner.nextStarted(10000);
            assertNotNull(method, next);
            assertEquals(method, SplashActivity.class.getName(), next.getComponent().getClassName());
            if (method.isEmpty()) {
                // Only the empty method, whose check is the expiration one, is expected to leave
                // this toast.
                assertEquals("You Subscription has ended !", ShadowToast.getTextOfLatestToast());
            }
            assertEquals(0, runner.demo().get("premuim").getAsInt());
        }
    }

    @Test
    public void anActiveSubscriptionIsCancelledFromTheSettings() throws Exception {
        premium(1, "stripe");
        ContentFragment home = AccountTest.signIn(runner, "demo@example.com", "secret123");
        // Letting the app run 500 ms and finding no started screen shows that an active
        // subscription does not restart the app.
        runner.runUntil(() -> false, 500);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        home.binding.navigationView.getMenu().performIdentifierAction(R.id.nav_settings, 0);
        SettingsActivity settings = (SettingsActivity) runner.follow(5000);
        assertTrue(settings.binding.cancelSubscriptionButton.isShown());
        settings.binding.cancelSubscriptionButton.performClick();
        // The confirm dialog's bt_getcode button accepts the cancel; then the splash screen
        // starts, settings finish, and both user fields are 0.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_getcode).performClick();
        assertTrue(runner.follow(10000) instanceof SplashActivity);
        assertTrue(settings.isFinishing());
        assertEquals(0, runner.demo().get("subscribed").getAsInt());
        assertEquals(0, runner.demo().get("premuim").getAsInt());
    }

    /** Taps the labelled PayPal button: the checkout ends with the payment error, which the user closes. */
    private void paypalFails(View button) throws Exception {
        // The dialog shown before the tap is kept, so the failure dialog is known to be a new one.
        Dialog before = ShadowDialog.getLatestDialog();
        button.performClick();
        // The condition is always false, so this just runs the app for 300 ms for the checkout to
        // fail.
        runner.runUntil(() -> false, 300);
        Dialog failed = ShadowDialog.getLatestDialog();
        assertTrue(failed != before && failed.isShowing());
        assertTrue(AppRunner.text(failed.getWindow().getDecorView()).contains("The payment failed."));
        // Closing the dialog through its bt_getcode button must dismiss it.
        failed.findViewById(R.id.bt_getcode).performClick();
        assertFalse(failed.isShowing());
    }
}
