// Stand-in for PayPal Checkout's CurrencyConversionType (the SDK doesn't resolve here and payments can't run here): only a type the code casts to.
package com.paypal.pyplcheckout.data.model;

public class CurrencyConversionType {
}
