package app.di;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import app.ads.core.MainClients;
import app.ads.core.SecondaryClients;
import app.ads.player.AdClients;
import app.ads.player.AdInterceptor;
import app.api.AcceptJsonInterceptor;
import app.api.ApiClientHolder;
import app.api.ApiService;
import app.api.ModeHeaderInterceptor;
import app.hosts.ApiHostEntry;
import app.http.NetworkClient;
import app.inject.internal.Factory;
import app.net.MainApi;
import app.rest.RestClient;

/**
 * type selects the binding: 0 gives the ad MainApi, 1 and 3 give an ApiService, 2 and above give a
 * String value.
 */
public final class ApiClientProvider implements Factory {
   public final int type;
   public final AppModule module;

   public ApiClientProvider(AppModule module, int type) {
      this.type = type;
      this.module = module;
   }

   /**
    * Type 2 decodes a fixed Base64 value after reading MainClients. Every other type defers to
    * MainClients.getDefaultValue.
    */
   public final String provideValue() {
      switch (this.type) {
         case 2: {
            NetworkClient client = MainClients.client;
            byte[] decoded = Base64.decode("Mjg0NjI3OTk=".getBytes(StandardCharsets.UTF_8), 0);
            return new String(decoded);
         }
         default:
            return MainClients.getDefaultValue();
      }
   }

   public final ApiService createApiService() {
      // Type 1 builds its own client. Type 3 falls through to the shared holder path.
      switch (this.type) {
         case 1: {
            NetworkClient baseClient = SecondaryClients.client;
            // Derived from SecondaryClients.client, with a mode header interceptor and 60 second
            // connect, read and write timeouts.
            NetworkClient.Builder builder = new NetworkClient.Builder(baseClient);
            builder.addInterceptor(new ModeHeaderInterceptor(1));
            TimeUnit unit = TimeUnit.SECONDS;
            builder.connectTimeout(60L, unit);
            builder.readTimeout(60L, unit);
            builder.writeTimeout(60L, unit);
            NetworkClient client = new NetworkClient(builder);
            RestClient baseRestClient = SecondaryClients.restClient;
            RestClient.Builder restBuilder = new RestClient.Builder(baseRestClient);
            restBuilder.client = client;
            ApiService service = restBuilder.build().create(ApiService.class);
            androidx.lifecycle.k_2.l(service);
            return service;
         }
         default: {
            // This builder lives in ApiClientHolder and is shared, so interceptors added to it
            // stay for every later call.
            NetworkClient.Builder clientBuilder = ApiClientHolder.clientBuilder;
            ArrayList interceptors = clientBuilder.interceptors;
            ApiHostEntry hostEntry = ApiClientHolder.hostEntry;
            // The shared builder is only extended once.
            if (!interceptors.contains(hostEntry)) {
               clientBuilder.addInterceptor(hostEntry);
               clientBuilder.addNetworkInterceptor(new AcceptJsonInterceptor());
               NetworkClient client = new NetworkClient(clientBuilder);
               RestClient.Builder restBuilder = ApiClientHolder.restBuilder;
               restBuilder.client = client;
               ApiClientHolder.restClient = restBuilder.build();
            }
            // Runs on every call, whether or not the builder was just extended.
            ApiService service = ApiClientHolder.sharedRestClient.create(ApiService.class);
            androidx.lifecycle.k_2.l(service);
            return service;
         }
      }
   }

   @Override
   public final Object get() {
      switch (this.type) {
         case 0: {
            // Rebuilt on every call: a new client with AdInterceptor(0) and 60 second timeouts,
            // then a new RestClient around it.
            NetworkClient baseClient = AdClients.client;
            NetworkClient.Builder builder = new NetworkClient.Builder(baseClient);
            builder.addInterceptor(new AdInterceptor(0));
            TimeUnit unit = TimeUnit.SECONDS;
            builder.connectTimeout(60L, unit);
            builder.readTimeout(60L, unit);
            builder.writeTimeout(60L, unit);
            NetworkClient client = new NetworkClient(builder);
            RestClient baseRestClient = AdClients.restClient;
            RestClient.Builder restBuilder = new RestClient.Builder(baseRestClient);
            restBuilder.client = client;
            MainApi api = restBuilder.build().create(MainApi.class);
            androidx.lifecycle.k_2.l(api);
            return api;
         }
         case 1:
            return this.createApiService();
         case 2:
            return this.provideValue();
         case 3:
            // Types 1 and 3 both call createApiService but reach different branches of it.
            return this.createApiService();
         default:
            // Types 2 and above land here. Only type 2 gets its own value; the rest get the
            // default from MainClients.
            return this.provideValue();
      }
   }
}
