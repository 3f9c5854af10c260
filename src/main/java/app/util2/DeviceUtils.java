/*
 * Static device helpers: one reports whether the active network lacks Wi-Fi transport, and the
 * other builds a UUID string from the Android ID and the Wi-Fi MAC address.
 */
package app.util2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;

import java.util.UUID;

public final class DeviceUtils {
    @SuppressLint("WrongConstant")
    public final static boolean isNotWifi(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Without the connectivity service, the device is treated as not on Wi-Fi.
        if (connectivityManager == null) {
            return true;
        }

        NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        // no active network counts as not being on Wi-Fi
        return capabilities == null || !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }

    @SuppressLint("HardwareIds")
    public final static String getDeviceUuid(AppCompatActivity activity) {
        WifiManager manager = (WifiManager) activity.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = manager.getConnectionInfo();
        String macAddress = info.getMacAddress();

        String rawAndroidId = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
        // String concatenation turns a null ANDROID_ID into the text "null", so the hashCode call
        // below cannot throw on it.
        String androidID = rawAndroidId + "";

        // Each 32-bit string hash is sign-extended into one 64-bit half of the UUID, so the string
        // stays the same only while both inputs stay the same.
        return new UUID(androidID.hashCode(), ((long) macAddress.hashCode())).toString();
    }
}
