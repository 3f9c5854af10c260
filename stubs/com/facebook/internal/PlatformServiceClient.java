// Stand-in for Facebook's PlatformServiceClient (facebook-common): only its completion listener is used.
package com.facebook.internal;

import android.os.Bundle;

public abstract class PlatformServiceClient {
    public interface CompletedListener {
        void completed(Bundle result);
    }
}
