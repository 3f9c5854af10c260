/*
 * HttpCallback that tells the listener only about failures; a successful response body is ignored
 * and the listener is not called at all.
 */
package app.scraper;

import com.androidnetworking.error.ANError;

import app.dialog.LoadingDialog.OptionHolder;

public final class ErrorForwardingCallback implements fc.HttpCallback {
    public final OptionHolder listener;

    public ErrorForwardingCallback(OptionHolder optionHolder) {
        this.listener = optionHolder;
    }

    @Override
    public void onError(ANError aNError) {
        this.listener.onError();
    }

    @Override
    public void onResponse(String str) {
    }
}
