package app.notify;

import entity.PaymentRequest;

/**
 * The user agents the download manager offers before the user adds any (UserAgent table rows).
 */
public final class PaymentDefaults {
    /**
     * Each entry wraps one complete user-agent string, sent exactly as written here.
     */
    public static final PaymentRequest[] presets = {
            new PaymentRequest("Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0 Safari/537.36"),
            new PaymentRequest("Mozilla/5.0 (Windows NT 10.0; Win64; x64; rv:121.0) Gecko/20100101 Firefox/121.0"),
            new PaymentRequest("Mozilla/5.0 (Linux; Android 13) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0 Mobile Safari/537.36")
    };
}
