/*
 * Observer for a device-deletion request that confirms success with a toast and asks the devices
 * screen to reload its list. It reaches the context and listener through the view holder's
 * adapter. Failures show an error toast, and the subscription handle is ignored.
 */
package com.weltefen.am.ui.devices;

import android.widget.Toast;

import app.callbacks3.CallbackDispatcher;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import app.auth.DeleteResponse;

import org.jetbrains.annotations.NotNull;

public final class DeleteDeviceSubscriber implements Observer<DeleteResponse> {
    public DeleteDeviceSubscriber(DevicesAdapter.DeviceViewHolder parent) {
        this.parent = parent;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public final void onNext(DeleteResponse response) {
        DevicesAdapter.DeviceViewHolder parent = this.parent;
        Toast.makeText(parent.adapter.context, "Device Deleted !", 0).show();
        // With no listener set, only the toast appears and nothing is reloaded.
        DevicesAdapter.OnDeviceActionListener listener = parent.adapter.listener;
        if (listener != null) {
            // The listener must be a CallbackDispatcher whose target is a UserDevicesManagement;
            // any other listener causes a ClassCastException here.
            UserDevicesManagement activity = (UserDevicesManagement) ((CallbackDispatcher) listener).target;
            activity.refreshDevices();
        }

    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable error) {
        Toast.makeText(this.parent.adapter.context, "Error !", 0).show();
    }

    public final DevicesAdapter.DeviceViewHolder parent;
}
