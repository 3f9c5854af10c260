/*
 * Starts the app process: it stores the application and a newly built object graph in static
 * fields, hands the graph to the injector, creates the remote config up front, and then starts the
 * Google and AppLovin ad SDKs.
 */
package com.weltefen.am;

import android.app.Application;
import android.content.Context;

import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.MobileAds;
import com.weltefen.am.di.AppComponent;
import com.weltefen.am.di.AppInjector;

import app.bootstrap.AdsInitListener;
import app.bootstrap.SwitchDispatcher;

public class EasyPlexApp extends Application {
    public static Context context;
    public static AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        // The graph is built before AppInjector.init, so the injector never receives a null
        // component.
        appComponent = new AppComponent(this);
        AppInjector.init(this, appComponent);
        // The remote config, with its fetch settings applied in the background.
        appComponent.remoteConfigProvider.get();
        MobileAds.initialize(this, new AdsInitListener());
        AppLovinSdk.initializeSdk(this, new SwitchDispatcher(0));
    }
}
