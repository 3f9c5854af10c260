// Stands in for Stripe's AddPaymentMethodActivity result (Stripe is not served here): the payment method added, if any. The app only casts to it; nothing builds one.
package app.payments;

public final class PaymentMethodResult {
}
