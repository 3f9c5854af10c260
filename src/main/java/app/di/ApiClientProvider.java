/*
 * Dagger factory whose integer type picks what get builds. Type 0 returns a MainApi service over a
 * copy of the ad client with a mode-0 header interceptor and 60-second timeouts. Types 1 and 3 go
 * through createApiService, and 2 or any unmatched type through provideValue. createApiService
 * builds a per-call client for type 1, while any other type lazily finishes a static builder in
 * ApiClientHolder that every caller then shares.
 */
package app.di;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.ads.core.MainClients;
import app.ads.core.SecondaryClients;
import app.ads.player.AdClients;

import app.api.AcceptJsonInterceptor;
import app.api.ApiClientHolder;
import app.api.ApiService;
import app.api.ModeHeaderInterceptor;
import app.api.TokenInterceptor;
import okhttp3.OkHttpClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.net.MainApi;
import retrofit2.Retrofit;

public final class ApiClientProvider implements Factory {
   /**
    * Fixed at construction; the same value also steers the inner switches of provideValue and
    * createApiService.
    */
   public final int type;
   public final AppModule module;

   public ApiClientProvider(AppModule module, int type) {
      this.type = type;
      this.module = module;
   }

   /**
    * Type 2 yields the string decoded from a fixed Base64 constant; every other type delegates to
    * MainClients.getDefaultValue.
    */
   public final String provideValue() {
      switch (this.type) {
         case 2: {
            // Touches MainClients.client so that class is initialised before the value is
            // produced, as AppModule.getDefaultValue does.
            OkHttpClient client = MainClients.client;
            // Flag 0 is Base64.DEFAULT; the bytes become a String again through the platform
            // default charset.
            byte[] decoded = Base64.decode("Mjg0NjI3OTk=".getBytes(StandardCharsets.UTF_8), 0);
            return new String(decoded);
         }
         default:
            return MainClients.getDefaultValue();
      }
   }

   public final ApiService createApiService() {
      switch (this.type) {
         case 1: {
            OkHttpClient baseClient = SecondaryClients.client;
            // newBuilder starts from a copy of the shared client's configuration, so the
            // interceptor and timeouts added here leave SecondaryClients.client unchanged.
            OkHttpClient.Builder builder = baseClient.newBuilder();
            builder.addInterceptor(new ModeHeaderInterceptor(1));
            TimeUnit unit = TimeUnit.SECONDS;
            builder.connectTimeout(60L, unit);
            builder.readTimeout(60L, unit);
            builder.writeTimeout(60L, unit);
            OkHttpClient client = builder.build();
            Retrofit baseRestClient = SecondaryClients.restClient;
            // The shared Retrofit's base URL and converters carry over; only its HTTP client is
            // swapped for the one just built.
            Retrofit.Builder restBuilder = baseRestClient.newBuilder();
            restBuilder.client(client);
            ApiService service = restBuilder.build().create(ApiService.class);
            // Dagger's check throws if create ever returned null, so callers never see a null
            // service.
            Preconditions.checkNotNullFromProvides(service);
            return service;
         }
         default: {
            // Any type other than 1 mutates static state in ApiClientHolder, so the resulting
            // client is shared by every caller.
            OkHttpClient.Builder clientBuilder = ApiClientHolder.clientBuilder;
            List interceptors = clientBuilder.interceptors();
            TokenInterceptor hostEntry = ApiClientHolder.hostEntry;
            // The shared builder is only extended once.
            if (!interceptors.contains(hostEntry)) {
               // The token interceptor itself is the marker: the first call adds both interceptors
               // and stores a new restClient, and later calls find it and reuse that client.
               clientBuilder.addInterceptor(hostEntry);
               // Registered as a network interceptor, so it runs at the network layer, unlike the
               // application-level token interceptor above.
               clientBuilder.addNetworkInterceptor(new AcceptJsonInterceptor());
               OkHttpClient client = clientBuilder.build();
               Retrofit.Builder restBuilder = ApiClientHolder.restBuilder;
               restBuilder.client(client);
               // Later calls read this static field directly, so it must be set on the first pass
               // before create below uses it.
               ApiClientHolder.restClient = restBuilder.build();
            }
            ApiService service = ApiClientHolder.restClient.create(ApiService.class);
            Preconditions.checkNotNullFromProvides(service);
            return service;
         }
      }
   }

   @Override
   public final Object get() {
      // Example: type 3 goes to createApiService, whose switch sends it to the shared holder
      // branch. Type 1 gets the per-call client. Type 2 or 7 reaches provideValue, where only 2
      // gets the decoded constant.
      switch (this.type) {
         case 0: {
            OkHttpClient baseClient = AdClients.client;
            OkHttpClient.Builder builder = baseClient.newBuilder();
            // Passes mode 0, where the type-1 path of createApiService passes mode 1.
            builder.addInterceptor(new ModeHeaderInterceptor(0));
            TimeUnit unit = TimeUnit.SECONDS;
            builder.connectTimeout(60L, unit);
            builder.readTimeout(60L, unit);
            builder.writeTimeout(60L, unit);
            OkHttpClient client = builder.build();
            Retrofit baseRestClient = AdClients.restClient;
            Retrofit.Builder restBuilder = baseRestClient.newBuilder();
            restBuilder.client(client);
            MainApi api = restBuilder.build().create(MainApi.class);
            Preconditions.checkNotNullFromProvides(api);
            return api;
         }
         case 1:
            return this.createApiService();
         case 2:
            return this.provideValue();
         case 3:
            return this.createApiService();
         default:
            return this.provideValue();
      }
   }
}
