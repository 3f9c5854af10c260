package app.scraper;

import app.dialog.LoadingDialog.OptionHolder;

public final class EmbedRequester {
    /**
     * Only a failure is reported, because ErrorForwardingCallback ignores the response body.
     */
    public static void requestEmbed(OptionHolder listener, String url) {
        cc.c_2.b_2 builder = new cc.c_2.b_2<>(url);
        new cc.c_2<>(builder).b(new ErrorForwardingCallback(listener));
    }
}
