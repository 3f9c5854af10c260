/*
 * Dagger factory whose type chooses one of four products from a single injected provider. That
 * provider's object is cast to Application or to the database, depending on the branch. Types 0, 3
 * and any unmatched value build preference-backed helpers from the Application, and types 1 and 2
 * fetch a DAO from the database.
 */
package app.di;


import settings.AdSettings;
import android.app.Application;
import android.content.Context;

import com.weltefen.am.data.local.EasyPlexDatabase;

import app.data.dao.ContentDao;
import app.data.dao.MovieDao;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.listeners.HistoryCardHost;
import settings.SettingsStore;

public final class DatabaseProvider implements Factory {
   public final int type;
   public final AppModule module;
   /**
    * Untyped, so each branch casts its result, and a provider bound to the wrong type fails with
    * ClassCastException only when get runs.
    */
   public final Provider provider;

   public DatabaseProvider(AppModule module, Provider provider, int type) {
      this.type = type;
      this.module = module;
      this.provider = provider;
   }

   @Override
   public final Object get() {
      switch (this.type) {
         case 0: {
            Application application = (Application)this.provider.get();
            // Each call builds a new AdSettings through AppModule rather than reusing one.
            return new HistoryCardHost(application.getApplicationContext(), AppModule.createPreferenceStore(application));
         }
         case 1: {
            EasyPlexDatabase database = (EasyPlexDatabase)this.provider.get();
            MovieDao movieDao = database.getWatchHistoryDao();
            // Dagger throws here if the database hands back a null DAO.
            Preconditions.checkNotNullFromProvides(movieDao);
            return movieDao;
         }
         case 2: {
            EasyPlexDatabase database = (EasyPlexDatabase)this.provider.get();
            ContentDao contentDao = database.getSettingsDao();
            Preconditions.checkNotNullFromProvides(contentDao);
            return contentDao;
         }
         default: {
            // Reached by type 3 and any other value; it opens the same private Preferences file by
            // name.
            Context context = (Application)this.provider.get();
            return new SettingsStore(context.getSharedPreferences("Preferences", 0));
         }
      }
   }
}
