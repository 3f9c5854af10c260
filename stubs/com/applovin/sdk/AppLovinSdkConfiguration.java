// Stand-in for the AppLovin SDK configuration (not served here).
package com.applovin.sdk;

public interface AppLovinSdkConfiguration {
}
