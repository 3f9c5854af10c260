/*
 * HTTP callback that searches a fetched page for the link marked as the file download and passes
 * it to the option holder as one "Normal" link. If the link is missing or the request fails, it
 * reports an error instead.
 */
package app.scraper;

import com.androidnetworking.error.ANError;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import fc.HttpCallback;
import app.dialog.LoadingDialog;
import links.LinkItem;
import app.util.LinkUtils;
import timber.log.Timber;

public final class DownloadPageHandler implements HttpCallback {
    public final LoadingDialog.OptionHolder callback;

    public DownloadPageHandler(LoadingDialog.OptionHolder callback) {
        this.callback = callback;
    }

    @Override
    public final void onResponse(String response) {
        // A newline must follow the aria-label attribute directly. Both .+ and the group are
        // greedy and cannot cross a newline, so group 1 runs to the last quote on the next line.
        Pattern pattern = Pattern.compile("aria-label=\"Download file\"\\n.+href=\"(.*)\"");
        Matcher matcher = pattern.matcher(response);
        if (matcher.find()) {
            String url = matcher.group(1);
            Timber.d("URL is : " + url, new Object[0]);
            ArrayList<LinkItem> qualities = new ArrayList<>();
            LinkUtils.addLink(matcher.group(1), "Normal", qualities);
            callback.onSuccess(qualities, false);
            return;
        }
        // A page without the marker gets the same onError as a network failure.
        callback.onError();
    }

    @Override
    public final void onError(ANError error) {
        callback.onError();
    }
}
