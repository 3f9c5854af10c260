// Stand-in for Facebook Gaming's DaemonRequest: only its reply callback is used.
package com.facebook.gamingservices.cloudgaming;

import com.facebook.GraphResponse;

public class DaemonRequest {
    public interface Callback {
        void onCompleted(GraphResponse response);
    }
}
