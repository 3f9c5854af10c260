package com.weltefen.am.ui.base;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.appodeal.ads.Appodeal;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.unity3d.services.banners.BannerView;
import com.weltefen.am.R;

import ad.listeners.AppodealBannerListener;
import ad.listeners.InitializationListener;
import ad.listeners.IronSourceBannerListener;
import ad.listeners.UnityBannerListener;
import app.callbacks.ContentFragment;
import app.player.listeners.SearchFragment;
import com.weltefen.am.ui.downloadmanager.ui.main.DownloadManagerFragment;
import streaming.StreamingFragment;
import app.ui.binding.ActivityMainBinding;
import config.ItemActionCallback;
import settings.AdSettings;

/**
 * The main screen: hosts the content fragments (home, browse, search, live TV, downloads) under its
 * navigation bar, and the banner slots.
 */
public class BaseActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAG = 0;

    public AdSettings settingsManager;
    public SharedPreferences sharedPreferences;
    public ItemActionCallback authManager;
    public ActivityMainBinding binding;
    public IronSourceBannerLayout ironSourceBannerLayout;
    public IntroductoryOverlay introductoryOverlay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // "Shut down" in the download notification clears the task down to this screen and ends it.
        if ("com.weltefen.am.ui.downloadmanager.receiver.NotificationReceiver.NOTIFY_ACTION_SHUTDOWN_APP".equals(getIntent().getAction())) {
            finish();
            return;
        }
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(settingsManager.getSettings().getAppName());
        if (savedInstanceState == null) {
            showFragment(new ContentFragment(), ContentFragment.class.getSimpleName());
        }
        binding.bottomNavigation.setOnItemSelectedListener(item -> {
            int id = item.getItemId();
            Fragment fragment = id == R.id.navigation_browse ? new app.browse.BrowseFragment()
                    : id == R.id.navigation_search ? new SearchFragment()
                    : id == R.id.navigation_live ? new StreamingFragment()
                    : id == R.id.navigation_downloads ? new DownloadManagerFragment()
                    : new ContentFragment();
            showFragment(fragment, fragment.getClass().getSimpleName());
            return true;
        });
        if (androidx.appcompat.widget.d_2.e(authManager) != 1) {
            loadBanner(settingsManager.getSettings().getDefaultNetworkAds());
        }
    }

    /** The banner of the configured network, for users without premium; its listener shows it once loaded. */
    private void loadBanner(String network) {
        if (getString(R.string.appodeal).equals(network)) {
            Appodeal.initialize(this, settingsManager.getSettings().getAppodealAppKey(), Appodeal.BANNER, new InitializationListener());
            Appodeal.setBannerViewId(R.id.appodeal_banner_view);
            Appodeal.setBannerCallbacks(new AppodealBannerListener(this));
            Appodeal.show(this, Appodeal.BANNER_VIEW);
        } else if (getString(R.string.ironsource).equals(network)) {
            IronSource.init(this, settingsManager.getSettings().getIronsourceAppKey(), IronSource.AD_UNIT.BANNER);
            ironSourceBannerLayout = IronSource.createBanner(this, ISBannerSize.BANNER);
            ironSourceBannerLayout.setVisibility(View.GONE);
            binding.getRoot().addView(ironSourceBannerLayout);
            ironSourceBannerLayout.setLevelPlayBannerListener(new IronSourceBannerListener(this));
            IronSource.loadBanner(ironSourceBannerLayout);
        } else if (getString(R.string.unityads).equals(network)) {
            BannerView banner = new BannerView(this);
            banner.setListener(new UnityBannerListener(this));
            binding.unityBannerContainer.addView(banner);
            banner.load();
        }
    }

    public void showFragment(Fragment fragment, String tag) {
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment, tag).commit();
    }
}
