/*
 * Shows the splash layout, asks the settings view model to load everything, and fetches the ads in
 * parallel. When settings arrive they are saved first, then a dispatch to the next screen is
 * posted on the main looper after the delay. The holder is the one handle through which both the
 * dispatch and the ads subscriber reach this activity.
 */
package com.weltefen.am.ui.splash;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.DispatchRunnable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.weltefen.am.R;
import com.weltefen.am.ui.viewmodels.SettingsViewModel;

import app.ui.binding.SplashBinding;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import prefs.SharedPrefsWrapper;
import repository.AppRepository;
import settings.AdSettings;

/**
 * Fetches the remote settings, plans, ads and the purchase check, keeps the settings and the ad
 * link, then moves on to the login screen.
 */
public class SplashActivity extends AppCompatActivity {
    /**
     * Milliseconds between the settings being saved and the dispatch, so 1.5 seconds.
     */
    public static final int SPLASH_DELAY = 1500;

    public ViewModelProvider.Factory viewModelFactory;
    public AdSettings settingsManager;
    public SharedPrefsWrapper prefsWrapper;
    public AppRepository appRepository;
    public SplashBinding binding;
    public SettingsViewModel settingsViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.splash);
        SplashActivityHolder holder = new SplashActivityHolder(this);
        settingsViewModel = new ViewModelProvider(this, viewModelFactory).get(SettingsViewModel.class);
        // Each value the settings LiveData emits is saved and schedules its own delayed dispatch.
        settingsViewModel.movies.observe(this, settings -> {
            settingsManager.saveSettings(settings);
            new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(holder, 9), SPLASH_DELAY);
        });
        settingsViewModel.loadAll();
        // The ads request does not wait for the settings; its result is handled on the main thread
        // by the subscriber.
        appRepository.api.getAds().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SplashPrefsSaveSubscriber(holder));
    }

    /** What the splash's callbacks reach the screen through. */
    public static final class SplashActivityHolder {
        public final SplashActivity activity;

        public SplashActivityHolder(SplashActivity activity) {
            this.activity = activity;
        }
    }
}
