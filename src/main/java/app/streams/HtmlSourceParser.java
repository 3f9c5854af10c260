package app.streams;

import com.androidnetworking.error.ANError;

import java.util.ArrayList;

/**
 * Collects every source tag that has a src attribute, all labelled "Normal".
 */
public final class HtmlSourceParser implements fc.HttpCallback {
    public final xd.CommentHolder.CommentHolderItem listener;

    public HtmlSourceParser(xd.CommentHolder.CommentHolderItem listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(String html) {
        ArrayList<zd.SubtitleItem> sources = new ArrayList<>();
        ys.HtmlDocument document = vs.HtmlParser.parse(html);
        // Plain text check that skips the tag search on pages without source tags.
        if (document.html().contains("<source")) {
            zs.ElementList list= document.getElementsByTag("source");
            for (int i=0;i<list.size();i++){
                ys.HtmlElement e = list.get(i);
                if (e.hasAttr("src")) {
                    String url = e.attr("src");
                    st.Logger2.logger.log("URL IS : " + url, new Object[0]);
                    zd.SubtitleItem source = new zd.SubtitleItem();
                    source.label = "Normal";
                    source.url = url;
                    sources.add(source);
                }
            }
        }
        // Tags without src add nothing, so a page holding only those ends in onError.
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
