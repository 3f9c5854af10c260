package app.streams;

import com.androidnetworking.error.ANError;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SourcesRegexParser implements fc.HttpCallback {
    public final xd.CommentHolder.CommentHolderItem listener;

    public SourcesRegexParser(xd.CommentHolder.CommentHolderItem listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(String response) {
        // On the first line that matches, group 1 starts at the last "https:" followed by a quote
        // and runs to that line's last quote.
        Matcher matcher = Pattern.compile(".*sources.*(https:.*)\".*", Pattern.MULTILINE).matcher(response);
        String url = matcher.find() ? matcher.group(1) : null;
        if (url != null) {
            st.Logger2.logger.log(url, new Object[0]);
            ArrayList<zd.SubtitleItem> sources = new ArrayList<>();
            rn.FormatUtils.addSource(url, "Normal", sources);
            listener.onSuccess(sources,false);
        } else {
            listener.onError();
        }
    }

    @Override
    public void onError(ANError error) {
        st.Logger2.logger.log("Error : %s", error.getMessage());
    }
}
