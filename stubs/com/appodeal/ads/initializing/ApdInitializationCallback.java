// Stand-in for the Appodeal init callback (not served here): the list holds the init errors.
package com.appodeal.ads.initializing;

import java.util.List;

public interface ApdInitializationCallback {
    void onInitializationFinished(List<?> errors);
}
