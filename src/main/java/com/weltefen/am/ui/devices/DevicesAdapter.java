/*
 * RecyclerView adapter that shows one row per device, with a relative "time ago" label parsed from
 * the device's UTC timestamp. Each row gets a click listener bound to its device. The context and
 * listener fields are read by DeleteDeviceSubscriber through the view holder, which keeps a
 * reference to this adapter.
 */
package com.weltefen.am.ui.devices;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import clicks.ItemClickListener;
import databinding.ItemDeviceBinding;
import repository.ApiService;
import responses.Device;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

public final class DevicesAdapter extends RecyclerView.Adapter {
    public Context context;
    public OnDeviceActionListener listener;
    public ApiService presenter;
    public List<Device> devices;
    public static final SimpleDateFormat DATE_FORMAT;

    @Override
    public int getItemCount() {
        List<Device> list = devices;
        // A null device list is shown as zero rows rather than failing.
        return list != null ? list.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        DevicesAdapter.DeviceViewHolder holder = (DevicesAdapter.DeviceViewHolder) viewHolder;
        ItemDeviceBinding binding = holder.binding;
        Device device = holder.adapter.devices.get(position);

        try {
            // The date is parsed to epoch milliseconds and compared with now at one-minute
            // resolution. For example, a timestamp 90 seconds old reads as "1 minute ago", and one
            // 20 seconds old rounds down to "0 minutes ago".
            String relativeTime = (String) DateUtils.getRelativeTimeSpanString(DATE_FORMAT.parse(device.getDate()).getTime(), Calendar.getInstance().getTimeInMillis(), 60000L);
            binding.nameText.setText(relativeTime);
        } catch (ParseException e) {
            // A timestamp that does not match the pattern fails the bind with an unchecked
            // exception.
            throw new RuntimeException(e);
        }

        // View names do not match their content: nameText holds the time, periodText the device
        // name, priceText the IP and badgeText the browser.
        binding.periodText.setText(device.getName());
        binding.priceText.setText(device.getIp());

        binding.badgeText.setText(device.getBrowser());

        // A new listener is created on every bind, so a recycled holder always acts on the device
        // now in its position.
        ItemClickListener clickListener = new ItemClickListener(0, holder, device);
        binding.planContainer.setOnClickListener(clickListener);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(group.getContext());
        ItemDeviceBinding binding = ItemDeviceBinding.inflate(inflater, group, false);
        return new DevicesAdapter.DeviceViewHolder(this, binding);
    }

    static {
        // The trailing Z is a quoted literal, not a zone pattern, so setting the formatter to UTC
        // is what makes the parsed instant correct.
        DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        DATE_FORMAT.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    public interface OnDeviceActionListener {
    }

    /**
     * Row holder that keeps the inflated binding and the adapter that created it, so that handlers
     * built from it can reach the adapter's context and listener.
     */
    public final class DeviceViewHolder extends RecyclerView.ViewHolder {
        public final ItemDeviceBinding binding;
        final DevicesAdapter adapter;

        public DeviceViewHolder(
                DevicesAdapter adapter, ItemDeviceBinding binding) {
            super(binding.getRoot());
            this.adapter = adapter;
            this.binding = binding;
        }
    }
}
