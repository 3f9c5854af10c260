/*
 * Dagger factory that returns a new object on each get, chosen by type. Types 0 to 3 give a
 * ProfilesAdapter with a fresh Navigator, an AdPlayerSession, an AdPodRepository or a ReportStore.
 * Any other type returns the string decoded from the same Base64 constant as ApiClientProvider
 * type 2.
 */
package app.di;

import android.util.Base64;

import com.weltefen.am.ui.users.ProfilesAdapter;

import java.nio.charset.StandardCharsets;

import app.ads.pods.AdPodRepository;
import app.ads.session.AdPlayerSession;
import okhttp3.OkHttpClient;
import dagger.internal.Factory;
import app.net.AltClients;
import nb.Navigator;
import db.ReportStore;

public final class UserProvider implements Factory {
   public final int type;
   public final AppModule module;

   public UserProvider(AppModule module, int type) {
      this.type = type;
      this.module = module;
   }

   @Override
   public final Object get() {
      switch (this.type) {
         case 0:
            return new ProfilesAdapter(new Navigator());
         case 1:
            return new AdPlayerSession();
         case 2:
            return new AdPodRepository();
         case 3:
            return new ReportStore();
         default: {
            // Reads AltClients.client so that class is initialised before the string is built.
            OkHttpClient client = AltClients.client;
            byte[] decoded = Base64.decode("Mjg0NjI3OTk=".getBytes(StandardCharsets.UTF_8), 0);
            return new String(decoded);
         }
      }
   }
}
