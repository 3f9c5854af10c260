/*
 * Finds a stream link in two steps. The first page body is searched for an embed player path, that
 * player page is fetched with a desktop browser user agent, and its script is searched for an m3u8
 * file entry. The instance is the callback for the first request and an anonymous callback handles
 * the second. Both share the listener, which gets one Normal link or onError.
 */
package app.scraper;

import com.androidnetworking.error.ANError;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.dialog.LoadingDialog.OptionHolder;
import links.LinkItem;
import timber.log.Timber;

public final class AsianEmbedScraper implements fc.HttpCallback {
    public final OptionHolder listener;

    public AsianEmbedScraper(OptionHolder optionHolder) {
        this.listener = optionHolder;
    }

    @Override
    public void onError(ANError aNError) {
        this.listener.onError();
    }

    @Override
    public void onResponse(String str) {
        // Flag 8 is Pattern.MULTILINE. The lazy group takes the path after the fixed embed host,
        // up to the closing quote of the first data-video attribute that points at that host.
        Matcher matcher = Pattern.compile("data-video=\"https://asianembed.io/(.*?)\"", 8).matcher(str);
        String group = matcher.find() ? matcher.group(1) : null;
        StringBuilder sb = new StringBuilder();
        sb.append("https://asianembed.io/");
        sb.append(group);
        String string = sb.toString();
        request.HttpClient.UserAgentRequest builder = new request.HttpClient.UserAgentRequest<>(string);
        // The player page is requested with a fixed desktop browser user-agent string rather than
        // the client default.
        builder.userAgent = "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36";
        new request.HttpClient<>(builder).execute(new fc.HttpCallback() {
            @Override
            public void onResponse(String str2) {
                ArrayList<LinkItem> arrayList = new ArrayList<>();
                // The file value must be in single quotes and end in m3u8, where the dot before it
                // matches any character; only the first match is used.
                Matcher matcher2 = Pattern.compile("file:\\s*'((?:\\\\.|[^\"\\\\])*.m3u8)'", 8).matcher(str2);
                String group2 = matcher2.find() ? matcher2.group(1) : null;
                Timber.i(group2, new Object[0]);
                LinkItem linkItem = new LinkItem();
                linkItem.label = "Normal";
                linkItem.url = group2;
                if (group2 != null) {
                    arrayList.add(linkItem);
                }
                // A missed match leaves the list empty, which becomes null here and is reported as
                // an error.
                ArrayList<LinkItem> arrayList2 = arrayList.isEmpty() ? null : arrayList;
                if (arrayList2 == null) {
                    AsianEmbedScraper.this.listener.onError();
                } else {
                    AsianEmbedScraper.this.listener.onSuccess(arrayList2, false);
                }
            }

            @Override
            public void onError(ANError aNError) {
                AsianEmbedScraper.this.listener.onError();
            }
        });
    }
}
