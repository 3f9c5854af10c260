// Stand-in for Firebase Remote Config's settings; Builder.a = fetch timeout (s), a(n) = setMinimumFetchIntervalInSeconds (no fetch runs here, so the built settings keep neither).
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {
    public FirebaseRemoteConfigSettings(Builder builder) {
    }

    public static class Builder {
        public long a = 60L;
        public long b = 43200L;

        public Builder a(long minimumFetchIntervalInSeconds) {
            if (minimumFetchIntervalInSeconds < 0) {
                throw new IllegalArgumentException("Minimum interval between fetches has to be a non-negative number. " + minimumFetchIntervalInSeconds + " is an invalid argument");
            }
            b = minimumFetchIntervalInSeconds;
            return this;
        }
    }
}
