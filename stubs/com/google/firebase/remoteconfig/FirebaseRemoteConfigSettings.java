// Stand-in for Firebase Remote Config's settings; Builder.a = fetch timeout (s), a(n) = setMinimumFetchIntervalInSeconds.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {
    private final long fetchTimeoutInSeconds;
    private final long minimumFetchIntervalInSeconds;

    public FirebaseRemoteConfigSettings(Builder builder) {
        fetchTimeoutInSeconds = builder.a;
        minimumFetchIntervalInSeconds = builder.b;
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
