/*
 * Works as a callback that, once its outer request answers, discards that body and requests the
 * url given at construction as a user-agent request. If the url contains one particular host
 * marker, the reply goes to PutmoviesParser.parse together with the holder, and that parser
 * decides the outcome. Otherwise the reply is read as JSON, and each "sources" entry becomes a
 * LinkItem with its label and file. A non-empty list goes to onSuccess with true, and an empty
 * list or any request error calls onError.
 */
package app.streams;

import com.androidnetworking.error.ANError;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import timber.log.Timber;
import links.LinkItem;

public final class SourceJsonResolver implements fc.HttpCallback {
    public final app.dialog.LoadingDialog.OptionHolder listener;
    public final String url;

    public SourceJsonResolver(String url, app.dialog.LoadingDialog.OptionHolder listener) {
        this.url = url;
        this.listener = listener;
    }

    @Override
    public void onResponse(String response) {
        Timber.d(url, new Object[0]);
        request.HttpClient.UserAgentRequest request = new request.HttpClient.UserAgentRequest(url);
        new request.HttpClient<>(request).execute(new fc.HttpCallback() {
            @Override
            public void onResponse(String response) {
                if (url.contains("vps.putmovies.com")) {
                    PutmoviesParser.parse(response, listener);
                } else {
                        app.dialog.LoadingDialog.OptionHolder callback = listener;
                        ArrayList<LinkItem> href = new ArrayList<>();
                        try {
                            JSONObject json = new JSONObject(response);
                            if (json.has("sources")) {
                                JSONArray subArray = json.getJSONArray("sources");
                                for (int s = 0; s < subArray.length(); s++) {
                                    JSONObject obj = subArray.getJSONObject(s);
                                    // protocol-relative links get an https scheme
                                    String link = obj.getString("file").startsWith("https") ? obj.getString("file") : "https:" + obj.getString("file");
                                    LinkItem source = new LinkItem();
                                    source.label = obj.getString("label");
                                    source.url = link;
                                    href.add(source);
                                }
                            }
                        } catch (JSONException e) {
                            // As with the loop above, entries read before a parse error stay in
                            // the list and are still reported.
                            e.printStackTrace();
                        }
                        if (href.isEmpty()) {
                            callback.onError();
                        } else {
                            callback.onSuccess(href, true);
                        }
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
