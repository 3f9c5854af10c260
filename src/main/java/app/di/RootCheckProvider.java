/*
 * Dagger factory that switches on type. Type 0 builds a GenresAdapter with a fresh AdSettings,
 * type 1 wraps the private Preferences file, and type 2 fetches a DAO from the database. Any other
 * type scans the installed applications against a fixed set of package names and returns null.
 */
package app.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;

import com.weltefen.am.data.local.EasyPlexDatabase;

import app.browse.GenresAdapter;
import app.data.dao.HistoryDao;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import settings.AdSettings;
import prefs.SharedPrefsWrapper;

public final class RootCheckProvider implements Factory {
   public final int type;
   public final AppModule module;
   /**
    * Untyped; each branch casts to Application or to the database, so a wrong binding fails with
    * ClassCastException in get.
    */
   public final Provider provider;

   public RootCheckProvider(AppModule module, Provider provider, int type) {
      this.type = type;
      this.module = module;
      this.provider = provider;
   }

   @Override
   public final Object get() {
      switch (this.type) {
         case 0: {
            Application application = (Application)this.provider.get();
            // createPreferenceStore builds a new AdSettings on each call.
            AdSettings settings = AppModule.createPreferenceStore(application);
            return new GenresAdapter(application, settings);
         }
         case 1: {
            Context context = (Application)this.provider.get();
            SharedPreferences sharedPreferences = context.getSharedPreferences("Preferences", 0);
            return new SharedPrefsWrapper(sharedPreferences);
         }
         case 2: {
            EasyPlexDatabase database = (EasyPlexDatabase)this.provider.get();
            HistoryDao historyDao = database.getDeviceDao();
            // Dagger throws if getDeviceDao returns null.
            Preconditions.checkNotNullFromProvides(historyDao);
            return historyDao;
         }
         default: {
            // Flag 128 below is PackageManager.GET_META_DATA; on recent Android versions package
            // visibility rules can shorten the returned list.
            Context context = (Application)this.provider.get();
            // Scans installed packages for known root tools; the result is not used.
            for (ApplicationInfo info : context.getPackageManager().getInstalledApplications(128)) {
               // Only a package that matches none of these seven names reaches the final
               // comparison.
               if (!info.packageName.equals("com.thirdparty.superuser")
                     && !info.packageName.equals("org.adaway")
                     && !info.packageName.equals("eu.devone.supersu")
                     && !info.packageName.equals("com.devtwo.android.su")
                     && !info.packageName.equals("com.devthree.superuser")
                     && !info.packageName.equals("com.devfour.temprootremovejb")
                     && !info.packageName.equals("com.devsix.appquarantine")) {
                  info.packageName.equals("com.devfive.magisk");
               }
            }
            // Callers asking for this type receive null.
            return null;
         }
      }
   }
}
