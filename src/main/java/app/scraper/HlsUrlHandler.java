/*
 * Callback that finds a single-quoted http URL after an 'hls': key in the response and reports it
 * as one "Normal" link. With no match, or when the request fails, it reports an error.
 */
package app.scraper;

import com.androidnetworking.error.ANError;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import fc.HttpCallback;
import app.dialog.LoadingDialog;
import links.LinkItem;

public final class HlsUrlHandler implements HttpCallback {
    public final LoadingDialog.OptionHolder callback;

    public HlsUrlHandler(LoadingDialog.OptionHolder callback) {
        this.callback = callback;
    }

    @Override
    public final void onResponse(String response) {
        // The greedy .* makes the match use the last 'http on the same line as 'hls':. The lazy
        // group then stops at that URL's closing single quote.
        Pattern pattern = Pattern.compile("'hls':.*'http(.*?)'", Pattern.MULTILINE);
        Matcher matcher = pattern.matcher(response);
        String hlsUrl = matcher.find() ? "http" + matcher.group(1) : null;
        ArrayList<LinkItem> links = null;
        if (hlsUrl != null && hlsUrl.length() > 0) {
            LinkItem item = new LinkItem();
            item.url = hlsUrl;
            item.quality = "Normal";
            links = new ArrayList<>();
            links.add(item);
        }

        // links stays null unless a URL was found, so null is the signal for the error branch.
        if (links != null) {
            callback.onSuccess(links, false);
        } else {
            callback.onError();
        }
    }

    @Override
    public final void onError(ANError error) {
        callback.onError();
    }

}
