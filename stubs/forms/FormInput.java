// Stands in for the Stripe payment sheet's form field values (Stripe is not served here): what a payment form holds. The app only casts to it; nothing builds one.
package forms;

public final class FormInput {
}
