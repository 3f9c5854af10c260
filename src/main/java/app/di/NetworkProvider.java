/*
 * Dagger factory with two products. Type 0 returns a Boolean saying whether a network interface
 * name contains tun, ppp or pptp. Any other type returns the Firebase Remote Config instance after
 * starting a background task with newly built settings.
 */
package app.di;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.Iterator;

import app.config.FetchTask;
import dagger.internal.Factory;

public final class NetworkProvider implements Factory {
   public final int type;
   public final AppModule module;

   public NetworkProvider(AppModule module, int type) {
      this.type = type;
      this.module = module;
   }

   @Override
   public final Object get() {
      // Starts true; only a scan that ends without a match, or one cut short by SocketException,
      // clears it.
      boolean vpnDetected = true;
      switch (this.type) {
         case 0: {
            // True when an interface name looks like a VPN tunnel.
            detection: {
               try {
                  // Collections.list copies the enumeration so it can be walked with an iterator.
                  Iterator iterator = Collections.list(NetworkInterface.getNetworkInterfaces()).iterator();
                  String name = "";
                  while (iterator.hasNext()) {
                     NetworkInterface networkInterface = (NetworkInterface)iterator.next();
                     if (networkInterface.isUp()) {
                        // name changes only for interfaces that are up, so a down interface is
                        // checked against the name of the last up interface seen.
                        name = networkInterface.getName();
                     }
                     if (name.contains("tun") || name.contains("ppp") || name.contains("pptp")) {
                        // Leaving the labelled block skips the assignment below, so vpnDetected
                        // stays true.
                        break detection;
                     }
                  }
               } catch (SocketException e) {
                  // After printing the trace, control falls through to the assignment and the
                  // result is false.
                  e.printStackTrace();
               }
               vpnDetected = false;
            }
            // Autoboxed to Boolean because get returns Object.
            return vpnDetected;
         }
         default: {
            FirebaseRemoteConfig config = FirebaseApp.d().b(RemoteConfigComponent.class).c();
            FirebaseRemoteConfigSettings.Builder builder = new FirebaseRemoteConfigSettings.Builder();
            builder.a(1000L);
            builder.a = 10L;
            FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings(builder);
            FetchTask task = new FetchTask(1, config, settings);
            // Tasks.call schedules the task and returns at once, so the config is returned before
            // the task has finished.
            Tasks.call(config.c, task);
            return config;
         }
      }
   }
}
