/*
 * Dispatches a row click by kind, and only kind 0 acts: it deletes a device. It casts holder to
 * DevicesAdapter.DeviceViewHolder and item to Device. A listener made with kind 0 must be given
 * those types, or the click throws ClassCastException. Other kinds do nothing.
 */
package clicks;

import android.view.View;

import com.weltefen.am.ui.devices.DeleteDeviceSubscriber;
import com.weltefen.am.ui.devices.DevicesAdapter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import responses.Device;

/**
 * Click handler of list rows; kind picks the holder's type and the action.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final Object holder;
    public final Object item;

    public ItemClickListener(int kind, Object holder, Object item) {
        this.kind = kind;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            // kind 0: removes the row's device from the account; DeleteDeviceSubscriber reports it.
            case 0: {
                DevicesAdapter.DeviceViewHolder deviceHolder = (DevicesAdapter.DeviceViewHolder) holder;
                DevicesAdapter adapter = (DevicesAdapter) deviceHolder.getBindingAdapter();
                // The delete request runs on the io scheduler, and its result is delivered on the
                // main thread, where DeleteDeviceSubscriber, holding the row's holder, can update
                // views.
                adapter.presenter.api.deleteDevice(String.valueOf(((Device) item).getId()))
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DeleteDeviceSubscriber(deviceHolder));
                break;
            }
            default:
                break;
        }
    }
}
