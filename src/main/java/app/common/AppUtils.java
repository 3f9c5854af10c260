package app.common;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class AppUtils {

    private AppUtils() {
    }

    public static String getUserAgent() {
        String agent = System.getProperty("http.agent");
        // When the property is unset, the fixed name is sent as the agent.
        return agent != null ? agent : "MoviesAndTV";
    }

    /**
     * The server setting ("app.server", e.g. http://127.0.0.1:8080) replaces the scheme, host
     * and port of a base URL, so every client can be pointed at another machine.
     */
    public static String baseUrl(String url) {
        String server = System.getProperty("app.server");
        if (server == null || server.isEmpty()) {
            return url;
        }
        // Without "://" the path search starts at 0, so the first slash begins the path.
        int start = url.indexOf("://");
        int path = url.indexOf('/', start < 0 ? 0 : start + 3);
        return server.replaceAll("/+$", "") + (path < 0 ? "/" : url.substring(path));
    }

    /** Call callbacks run on the main thread (Retrofit's own choice on a device, made here for every VM). */
    public static Retrofit.Builder restBuilder(String url) {
        Handler main = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(baseUrl(url))
                .callbackExecutor(main::post)
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create());
    }
}
