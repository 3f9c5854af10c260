package app.di;

import java.util.concurrent.TimeUnit;

import app.ads.core.ApiInterceptor;
import app.ads.core.MainClients;
import app.ads.player.AdInterceptor;
import app.api.ApiService;
import app.http.NetworkClient;
import app.inject.internal.Factory;
import app.net.AltClients;
import app.rest.RestClient;

/**
 * Both paths yield an ApiService: type 0 goes through AltClients with AdInterceptor(1), any other
 * type through MainClients with ApiInterceptor.
 */
public final class RetrofitProvider implements Factory {
   public final int type;
   public final AppModule module;

   public RetrofitProvider(AppModule module, int type) {
      this.type = type;
      this.module = module;
   }

   public final ApiService createSecondaryApi() {
      // Each call builds a new client and RestClient, so services from separate calls share
      // nothing built here.
      switch (this.type) {
         case 0: {
            NetworkClient baseClient = AltClients.client;
            NetworkClient.Builder builder = new NetworkClient.Builder(baseClient);
            builder.addInterceptor(new AdInterceptor(1));
            // 60 second connect, read and write timeouts, the same as the other API clients.
            TimeUnit unit = TimeUnit.SECONDS;
            builder.connectTimeout(60L, unit);
            builder.readTimeout(60L, unit);
            builder.writeTimeout(60L, unit);
            NetworkClient client = new NetworkClient(builder);
            RestClient baseRestClient = AltClients.restClient;
            RestClient.Builder restBuilder = new RestClient.Builder(baseRestClient);
            restBuilder.client = client;
            ApiService service = restBuilder.build().create(ApiService.class);
            androidx.lifecycle.k_2.l(service);
            return service;
         }
         default: {
            NetworkClient baseClient = MainClients.client;
            NetworkClient.Builder builder = new NetworkClient.Builder(baseClient);
            builder.addInterceptor(new ApiInterceptor());
            TimeUnit unit = TimeUnit.SECONDS;
            builder.connectTimeout(60L, unit);
            builder.readTimeout(60L, unit);
            builder.writeTimeout(60L, unit);
            NetworkClient client = new NetworkClient(builder);
            RestClient baseRestClient = MainClients.restClient;
            RestClient.Builder restBuilder = new RestClient.Builder(baseRestClient);
            restBuilder.client = client;
            ApiService service = restBuilder.build().create(ApiService.class);
            androidx.lifecycle.k_2.l(service);
            return service;
         }
      }
   }

   @Override
   public final Object get() {
      // Every type goes to createSecondaryApi, which does the selection itself.
      switch (this.type) {
         case 0:
            return this.createSecondaryApi();
         default:
            return this.createSecondaryApi();
      }
   }
}
