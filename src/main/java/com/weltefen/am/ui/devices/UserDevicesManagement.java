/*
 * Lists the account's devices, taken from the user profile, and reloads them through
 * refreshDevices. The adapter receives its context, the API and a tap dispatcher before it is
 * attached to the list. apiService must be assigned before onCreate runs, since onCreate uses it.
 */
package com.weltefen.am.ui.devices;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.weltefen.am.R;

import repository.ApiService;
import app.callbacks3.CallbackDispatcher;
import app.ui.binding.MainBinding;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import viewmodel.MainViewModel;

/**
 * The devices registered to the account; a tap on one removes it.
 */
public class UserDevicesManagement extends AppCompatActivity {
    public ApiService apiService;
    public MainBinding binding;
    public MainViewModel viewModel;
    public DevicesAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.main);
        viewModel = new ViewModelProvider(this).get(MainViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        adapter = new DevicesAdapter();
        adapter.context = this;
        adapter.presenter = apiService;
        // DeleteDeviceSubscriber reaches this screen through the listener's target.
        adapter.listener = new CallbackDispatcher(this, 0);
        binding.profilesList.setLayoutManager(new LinearLayoutManager(this));
        binding.profilesList.setEmptyView(binding.emptyView);
        binding.profilesList.setAdapter(adapter);
        refreshDevices();
    }

    /** MainBinding shows the labels once loadingState is set and the list once dataState is set too. */
    public void refreshDevices() {
        // Cleared first so the labels hide while the request runs; both callbacks set it back to
        // true.
        viewModel.loadingState.set(Boolean.FALSE);
        apiService.getUserProfile().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(user -> {
            adapter.devices = user.getDevices();
            adapter.notifyDataSetChanged();
            // dataState is true only for a non-empty list; for example, a profile with zero
            // devices sets it to false.
            viewModel.dataState.set(adapter.getItemCount() > 0);
            viewModel.loadingState.set(Boolean.TRUE);
        }, error -> viewModel.loadingState.set(Boolean.TRUE));
    }
}
