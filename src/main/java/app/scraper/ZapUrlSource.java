/*
 * Takes a video id from a page URL and asks a remote source API for it. Each entry of the reply's
 * data array becomes a link labelled with that entry's label. The holder gets onError when no id
 * is found, the request fails, the JSON is malformed or lacks data, or no links result. Otherwise
 * it gets onSuccess with true as the flag; the other sources in this package pass false.
 */
package app.scraper;

import com.androidnetworking.error.ANError;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import fc.HttpCallback;
import app.dialog.LoadingDialog;
import links.LinkItem;
import request.HttpClient;
import app.util.LinkUtils;

public final class ZapUrlSource {

    public static void resolve(String url, final LoadingDialog.OptionHolder holder) {
        String id = null;
        Pattern pattern = Pattern.compile("(v|f)(\\/|=)([^\\/&?#]+)(\\/|&)?");
        Matcher matcher = pattern.matcher(url);
        if (matcher.find()) {
            id = matcher.group(3).replaceAll("&|/", "");
        }
        if (id != null) {
            // The id is appended to the API path, so ab12 requests .../api/source/ab12.
            url = "https://zapurl.xyz/api/source/".concat(id);

            HttpClient.SimpleRequest<String> response = new HttpClient.SimpleRequest<>(url);
            new HttpClient<>(response)
                    .execute(new HttpCallback() {
                        @Override
                        public void onResponse(String response) {

                            ArrayList<LinkItem> linkItems = new ArrayList<>();
                            try {
                                JSONObject res = new JSONObject(response);
                                if (res.has("data")) {
                                    JSONArray data = res.getJSONArray("data");
                                    for (int i = 0; i < data.length(); i++) {
                                        JSONObject object = data.getJSONObject(i);
                                        // getString throws JSONException for an entry that lacks
                                        // file or label. The catch then drops every link collected
                                        // so far.
                                        LinkUtils.addLink(object.getString("file"), object.getString("label"), linkItems);
                                    }
                                } else {
                                    // A reply without data is handled like malformed JSON:
                                    // linkItems becomes null and the error branch runs.
                                    linkItems = null;
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                linkItems = null;
                            }

                            if (linkItems == null || linkItems.isEmpty()) {
                                holder.onError();
                            } else {
                                holder.onSuccess(linkItems, true);
                            }
                        }

                        @Override
                        public void onError(ANError error) {
                            holder.onError();
                        }
                    });
        } else {
            // No id in the URL means no request is sent; the error is reported at once.
            holder.onError();
        }
    }
}
