// Stand-in for PayPal Checkout's TransactionDetails (the SDK doesn't resolve here and payments can't run here): only a type the code casts to.
package com.paypal.pyplcheckout.domain.debug;

public class TransactionDetails {
}
