/*
 * Wraps the application context so it can ask ConnectivityManager about the current network. Each
 * call looks the system service up again rather than caching it.
 */
package device;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

/**
 * The system services the download manager asks about the network, over the application context.
 */
public final class UserAgentProvider {
    public final Context context;

    public UserAgentProvider(Context context) {
        // Keeps the application context rather than the caller's, so holding this object does not
        // keep an activity alive.
        this.context = context.getApplicationContext();
    }

    public static UserAgentProvider from(Context context) {
        return new UserAgentProvider(context);
    }

    public NetworkInfo getActiveNetworkInfo() {
        return ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
    }

    public NetworkCapabilities getNetworkCapabilities() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, getActiveNetwork returns null and this lookup then yields null
        // as well, so callers must handle a null result.
        return manager.getNetworkCapabilities(manager.getActiveNetwork());
    }
}
