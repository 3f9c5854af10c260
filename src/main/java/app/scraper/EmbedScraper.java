/*
 * Fetches a page and builds one link per direct video file it references. Each src attribute
 * ending in .mp4 or .mkv is paired by position with the size attribute at the same index, which
 * becomes its quality label. The list goes through LinkUtils.prepareLinks before reaching the
 * listener, and a page with no such source reports onError.
 */
package app.scraper;

import com.androidnetworking.error.ANError;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.dialog.LoadingDialog.OptionHolder;
import links.LinkItem;
import app.util.LinkUtils;

public final class EmbedScraper {
    public static void scrapeEmbed(String url, OptionHolder listener) {
        request.HttpClient.UserAgentRequest builder = new request.HttpClient.UserAgentRequest<>(url);
        new request.HttpClient<>(builder).execute(new fc.HttpCallback() {
            @Override
            public void onResponse(String str) {
                ArrayList<LinkItem> arrayList = new ArrayList<>();
                // Both arrays start with three entries and grow when a further src or size
                // attribute matches.
                String[] urls = new String[3];
                String[] sizes = new String[3];

                Matcher url1 = Pattern.compile("src=\"(.*?)\"").matcher(str);
                int urlCount = 0;
                while (url1.find()) {
                    // Only src values ending exactly in .mp4 or .mkv count; any other src
                    // attribute is skipped and does not use up an index.
                    if (url1.group(1).endsWith(".mp4") || url1.group(1).endsWith(".mkv")) {
                        // When the array is full it doubles, so a fourth match copies the three
                        // slots into a six-slot array.
                        if (urlCount == urls.length) urls = Arrays.copyOf(urls, urlCount * 2);
                        urls[urlCount++] = url1.group(1);
                    }
                }
                Matcher size = Pattern.compile("size=\"(.*?)\"").matcher(str);
                int sizeCount = 0;
                // Every size attribute is collected in page order without checking which element
                // it belongs to, so the pairing relies on sizes appearing in the same order as the
                // video sources.
                while (size.find()) {
                    if (sizeCount == sizes.length) sizes = Arrays.copyOf(sizes, sizeCount * 2);
                    sizes[sizeCount++] = size.group(1);
                }

                for (int j = 0; j < urlCount; j++) {
                    LinkItem linkItem = new LinkItem();
                    // The label is the size text followed by p, so size="720" gives 720p.
                    linkItem.label = (j < sizes.length ? sizes[j] : null) + "p";
                    linkItem.url = urls[j];
                    arrayList.add(linkItem);
                }

                if (arrayList.isEmpty()) {
                    listener.onError();
                } else {
                    listener.onSuccess(LinkUtils.prepareLinks(arrayList), true);
                }
            }

            @Override
            public void onError(ANError aNError) {
                listener.onError();
            }
        });
    }
}
