/*
 * Dagger factory that returns a new SharedPreferences.Editor for the private Preferences file on
 * every get. Changes made through it persist only once the caller calls apply or commit.
 */
package app.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditorProvider implements Factory {
   public final AppModule appModule;
   /**
    * Typed provider, so no cast is needed before getSharedPreferences.
    */
   public final Provider<Application> applicationProvider;

   public EditorProvider(AppModule appModule, Provider<Application> applicationProvider) {
      this.appModule = appModule;
      this.applicationProvider = applicationProvider;
   }

   @Override
   public final Object get() {
      Context context = this.applicationProvider.get();
      SharedPreferences.Editor editor = context.getSharedPreferences("Preferences", 0).edit();
      Preconditions.checkNotNullFromProvides(editor);
      return editor;
   }
}
