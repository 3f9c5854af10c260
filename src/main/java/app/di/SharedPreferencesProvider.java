package app.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import app.inject.api.Provider;
import app.inject.internal.Factory;
import app.inject.internal.ProviderDelegate;

/**
 * Supplies the app's "Preferences" shared preferences file, opened through the injected
 * Application every time get is called.
 */
public final class SharedPreferencesProvider implements Factory {
   public final AppModule appModule;
   public final Provider<Application> applicationProvider;

   public SharedPreferencesProvider(AppModule appModule, ProviderDelegate applicationProvider) {
      this.appModule = appModule;
      this.applicationProvider = applicationProvider;
   }

   @Override
   public final Object get() {
      Context context = this.applicationProvider.get();
      // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
      SharedPreferences sharedPreferences = context.getSharedPreferences("Preferences", 0);
      androidx.lifecycle.k_2.l(sharedPreferences);
      return sharedPreferences;
   }
}
