/*
 * Takes an https url from a line that mentions sources, passes it to LinkUtils.addLink as
 * "Normal", then calls onSuccess with false. No match, or a request error (which is also logged),
 * calls onError.
 */
package app.streams;

import com.androidnetworking.error.ANError;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import timber.log.Timber;
import links.LinkItem;

public final class SourcesRegexParser implements fc.HttpCallback {
    public final app.dialog.LoadingDialog.OptionHolder listener;

    public SourcesRegexParser(app.dialog.LoadingDialog.OptionHolder listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(String response) {
        Matcher matcher = Pattern.compile(".*sources.*(https:.*)\".*", Pattern.MULTILINE).matcher(response);
        String url = matcher.find() ? matcher.group(1) : null;
        if (url != null) {
            Timber.d(url, new Object[0]);
            ArrayList<LinkItem> sources = new ArrayList<>();
            app.util.LinkUtils.addLink(url, "Normal", sources);
            listener.onSuccess(sources,false);
        } else {
            listener.onError();
        }
    }

    @Override
    public void onError(ANError error) {
        Timber.d("Error : %s", error.getMessage());
        listener.onError();
    }
}
