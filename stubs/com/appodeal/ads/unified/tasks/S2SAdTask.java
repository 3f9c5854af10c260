// Stand-in for an Appodeal server-to-server task (not served here): no such task runs here, so a result reaches nothing.
package com.appodeal.ads.unified.tasks;

public class S2SAdTask {
    public void notifySuccess(Object result) {
    }
}
