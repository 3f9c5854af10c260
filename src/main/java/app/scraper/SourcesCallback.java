/*
 * Pulls one https URL out of a sources declaration in a fetched page and reports it as a Normal
 * link; a failed request is logged before onError.
 */
package app.scraper;

import com.androidnetworking.error.ANError;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.dialog.LoadingDialog.OptionHolder;
import links.LinkItem;
import app.util.LinkUtils;
import timber.log.Timber;

public final class SourcesCallback implements fc.HttpCallback {
    public final OptionHolder listener;

    public SourcesCallback(OptionHolder optionHolder) {
        this.listener = optionHolder;
    }

    @Override
    public void onError(ANError aNError) {
        // Failures are logged and reported to the listener.
        Timber.i("Error : %s", new Object[]{aNError.getMessage()});
        this.listener.onError();
    }

    @Override
    public void onResponse(String str) {
        Matcher matcher = Pattern.compile(".*sources.*(https:.*)\".*", 8).matcher(str);
        String group = matcher.find() ? matcher.group(1) : null;
        if (group != null) {
            Timber.i(group, new Object[0]);
            ArrayList<LinkItem> arrayList = new ArrayList<>();
            LinkUtils.addLink(group, "Normal", arrayList);
            this.listener.onSuccess(arrayList, false);
        } else {
            this.listener.onError();
        }
    }
}
