/*
 * Parses an HTML response with Jsoup and turns the src of each <source> element, in document
 * order, into a "Normal" link. A non-empty list goes to onSuccess with false, and an empty one or
 * a request error calls onError.
 */
package app.streams;

import com.androidnetworking.error.ANError;

import java.util.ArrayList;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;
import timber.log.Timber;
import links.LinkItem;

public final class HtmlSourceParser implements fc.HttpCallback {
    public final app.dialog.LoadingDialog.OptionHolder listener;

    public HtmlSourceParser(app.dialog.LoadingDialog.OptionHolder listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(String html) {
        ArrayList<LinkItem> sources = new ArrayList<>();
        Document document = Jsoup.parse(html);
        // This text check on the re-serialized document skips the element search when no source
        // tag appears at all.
        if (document.html().contains("<source")) {
            Elements list= document.getElementsByTag("source");
            for (int i=0;i<list.size();i++){
                Element e = list.get(i);
                // Source elements without a src attribute are skipped instead of being added with
                // an empty url.
                if (e.hasAttr("src")) {
                    String url = e.attr("src");
                    Timber.d("URL IS : " + url, new Object[0]);
                    LinkItem source = new LinkItem();
                    source.label = "Normal";
                    source.url = url;
                    sources.add(source);
                }
            }
        }
        if (sources.isEmpty()){
            listener.onError();
        }else {
            listener.onSuccess(sources,false);
        }
    }

    @Override
    public void onError(ANError error) {
        System.out.println(error.c);
        listener.onError();
    }
}
