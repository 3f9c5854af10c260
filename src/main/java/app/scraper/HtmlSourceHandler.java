package app.scraper;

import com.androidnetworking.error.ANError;

import java.util.ArrayList;

import callback.HttpCallback;
import dom.HtmlDocument;
import dom.HtmlNode;
import html.HtmlParser;
import loading.LoadingDialog;
import logging.Logger2;
import model.LinkItem;
import selection.ElementList;

/**
 * Collects the src of every <source> element as a "Normal" link; onError when none has one.
 */
public final class HtmlSourceHandler implements HttpCallback {
    public final LoadingDialog.OptionHolder callback;

    public HtmlSourceHandler(LoadingDialog.OptionHolder callback) {
        this.callback = callback;
    }

    @Override
    public final void onResponse(String response) {
        ArrayList<LinkItem> links = new ArrayList<>();
        HtmlDocument htmlDocument = HtmlParser.parse(response);
        // The select runs only after a plain substring search of the serialized document finds
        // <source.
        if (htmlDocument.toHtml().contains("<source")) {
            ElementList videoSources = htmlDocument.select("source");
            for (int i = 0; i < videoSources.size(); i++) {
                HtmlNode videoSource = (HtmlDocument) videoSources.get(i);
                // <source> tags without src are skipped.
                if (videoSource.hasAttribute("src")) {
                    String src = videoSource.attribute("src");
                    Logger2.root.debug("URL IS : " + src, new Object[0]);
                    LinkItem item = new LinkItem();
                    item.quality = "Normal";
                    item.url = src;
                    links.add(item);
                }
            }
        }

        if (links.isEmpty()) {
            callback.onError();
        } else {
            callback.onResult(links, false);
        }
    }

    @Override
    public final void onError(ANError error) {
        System.out.println(error.c);
        callback.onError();
    }

}
