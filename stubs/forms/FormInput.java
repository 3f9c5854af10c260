// Stands in for the Stripe payment sheet's form field values (Stripe is not served here): what a payment form holds.
package forms;

import java.util.Map;

public final class FormInput {
    public final Map<String, String> values;

    public FormInput(Map<String, String> values) {
        this.values = values;
    }
}
