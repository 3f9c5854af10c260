// Stand-in for PayPal Checkout's CurrencyCode (the SDK doesn't resolve here and payments can't run here): the currencies PayPal takes.
package com.paypal.checkout.createorder;

public enum CurrencyCode {
    AUD, BRL, CAD, CNY, CZK, DKK, EUR, HKD, HUF, INR, ILS, JPY, MYR, MXN, TWD, NZD, NOK, PHP, PLN, GBP, RUB, SGD, SEK, CHF, THB, USD
}
