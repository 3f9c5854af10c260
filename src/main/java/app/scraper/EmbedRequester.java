/*
 * Fetches a URL with the UserAgentRequest builder and hands the result to ErrorForwardingCallback,
 * so the listener hears only about failed requests and a successful body is dropped.
 */
package app.scraper;

import app.dialog.LoadingDialog.OptionHolder;

public final class EmbedRequester {
    public static void requestEmbed(OptionHolder listener, String url) {
        request.HttpClient.UserAgentRequest builder = new request.HttpClient.UserAgentRequest<>(url);
        new request.HttpClient<>(builder).execute(new ErrorForwardingCallback(listener));
    }
}
