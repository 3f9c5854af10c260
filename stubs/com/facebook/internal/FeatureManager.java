// Stand-in for the Facebook SDK's FeatureManager (the code calls only its shrunk members, which the published artifact lacks, and Facebook's services can't be reached here): only its callback is used.
package com.facebook.internal;

public final class FeatureManager {
    public interface Callback {
        void onCompleted(boolean enabled);
    }
}
