package app.streams;

import com.androidnetworking.error.ANError;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Takes only the first source tag with a double-quoted src; later tags are ignored.
 */
public final class SourceTagParser implements fc.HttpCallback {
    public final xd.CommentHolder.CommentHolderItem listener;

    public SourceTagParser(xd.CommentHolder.CommentHolderItem listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(String response) {
        ArrayList<zd.SubtitleItem> sources = new ArrayList<>();
        // src must sit inside the same tag and hold no quote or ">"; a single-quoted src does not
        // match.
        Matcher matcher = Pattern.compile("<source[^>]+src=\"([^\">]+)\"", Pattern.MULTILINE).matcher(response);
        String url = matcher.find() ? matcher.group(1) : null;
        if (url != null) {
            st.Logger2.logger.log("URL IS :%s", url);
            zd.SubtitleItem source = new zd.SubtitleItem();
            source.label = "Normal";
            source.url = url;
            sources.add(source);
        }
        // The list holds at most one entry, so it is empty only when no tag matched.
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
