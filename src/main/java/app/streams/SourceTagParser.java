/*
 * Uses a regex to pull the src of the first <source> tag out of a response, and reports it as one
 * "Normal" link with onSuccess and false. It calls onError when there is no such tag or the
 * request fails.
 */
package app.streams;

import com.androidnetworking.error.ANError;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import timber.log.Timber;
import links.LinkItem;

public final class SourceTagParser implements fc.HttpCallback {
    public final app.dialog.LoadingDialog.OptionHolder listener;

    public SourceTagParser(app.dialog.LoadingDialog.OptionHolder listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(String response) {
        ArrayList<LinkItem> sources = new ArrayList<>();
        // Only a double-quoted src is matched. <source type="video/mp4" src="a.mp4"> gives a.mp4,
        // but a single-quoted src is not found.
        Matcher matcher = Pattern.compile("<source[^>]+src=\"([^\">]+)\"", Pattern.MULTILINE).matcher(response);
        String url = matcher.find() ? matcher.group(1) : null;
        if (url != null) {
            Timber.d("URL IS :%s", url);
            LinkItem source = new LinkItem();
            source.label = "Normal";
            source.url = url;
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
