/*
 * Turns a player page URL into stream links. It pulls a video id out of the URL, asks a fixed JSON
 * source endpoint for that id, and reports the result to the OptionHolder. Each outcome path in
 * this class ends in a single onSuccess or onError call, including the case where no id is found
 * and no request is sent.
 */
package app.scraper;

import com.androidnetworking.error.ANError;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.dialog.LoadingDialog.OptionHolder;
import links.LinkItem;
import app.util.LinkUtils;

public final class ApiSourceScraper {
    public static void scrapeApi(String url, OptionHolder listener) {
        // The id follows the first v or f that is directly followed by a slash or equals sign, and
        // the greedy group 3 takes the rest of the URL. For a path ending /v/abc123/, group 3 is
        // abc123/, and removing slashes and ampersands leaves abc123.
        Matcher matcher = Pattern.compile("(v|f)(\\/|=)(.+)(\\/|&)?").matcher(url);
        String vId;
        if (matcher.find()) {
            vId = matcher.group(3).replaceAll("&|/", "");
        } else {
            vId = null;
        }
        if (vId != null) {
            String m3u8Api = "https://iplhd.cyou/api/source/".concat(vId);
            request.HttpClient.SimpleRequest anRequest = new request.HttpClient.SimpleRequest<>(m3u8Api);
            new request.HttpClient<>(anRequest).execute(new fc.HttpCallback() {
                @Override
                public void onResponse(String responseBody) {
                    ArrayList<LinkItem> links = new ArrayList<>();
                    try {
                        JSONObject json = new JSONObject(responseBody);
                        // The body must be a JSON object with a data array whose entries each
                        // carry file and label strings. A missing data key, a missing field in any
                        // entry or unparsable JSON all lead to onError instead of a partial list.
                        if (json.has("data")) {
                            JSONArray jsonArray = json.getJSONArray("data");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                String webURL = jsonObject.getString("file");
                                String label = jsonObject.getString("label");
                                LinkUtils.addLink(webURL, label, links);
                            }
                        } else {
                            links = null;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        links = null;
                    }
                    // Whatever LinkUtils.addLink put into the list is checked here, so an empty
                    // result is reported as an error, the same as a missing data key.
                    if (links != null && !links.isEmpty()) {
                        // This scraper passes true as the second onSuccess argument, as
                        // EmbedScraper does; the other scrapers here pass false.
                        listener.onSuccess(links, true);
                    } else {
                        listener.onError();
                    }
                }

                @Override
                public void onError(ANError anError) {
                    listener.onError();
                }
            });
        } else {
            listener.onError();
        }
    }
}
