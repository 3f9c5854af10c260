/*
 * Receives the Google Mobile Ads initialization-complete callback; on completion it only reads the
 * shared application context from EasyPlexApp and ignores the reported status.
 */
package app.bootstrap;

import android.content.Context;

import com.weltefen.am.EasyPlexApp;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdsInitListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        Context context = EasyPlexApp.context;
    }
}
