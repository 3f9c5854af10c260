/*
 * Reads a player configuration object embedded in a page and lists the video streams it describes.
 * One regex cuts the object out of the html and a second finds its rootResourceId. JSON navigation
 * then goes through resources, that id and videoStreams.videos, labeling each url by its
 * dimension. The list goes through LinkUtils.prepareLinks to onSuccess with true; a page with no
 * config, or any JSON error, calls onError.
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

public final class VideoStreamParser implements fc.HttpCallback {
    public final app.dialog.LoadingDialog.OptionHolder listener;

    public VideoStreamParser(app.dialog.LoadingDialog.OptionHolder listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(String html) {
        // player config object embedded in the page
        Matcher matcher = Pattern.compile("\\{\"ua\":[\\s\\S]*?0\\}\\}", Pattern.MULTILINE).matcher(html);
        // The lazy match ends at the first 0}} after {"ua":, so the object must close there for
        // the JSON parse below to succeed.
        String json = matcher.find() ? matcher.group(0) : null;
        if (json == null) {
            listener.onError();
            return;
        }

        matcher = Pattern.compile("rootResourceId\":\\s*\"(.*?)\"", Pattern.MULTILINE).matcher(json);
        String rootResourceId = matcher.find() ? matcher.group(1) : null;

        ArrayList<LinkItem> href = new ArrayList<>();
        try {
            JSONObject object = new JSONObject(json);
            object = object.getJSONObject("resources");
            object = object.getJSONObject(rootResourceId);
            object = object.getJSONObject("videoStreams");
            JSONArray arraySub = object.getJSONArray("videos");
            for (int s = 0; s < arraySub.length(); s++) {
                JSONObject obj = arraySub.getJSONObject(s);
                app.util.LinkUtils.addLink(obj.getString("url"), obj.getString("dimension"), href);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Only a parse failure nulls the list; an empty videos array still reaches onSuccess
            // with an empty list.
            href = null;
        }
        if (href==null){
            listener.onError();
        }else {
            listener.onSuccess(app.util.LinkUtils.prepareLinks(href),true);
        }
    }

    @Override
    public void onError(ANError error) {
        listener.onError();
    }
}
