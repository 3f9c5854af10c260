package com.weltefen.am.ui.base;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.weltefen.am.R;

import app.ui.binding.ActivityMainBinding;
import settings.AdSettings;

/**
 * The main screen: hosts the content fragments and the banner slots.
 */
public class BaseActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAG = 0;

    public AdSettings settingsManager;
    public SharedPreferences sharedPreferences;
    public ActivityMainBinding binding;
    public IronSourceBannerLayout ironSourceBannerLayout;
    public IntroductoryOverlay introductoryOverlay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(settingsManager.getSettings().getAppName());
    }

    public void showFragment(Fragment fragment, String tag) {
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment, tag).commit();
    }
}
