/*
 * Callback that parses the response as HTML with Jsoup and turns the src of every source element
 * into a "Normal" link. Links keep document order. If the request fails, or no source element has
 * a src, it reports an error.
 */
package app.scraper;

import com.androidnetworking.error.ANError;

import java.util.ArrayList;

import fc.HttpCallback;
import app.dialog.LoadingDialog;
import links.LinkItem;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;
import timber.log.Timber;

public final class HtmlSourceHandler implements HttpCallback {
    public final LoadingDialog.OptionHolder callback;

    public HtmlSourceHandler(LoadingDialog.OptionHolder callback) {
        this.callback = callback;
    }

    @Override
    public final void onResponse(String response) {
        ArrayList<LinkItem> links = new ArrayList<>();
        Document htmlDocument = Jsoup.parse(response);
        // A quick text check on the serialized document skips the element search when no source
        // tag is present.
        if (htmlDocument.html().contains("<source")) {
            Elements videoSources = htmlDocument.select("source");
            for (int i = 0; i < videoSources.size(); i++) {
                Element videoSource = videoSources.get(i);
                // Source elements without a src attribute are skipped. A page with three sources,
                // one lacking src, gives two links.
                if (videoSource.hasAttr("src")) {
                    String src = videoSource.attr("src");
                    Timber.d("URL IS : " + src, new Object[0]);
                    LinkItem item = new LinkItem();
                    item.quality = "Normal";
                    item.url = src;
                    links.add(item);
                }
            }
        }

        // Both a page with no source tags and one whose sources all lack src end here.
        if (links.isEmpty()) {
            callback.onError();
        } else {
            callback.onSuccess(links, false);
        }
    }

    @Override
    public final void onError(ANError error) {
        System.out.println(error.c);
        callback.onError();
    }

}
