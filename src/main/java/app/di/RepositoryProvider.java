/*
 * Dagger factory that builds a new MovieListAdapter2 on each get, from the AdSettings and
 * LoadingViewModel supplied by its two providers.
 */
package app.di;

import javax.inject.Provider;
import dagger.internal.Factory;
import app.listeners.MovieListAdapter2;
import settings.AdSettings;
import app.util2.LoadingViewModel;

public final class RepositoryProvider implements Factory {
   public final Provider<LoadingViewModel> cacheProvider;
   public final Provider<AdSettings> contextProvider;
   public final AppModule module;

   /**
    * Argument order: the settings provider comes second and the view model provider third.
    */
   public RepositoryProvider(AppModule module, Provider<AdSettings> contextProvider, Provider<LoadingViewModel> cacheProvider) {
      this.module = module;
      this.contextProvider = contextProvider;
      this.cacheProvider = cacheProvider;
   }

   @Override
   public final Object get() {
      AdSettings settings = this.contextProvider.get();
      LoadingViewModel viewModel = this.cacheProvider.get();
      // Whether these arguments are shared or fresh depends on how the two providers are scoped.
      return new MovieListAdapter2(settings, viewModel);
   }
}
