// Stand-in for the Facebook SDK's FacebookSdk (the code calls only its shrunk members, which the published artifact lacks, and Facebook's services can't be reached here): its feature callbacks do nothing; the Graph request creator makes a request that is never sent.
package com.facebook;

import org.json.JSONObject;

public final class FacebookSdk {
    public interface GraphRequestCreator {
        GraphRequest createPostRequest(AccessToken accessToken, String graphPath, JSONObject postParams, GraphRequest.Callback callback);
    }

    public static void a(boolean enabled) {
    }

    public static void c(boolean enabled) {
    }

    public static void e(boolean enabled) {
    }

    public static void g(boolean enabled) {
    }

    public static GraphRequest i(AccessToken accessToken, String graphPath, JSONObject postParams, GraphRequest.Callback callback) {
        return new GraphRequest();
    }
}
