/*
 * Dagger factory with two products from an Application provider. Type 0 logs and returns the
 * package name, and any other type wraps the private Preferences file in an ItemActionCallback.
 */
package app.di;

import android.app.Application;
import android.content.Context;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import config.ItemActionCallback;
import timber.log.Timber;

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
            // Timber emits this debug line only when a tree is planted; the array supplies the
            // single argument for %s.
            Timber.d("%s", args);
            String packageName = context.getPackageName();
            // Dagger throws if the package name is null, though the platform supplies one for any
            // installed app.
            Preconditions.checkNotNullFromProvides(packageName);
            return packageName;
         }
         default: {
            Context context = (Application)this.provider.get();
            return new ItemActionCallback(context.getSharedPreferences("Preferences", 0));
         }
      }
   }
}
