// Stand-in for Fast Android Networking's InternalRunnable (not served here): runs a queued request on an executor.
package app.image.cache;

import request.HttpClient;

public final class RequestTask implements Runnable {
    public final HttpClient request;

    public RequestTask(HttpClient request) {
        this.request = request;
    }

    @Override
    public void run() {
        request.perform();
        RequestManager.getInstance().requests.remove(request);
    }
}
