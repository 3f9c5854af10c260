/*
 * Stateless static helpers that read device conditions from a given Context, UserAgentProvider or
 * NetworkPolicy. The main one decides whether the current network is allowed under roaming and
 * metered limits; the rest cover battery, clipboard, Uri scheme, content type and screen size.
 */
package app.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Build;

import com.weltefen.am.R;

import java.util.regex.Pattern;

import device.UserAgentProvider;
import policy.NetworkPolicy;
import policy.NetworkPolicyImpl;

public final class DeviceUtils {

  public static final int NO_VALUE = 0;
  private static final Pattern SCHEME_PATTERN =
      Pattern.compile("(?i)((?:http|https|file|chrome)://|(?:inline|data|about|javascript):)(.*)");

  /**
   * Returns true only when a connected active network passes both the metered rule and the roaming
   * rule; no network, or a disconnected one, gives false. The policy is cast to NetworkPolicyImpl
   * to read its block flags, so any other implementation throws ClassCastException.
   */
  public static boolean isAllowedNetwork(NetworkPolicy networkPolicy,
      UserAgentProvider userAgentProvider) {

    boolean result = false;

    NetworkInfo networkInfo = userAgentProvider.getActiveNetworkInfo();
    if (networkInfo != null && networkInfo.isConnected()) {

      boolean blockRoamingNetwork = ((NetworkPolicyImpl) networkPolicy).isRoamingBlocked();
      boolean blockMeteredNetwork = ((NetworkPolicyImpl) networkPolicy).isMeteredBlocked();

      boolean isMeteredNetwork;

      int currentApiVersion = Build.VERSION.SDK_INT;

      NetworkCapabilities networkCapabilities = userAgentProvider.getNetworkCapabilities();

      // check if metered network
      if ((networkCapabilities == null) || !networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED)) {
          // Without capabilities, or without NOT_METERED,
          // ConnectivityManager.isActiveNetworkMetered decides. A network that reports NOT_METERED
          // counts as unmetered without that call.
          isMeteredNetwork = (((ConnectivityManager) userAgentProvider.context.getSystemService(Context.CONNECTIVITY_SERVICE)).isActiveNetworkMetered());
      } else {
          isMeteredNetwork = false;
      }
      
      // Metered rule: it passes unless blocking is on and the network is metered. With blocking on
      // and a metered network it fails; with blocking off it passes either way.
      boolean networkCon = (!blockMeteredNetwork || !isMeteredNetwork);

  
      boolean roamingCon;

      // From Android P, roaming is judged by NET_CAPABILITY_NOT_ROAMING, so with roaming blocked
      // and no capabilities the network is refused. Earlier versions read NetworkInfo.isRoaming
      // instead.
      if (currentApiVersion >= Build.VERSION_CODES.P) {
        roamingCon = (!blockRoamingNetwork || (networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING)));
      } else {
        // Network info is fetched a second time here. A null result makes roamingCon false even
        // when roaming is not blocked.
        NetworkInfo net = userAgentProvider.getActiveNetworkInfo();
        roamingCon = (net != null && !(blockRoamingNetwork && net.isRoaming()));
      }
      result = networkCon && roamingCon;

    }
    return result;
  }



  public static float getBatteryLevel(Context context) {

    // If the battery level can't be read, assume 50%
    float defaultBatteryLevel = 50;

    // Registering a null receiver for the sticky ACTION_BATTERY_CHANGED broadcast returns its last
    // intent without subscribing to future ones.
    Intent batteryStatus = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));

    int level = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
    int scale = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1);

    // Missing extras read as -1 and fall back to 50. Otherwise level/scale is turned into a
    // percent; for example, level 45 of scale 60 gives 75.0.
    if (level != -1 && scale != -1) {
      return ((float) level / (float) scale) * 100.0f;
    } else
      return defaultBatteryLevel;
  }

  /**
   * Returns null when there is no primary clip or the clip has no items, so a non-null result
   * always holds at least one item.
   */
  public static ClipData getClipData(Context context) {
    ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    if (!clipboardManager.hasPrimaryClip()) {
      return null;
    }
    ClipData clip = clipboardManager.getPrimaryClip();
    if (clip == null || clip.getItemCount() == 0) {
      return null;
    }
    return clip;
  }

  /**
   * Looks up the framework integer by name. getIdentifier returns 0 when the name is absent, and
   * getInteger(0) then throws Resources.NotFoundException.
   */
  public static int getLowBatteryWarningLevel() {

    Resources resources = Resources.getSystem();
    int resourceId = resources.
        getIdentifier("config_lowBatteryWarningLevel", "integer", "android");
    return resources.getInteger(resourceId);
  }

  /**
   * Check if a Uri is a file.
   *
   * @param uri The Uri to check.
   * @return boolean Whether the uri is a file.
   */
  public static boolean isFileUri(Uri uri) {

    // The comparison is case-sensitive, so a scheme of "FILE" gives false. A Uri with no scheme,
    // such as a bare path, throws instead of returning false.
    String scheme = uri.getScheme();
    if (scheme != null) {
      return scheme.equals("file");
    }
    throw new IllegalArgumentException("Scheme of " + uri.getPath() + " is null");
  }

  /**
   * Checks whether a file's mimetype or extension
   * is a type of html.
   *
   * @param mimetype  The file mimetype.
   * @param extension The file extension.
   * @return Whether the mimetype or extension is of type html.
   */
  public static boolean isHtmlType(String mimetype, String extension) {
    // Only exact, case-sensitive matches count: "HTML" or "text/html; charset=utf-8" give false,
    // and null arguments give false through equals.
    return "text/html".equals(mimetype) ||
        "html".equals(extension) ||
        "htm".equals(extension);
  }

  public static boolean isLargeScreen(Context context) {
    // The answer comes from the isLargeScreenDevice boolean resource, so it follows whatever
    // resource qualifiers the app defines for that value.
    return context.getResources().getBoolean(R.bool.isLargeScreenDevice);
  }
}
