/*
 * Reads a response as plain text and takes the first double-quoted value after a file key, as in
 * "file": "..." in JSON, as a single "Auto" link. A match goes to onSuccess with false, and no
 * match or a request error calls onError.
 */
package app.streams;

import com.androidnetworking.error.ANError;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import links.LinkItem;

public final class FileJsonParser implements fc.HttpCallback {
    public final app.dialog.LoadingDialog.OptionHolder listener;

    public FileJsonParser(app.dialog.LoadingDialog.OptionHolder listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(String response) {
        ArrayList<LinkItem> sources = new ArrayList<>();
        // Escaped characters such as \/ stay in the captured text, because the regex only steps
        // over them and nothing unescapes them afterwards.
        Matcher matcher = Pattern.compile("file\":\\s*\"((?:\\\\.|[^\"\\\\])*)\"", Pattern.MULTILINE).matcher(response);
        String url=matcher.find() ? matcher.group(1) : null;
        LinkItem source = new LinkItem();
        source.label = "Auto";
        source.url = url;
        if (url != null) {
            sources.add(source);
        }
        if (sources.isEmpty()){
            listener.onError();
        }else {
            listener.onSuccess(sources,false);
        }
    }

    @Override
    public void onError(ANError error) {
        listener.onError();
    }
}
