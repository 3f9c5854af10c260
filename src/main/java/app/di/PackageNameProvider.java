package app.di;

import android.app.Application;
import android.content.Context;

import app.inject.api.Provider;
import app.inject.internal.Factory;
import app.logging.Logger2;
import app.prefs.ItemActionCallback;

/**
 * Type 0 supplies the package name as a String. Any other type supplies an ItemActionCallback over
 * "Preferences".
 */
public final class PackageNameProvider implements Factory {
   public final int type;
   public final AppModule module;
   public final Provider provider;

   public PackageNameProvider(AppModule module, Provider provider, int type) {
      this.type = type;
      this.module = module;
      this.provider = provider;
   }

   @Override
   public final Object get() {
      switch (this.type) {
         case 0: {
            Context context = (Application)this.provider.get();
            Object[] args = {context.getPackageName()};
            // Logs the package name before returning it. The name is read twice from the same
            // context.
            Logger2.tree.log("%s", args);
            String packageName = context.getPackageName();
            androidx.lifecycle.k_2.l(packageName);
            return packageName;
         }
         default: {
            Context context = (Application)this.provider.get();
            return new ItemActionCallback(context.getSharedPreferences("Preferences", 0));
         }
      }
   }
}
