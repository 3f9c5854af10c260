package app.streams;

import com.androidnetworking.error.ANError;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Two-step loader: the first reply only triggers a user-agent request for url, whose JSON
 * "sources" list becomes the result.
 */
public final class AlternateSourceLoader implements fc.HttpCallback {
    public final xd.CommentHolder.CommentHolderItem listener;
    public final String url;

    public AlternateSourceLoader(String url, xd.CommentHolder.CommentHolderItem listener) {
        this.url = url;
        this.listener = listener;
    }

    @Override
    public void onResponse(String response) {
        // The first reply's body is never read; the inner parameter shadows it.
        st.Logger2.logger.log(url, new Object[0]);
        cc.HttpClient.UserAgentRequest request = new cc.HttpClient.UserAgentRequest(url);
        new cc.HttpClient<>(request).execute(new fc.HttpCallback() {
            @Override
            public void onResponse(String response) {
                xd.CommentHolder.CommentHolderItem callback = listener;
                ArrayList<zd.SubtitleItem> href = new ArrayList<>();
                try {
                    JSONObject json = new JSONObject(response);
                    // A reply without "sources" leaves the list empty and ends in onError.
                    if (json.has("sources")) {
                        JSONArray subArray = json.getJSONArray("sources");
                        for (int s = 0; s < subArray.length(); s++) {
                            JSONObject obj = subArray.getJSONObject(s);
                            st.Logger2.logger.log("URL %s", obj.getString("file"));
                            st.Logger2.logger.log("LABEL %s", obj.getString("label"));
                            zd.SubtitleItem source = new zd.SubtitleItem();
                            source.label = obj.getString("label");
                            source.url = obj.getString("file");
                            href.add(source);
                        }
                    }
                } catch (JSONException e) {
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
