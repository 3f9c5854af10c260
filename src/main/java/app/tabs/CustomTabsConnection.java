/*
 * Service connection callbacks that publish the Custom Tabs client into the shared binder and
 * release any thread waiting on its latch.
 */
package app.tabs;

import android.content.ComponentName;
import android.os.RemoteException;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsServiceConnection;
import timber.log.Timber;


public final class CustomTabsConnection extends CustomTabsServiceConnection {

    public final CustomTabsBinder helper;

    public CustomTabsConnection(CustomTabsBinder helper) {
        this.helper = helper;
    }

    @Override
    public void onCustomTabsServiceConnected(ComponentName name, CustomTabsClient client) {
        Timber.d("CustomTabsService is connected");

        // warmup CustomTabs; a failed warmup is ignored and the client is still published.
        client.warmup(0);

        // Set before the latch opens, so a thread released by await sees this client.
        helper.clientRef.set(client);

        helper.connectedLatch.countDown();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        Timber.d("CustomTabsService is disconnected");

        // Cleared on disconnect; the latch is counted down too so waiters never block forever, and
        // they then find null.
        helper.clientRef.set(null);

        helper.connectedLatch.countDown();
    }
}
