/*
 * Turns an embed url into a video id and asks a fixed source API for the links of that id. The id
 * is the text after the first v or f that is followed by a slash or an equals sign, with every
 * ampersand and slash removed. Each entry of the "data" array in the reply passes its file and
 * label to LinkUtils.addLink along with the shared list. Only a non-empty list reaches onSuccess
 * with true. A missing id, a missing "data" key, bad JSON or a request error ends in onError.
 */
package app.streams;

import com.androidnetworking.error.ANError;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import links.LinkItem;

public final class SourceApiLoader {

    public static void fetchSources(String url, app.dialog.LoadingDialog.OptionHolder listener) {
        String videoId = null;
        // the id follows "v/", "v=", "f/" or "f=" in the embed url
        Matcher matcher = Pattern.compile("(v|f)(\\/|=)(.+)(\\/|&)?").matcher(url);
        if (matcher.find()) {
            // Group 3 is greedy and runs to the end of the url, so .../v/abc123/ yields abc123/,
            // and the replace trims it to abc123.
            videoId = matcher.group(3).replaceAll("&|/", "");
        }
        if (videoId != null) {
            String apiUrl = "https://kanavid.xyz/api/source/" + videoId;
            request.HttpClient.SimpleRequest request = new request.HttpClient.SimpleRequest(apiUrl);
            new request.HttpClient<>(request).execute(new fc.HttpCallback() {
                @Override
                public void onResponse(String response) {
                    ArrayList<LinkItem> href = new ArrayList<>();
                    try {
                        JSONObject json = new JSONObject(response);
                        if (json.has("data")) {
                            JSONArray subArray = json.getJSONArray("data");
                            for (int s = 0; s < subArray.length(); s++) {
                                JSONObject obj = subArray.getJSONObject(s);
                                app.util.LinkUtils.addLink(obj.getString("file"), obj.getString("label"), href);
                            }
                        } else {
                            href = null;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        href = null;
                    }
                    if (href == null || href.isEmpty()) {
                        listener.onError();
                    } else {
                        listener.onSuccess(href, true);
                    }
                }

                @Override
                public void onError(ANError error) {
                    listener.onError();
                }
            });
        } else {
            listener.onError();
        }
    }
}
