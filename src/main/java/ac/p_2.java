/*
 * Holds one Volley RequestQueue for the whole process. The first a(context) call creates it from
 * the application context, later calls return the same instance, and a(request) adds requests to
 * that queue.
 */
package ac;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/** The app's Volley request queue: a(context) gets it, a(request) queues a request. */
public final class p_2 {
    private static p_2 instance;
    public final RequestQueue queue;

    private p_2(RequestQueue queue) {
        this.queue = queue;
    }

    /**
     * The lock keeps two threads making the first call at once from creating two queues.
     */
    public static synchronized p_2 a(Context context) {
        if (instance == null) {
            instance = new p_2(Volley.newRequestQueue(context.getApplicationContext()));
        }
        return instance;
    }

    public <T> Request<T> a(Request<T> request) {
        return queue.add(request);
    }
}
