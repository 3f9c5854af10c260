// Stands in for Stripe's AddPaymentMethodActivity result (Stripe is not served here): the payment method added, if any.
package app.payments;

public final class PaymentMethodResult {
    public final Object paymentMethod;

    public PaymentMethodResult(Object paymentMethod) {
        this.paymentMethod = paymentMethod;
    }
}
