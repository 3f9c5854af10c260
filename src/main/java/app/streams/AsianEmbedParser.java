/*
 * Finds an embedded player path in a page, then fetches the player page to pull out an HLS
 * playlist link. The outer onResponse reads the first data-video attribute on the fixed host and
 * builds a request for that path with a fixed desktop browser user agent. The inner callback scans
 * the reply for a file: value ending in m3u8. One "Normal" link goes to onSuccess with false,
 * while no match or any request error goes to onError.
 */
package app.streams;

import com.androidnetworking.error.ANError;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import timber.log.Timber;
import links.LinkItem;

public final class AsianEmbedParser implements fc.HttpCallback {
    public final app.dialog.LoadingDialog.OptionHolder listener;

    public AsianEmbedParser(app.dialog.LoadingDialog.OptionHolder listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(String html) {
        Matcher matcher = Pattern.compile("data-video=\"https://asianembed.io/(.*?)\"", Pattern.MULTILINE).matcher(html);
        // Only the first data-video match is used, and group 1 is the path after the host prefix.
        String asianembedlink = matcher.find() ? matcher.group(1) : null;
        request.HttpClient.UserAgentRequest request=new request.HttpClient.UserAgentRequest("https://asianembed.io/" + asianembedlink);
        request.userAgent = "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36";
        new request.HttpClient<>(request).execute(new fc.HttpCallback() {
            @Override
            public void onResponse(String html) {
                ArrayList<LinkItem> sources = new ArrayList<>();

                // The value must sit in single quotes and end in m3u8, so file: 'x/index.m3u8'
                // gives x/index.m3u8.
                Matcher matcher = Pattern.compile("file:\\s*'((?:\\\\.|[^\"\\\\])*.m3u8)'", Pattern.MULTILINE).matcher(html);
                String url= matcher.find() ? matcher.group(1) : null;
                Timber.d(url, new Object[0]);
                LinkItem source = new LinkItem();
                source.label = "Normal";
                source.url = url;
                if (url != null) sources.add(source);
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
        });
    }

    @Override
    public void onError(ANError error) {
        listener.onError();
    }
}
