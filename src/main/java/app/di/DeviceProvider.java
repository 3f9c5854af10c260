/*
 * Dagger factory that switches on type to build an adapter, one of two player wrappers, a DAO or
 * an AdsManager. In each branch it casts the single injected provider's object to the type that
 * branch expects.
 */
package app.di;

import android.app.Application;
import android.content.Context;

import com.weltefen.am.data.local.EasyPlexDatabase;
import com.weltefen.am.ui.devices.DevicesAdapter;

import app.ads.holder.PlayerStateHolder;
import app.ads.player.AdPlayer;
import app.data.dao.ResumeDao;
import repository.MovieRepository;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.ads.AdsManager;

public final class DeviceProvider implements Factory {
   public final int type;
   public final AppModule module;
   public final Provider provider;

   public DeviceProvider(AppModule module, Provider provider, int type) {
      this.type = type;
      this.module = module;
      this.provider = provider;
   }

   @Override
   public final Object get() {
      switch (this.type) {
         case 0: {
            // get still resolves the provider's object even though DevicesAdapter is built with no
            // arguments.
            MovieRepository repository = (MovieRepository)this.provider.get();
            return new DevicesAdapter();
         }
         case 1: {
            AdPlayer player = (AdPlayer)this.provider.get();
            // Wraps the player in a TimeoutBase subclass whose onTimeout override is empty.
            return new PlayerTimeoutAdapter(player);
         }
         case 2: {
            PlayerStateHolder stateHolder = (PlayerStateHolder)this.provider.get();
            // PlayerAdapter adds nothing beyond forwarding the holder to AdPlayerBase.
            return new PlayerAdapter(stateHolder);
         }
         case 3: {
            EasyPlexDatabase database = (EasyPlexDatabase)this.provider.get();
            ResumeDao resumeDao = database.getEpisodeDao();
            // Dagger throws if getEpisodeDao returns null.
            Preconditions.checkNotNullFromProvides(resumeDao);
            return resumeDao;
         }
         default: {
            // Any type outside 0 to 3 lands here and opens the private Preferences file.
            Context context = (Application)this.provider.get();
            return new AdsManager(context.getSharedPreferences("Preferences", 0));
         }
      }
   }
}
