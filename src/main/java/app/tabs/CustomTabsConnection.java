package app.tabs;

import android.content.ComponentName;
import android.os.RemoteException;

import browser.TabsClient;
import browser.TabsServiceConnection;

import logging.LogUtil;

public final class CustomTabsConnection extends TabsServiceConnection {

    public final CustomTabsBinder helper;

    public CustomTabsConnection(CustomTabsBinder helper) {
        this.helper = helper;
    }

    @Override
    public void onCustomTabsServiceConnected(ComponentName name, TabsClient client) {
        LogUtil.log("CustomTabsService is connected");

        // warmup CustomTabs
        try {
            // A failed warmup is ignored; the client is still published.
            client.service.warmup();
        } catch (RemoteException e) {
        }

        // Set before the latch opens, so a woken waiter sees the client.
        helper.clientRef.set(client);

        helper.connectedLatch.countDown();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        LogUtil.log("CustomTabsService is disconnected");

        helper.clientRef.set(null);

        // Disconnect also opens the latch, so waiters wake and find null instead of blocking
        // forever.
        helper.connectedLatch.countDown();
    }
}
