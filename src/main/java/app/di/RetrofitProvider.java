/*
 * Dagger factory that builds an ApiService over a newly derived OkHttp client. Type 0 starts from
 * AltClients, adds a mode-1 header interceptor and uses the AltClients Retrofit. Every other type
 * starts from MainClients, adds an AuthHeaderInterceptor and uses the MainClients Retrofit. Both
 * paths set 60-second timeouts and leave the shared base clients untouched, since newBuilder works
 * on copies.
 */
package app.di;

import java.util.concurrent.TimeUnit;

import app.api.AuthHeaderInterceptor;
import app.ads.core.MainClients;
import app.api.ModeHeaderInterceptor;
import app.api.ApiService;
import okhttp3.OkHttpClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.net.AltClients;
import retrofit2.Retrofit;

public final class RetrofitProvider implements Factory {
   public final int type;
   public final AppModule module;

   public RetrofitProvider(AppModule module, int type) {
      this.type = type;
      this.module = module;
   }

   public final ApiService createSecondaryApi() {
      switch (this.type) {
         case 0: {
            OkHttpClient baseClient = AltClients.client;
            OkHttpClient.Builder builder = baseClient.newBuilder();
            builder.addInterceptor(new ModeHeaderInterceptor(1));
            TimeUnit unit = TimeUnit.SECONDS;
            builder.connectTimeout(60L, unit);
            builder.readTimeout(60L, unit);
            builder.writeTimeout(60L, unit);
            OkHttpClient client = builder.build();
            Retrofit baseRestClient = AltClients.restClient;
            // Keeps the shared Retrofit's base URL and converters while swapping in the client
            // built above.
            Retrofit.Builder restBuilder = baseRestClient.newBuilder();
            restBuilder.client(client);
            ApiService service = restBuilder.build().create(ApiService.class);
            // Dagger throws if create returned null.
            Preconditions.checkNotNullFromProvides(service);
            return service;
         }
         default: {
            OkHttpClient baseClient = MainClients.client;
            OkHttpClient.Builder builder = baseClient.newBuilder();
            // An auth header interceptor instead of a mode header; the rest of the setup matches
            // type 0.
            builder.addInterceptor(new AuthHeaderInterceptor());
            TimeUnit unit = TimeUnit.SECONDS;
            builder.connectTimeout(60L, unit);
            builder.readTimeout(60L, unit);
            builder.writeTimeout(60L, unit);
            OkHttpClient client = builder.build();
            Retrofit baseRestClient = MainClients.restClient;
            Retrofit.Builder restBuilder = baseRestClient.newBuilder();
            restBuilder.client(client);
            ApiService service = restBuilder.build().create(ApiService.class);
            Preconditions.checkNotNullFromProvides(service);
            return service;
         }
      }
   }

   /**
    * Each call builds a new OkHttpClient and Retrofit, so repeated gets share no instances unless
    * a scope caches the result.
    */
   @Override
   public final Object get() {
      // Both cases call createSecondaryApi, whose own switch on type does the real branching.
      switch (this.type) {
         case 0:
            return this.createSecondaryApi();
         default:
            return this.createSecondaryApi();
      }
   }
}
