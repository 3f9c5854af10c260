/*
 * Dagger factory that returns the SharedPreferences for the private Preferences file, the same
 * file the other factories here open by name. Android caches that object per name within a
 * process, so repeated gets share its state.
 */
package app.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SharedPreferencesProvider implements Factory {
   public final AppModule appModule;
   public final Provider<Application> applicationProvider;

   public SharedPreferencesProvider(AppModule appModule, Provider<Application> applicationProvider) {
      this.appModule = appModule;
      this.applicationProvider = applicationProvider;
   }

   @Override
   public final Object get() {
      Context context = this.applicationProvider.get();
      SharedPreferences sharedPreferences = context.getSharedPreferences("Preferences", 0);
      // Dagger throws if the platform returns null.
      Preconditions.checkNotNullFromProvides(sharedPreferences);
      return sharedPreferences;
   }
}
