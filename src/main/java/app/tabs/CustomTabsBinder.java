/*
 * Shared state for a Custom Tabs service binding: a weak context, the connected client slot, and a
 * one-shot latch that the connection opens once the service connects or disconnects.
 */
package app.tabs;

import android.content.Context;

import androidx.browser.customtabs.CustomTabsClient;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

public final class CustomTabsBinder {

    public final AtomicReference<CustomTabsClient> clientRef;
    public final CountDownLatch connectedLatch;
    public final WeakReference<Context> contextRef;
    public CustomTabsConnection connection;

    public CustomTabsBinder(Context context) {
        // Weak, so the binder does not keep the context alive.
        this.contextRef = new WeakReference<>(context);
        this.clientRef = new AtomicReference<>();
        // Count of 1: the first connect or disconnect releases waiters; later countdowns do
        // nothing.
        this.connectedLatch = new CountDownLatch(1);
    }
}
