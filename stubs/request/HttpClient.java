// Stand-in for Fast Android Networking's ANRequest (not served here): a GET (UserAgentRequest) or form POST
// (SimpleRequest) queued on RequestManager, run with OkHttp; the body or the error goes to the listener on the main thread.
package request;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;
import com.bumptech.glide.Priority;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Future;

import app.image.cache.RequestManager;
import fc.HttpCallback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class HttpClient<T> {
    static final OkHttpClient client = new OkHttpClient();

    public int sequenceNumber;
    public Priority priority = Priority.NORMAL;
    public Future<?> future;
    public final UserAgentRequest<T> request;
    public HttpCallback listener;

    public HttpClient(UserAgentRequest<T> request) {
        this.request = request;
    }

    public void execute(HttpCallback listener) {
        this.listener = listener;
        RequestManager.getInstance().addRequest(this);
    }

    // Runs on the queue's executor.
    public void perform() {
        String body = null;
        ANError error = null;
        try (Response response = client.newCall(request.build()).execute()) {
            if (response.isSuccessful()) {
                // Every body is read as a plain string, where the library can also parse JSON or
                // objects.
                body = response.body().string();
            } else {
                // A failing status gives an error with only this detail; Fast Android Networking
                // also sets the status code and error body on it, which this stub drops.
                error = new ANError("responseFromServerError");
            }
        } catch (Exception e) {
            error = new ANError(e);
        }
        final String result = body;
        final ANError failure = error;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (failure != null) {
                listener.onError(failure);
            } else {
                listener.onResponse(result);
            }
        });
    }

    public static class UserAgentRequest<T> {
        public final String url;
        public String userAgent;

        public UserAgentRequest(String url) {
            this.url = url;
        }

        Request.Builder start() {
            Request.Builder builder = new Request.Builder().url(url);
            if (userAgent != null) {
                builder.header("User-Agent", userAgent);
            }
            return builder;
        }

        Request build() {
            return start().build();
        }
    }

    public static class SimpleRequest<T> extends UserAgentRequest<T> {
        public final Map<String, String> params = new HashMap<>();

        public SimpleRequest(String url) {
            super(url);
        }

        @Override
        Request build() {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> param : params.entrySet()) {
                form.add(param.getKey(), param.getValue());
            }
            return start().post(form.build()).build();
        }
    }
}
