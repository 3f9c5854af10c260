/*
 * Resolves a list of labeled stream links from a JSON reply and reports them to a
 * LoadingDialog.OptionHolder. It works as a callback for an outer request. When that request
 * answers, it ignores the body and sends a second request, built as a user-agent request, to the
 * url given at construction. That second reply is read as JSON, and each entry of its "sources"
 * array becomes one LinkItem with its label and file copied over. The holder gets onSuccess with
 * the list and true, or onError if the list is empty or either request fails.
 */
package app.streams;

import com.androidnetworking.error.ANError;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import timber.log.Timber;
import links.LinkItem;

public final class AlternateSourceLoader implements fc.HttpCallback {
    public final app.dialog.LoadingDialog.OptionHolder listener;
    public final String url;

    public AlternateSourceLoader(String url, app.dialog.LoadingDialog.OptionHolder listener) {
        this.url = url;
        this.listener = listener;
    }

    @Override
    public void onResponse(String response) {
        // The url itself is logged as the message, with no format arguments.
        Timber.d(url, new Object[0]);
        request.HttpClient.UserAgentRequest request = new request.HttpClient.UserAgentRequest(url);
        new request.HttpClient<>(request).execute(new fc.HttpCallback() {
            @Override
            public void onResponse(String response) {
                app.dialog.LoadingDialog.OptionHolder callback = listener;
                ArrayList<LinkItem> href = new ArrayList<>();
                try {
                    JSONObject json = new JSONObject(response);
                    // A reply without a "sources" key leaves the list empty, and that is reported
                    // below as an error.
                    if (json.has("sources")) {
                        JSONArray subArray = json.getJSONArray("sources");
                        for (int s = 0; s < subArray.length(); s++) {
                            JSONObject obj = subArray.getJSONObject(s);
                            Timber.d("URL %s", obj.getString("file"));
                            Timber.d("LABEL %s", obj.getString("label"));
                            LinkItem source = new LinkItem();
                            source.label = obj.getString("label");
                            source.url = obj.getString("file");
                            href.add(source);
                        }
                    }
                } catch (JSONException e) {
                    // A parse failure partway through the array keeps the entries already added,
                    // so a partly read array can still reach onSuccess.
                    e.printStackTrace();
                }
                if (href.isEmpty()) {
                    callback.onError();
                } else {
                    callback.onSuccess(href, true);
                }
            }

            @Override
            public void onError(ANError error) {
                listener.onError();
            }
        });
    }

    @Override
    public void onError(ANError error) {
        listener.onError();
    }
}
