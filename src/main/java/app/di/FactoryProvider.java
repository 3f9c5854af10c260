/*
 * Dagger factory that returns a new instance on every get, with the class chosen by type. Types 0
 * to 3 map to fixed classes, and any other value yields a PlayerStateHolder. Only type 1 passes
 * the stored module on, to PrerollAdCallback.
 */
package app.di;

import app.ads.holder.PlayerStateHolder;
import app.ads.session.AdRequestHandler;
import dagger.internal.Factory;
import playback.MoviePlayerState;
import app.util2.LoadingViewModel;

public final class FactoryProvider implements Factory {
   public final int type;
   public final AppModule module;

   public FactoryProvider(AppModule module, int type) {
      this.type = type;
      this.module = module;
   }

   @Override
   public final Object get() {
      switch (this.type) {
         case 0:
            return new LoadingViewModel();
         case 1:
            return new PrerollAdCallback(this.module);
         case 2:
            return new AdRequestHandler();
         case 3:
            return new MoviePlayerState();
         default:
            return new PlayerStateHolder();
      }
   }
}
