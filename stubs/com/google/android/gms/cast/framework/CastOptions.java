// Stand-in for Google Cast's CastOptions: the options the app's provider builds; the stand-in device takes any receiver.
package com.google.android.gms.cast.framework;

public class CastOptions {
    public static final class Builder {
        public Builder setReceiverApplicationId(String receiverApplicationId) {
            return this;
        }

        public CastOptions build() {
            return new CastOptions();
        }
    }
}
