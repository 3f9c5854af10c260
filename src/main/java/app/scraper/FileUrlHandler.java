/*
 * Callback that takes the first quoted value after a file: key in the response and reports it as a
 * single "Normal" link. If nothing matches, it reports an error.
 */
package app.scraper;

import com.androidnetworking.error.ANError;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import fc.HttpCallback;
import app.dialog.LoadingDialog;
import links.LinkItem;

public final class FileUrlHandler implements HttpCallback {
    public final LoadingDialog.OptionHolder callback;

    public FileUrlHandler(LoadingDialog.OptionHolder callback) {
        this.callback = callback;
    }

    @Override
    public final void onResponse(String response) {
        ArrayList<LinkItem> qualities = new ArrayList<>();
        // The group accepts backslash escapes, so a value like a\"b is kept whole rather than cut
        // at the escaped quote. The escapes stay in the URL as written.
        Pattern pattern = Pattern.compile("file:\\s*\"((?:\\\\.|[^\"\\\\])*.)\"", Pattern.MULTILINE);
        Matcher matcher = pattern.matcher(response);
        String url = matcher.find() ? matcher.group(1) : null;
        LinkItem linkItem = new LinkItem();
        linkItem.quality = "Normal";
        linkItem.url = url;
        // The LinkItem is always built, but it is added only when a match was found.
        if (url != null) {
            qualities.add(linkItem);
        }

        if (qualities.isEmpty()) {
            callback.onError();
        } else {
            callback.onSuccess(qualities, false);
        }
    }

    @Override
    public final void onError(ANError error) {
        callback.onError();
    }

}
