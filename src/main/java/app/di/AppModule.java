/*
 * Static helpers the factories call. Two return the string decoded from the same Base64 constant
 * after touching a shared client, and one wraps the private "Preferences" SharedPreferences file
 * in a new AdSettings.
 */
package app.di;

import android.app.Application;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

import app.ads.core.MainClients;
import okhttp3.OkHttpClient;
import app.net.AltClients;
import settings.AdSettings;

public final class AppModule {
   public static String getDefaultValue() {
      // Reading the shared client makes sure its holder class is initialised.
      OkHttpClient client = MainClients.client;
      byte[] decoded = Base64.decode("MA==".getBytes(StandardCharsets.UTF_8), 0);
      return new String(decoded);
   }

   public static String getFallbackValue() {
      // Same decode as getDefaultValue, but it initialises AltClients instead of MainClients.
      OkHttpClient client = AltClients.client;
      byte[] decoded = Base64.decode("MA==".getBytes(StandardCharsets.UTF_8), 0);
      return new String(decoded);
   }

   public static AdSettings createPreferenceStore(Application application) {
      // Mode 0 is Context.MODE_PRIVATE; a new AdSettings is built on every call over the same
      // named file the other factories open.
      return new AdSettings(application.getSharedPreferences("Preferences", 0));
   }
}
