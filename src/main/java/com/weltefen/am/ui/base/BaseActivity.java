/*
 * onCreate stops early for the shutdown action; otherwise it inflates the layout, adds the home
 * fragment on first creation, maps navigation items to newly built fragments, loads a banner
 * unless the call on authManager returns 1, and checks for an update. Fragments are swapped with
 * replace into fragment_container, so one content fragment is attached at a time. The update check
 * compares the settings' latest version with the installed versionName through compareVersions,
 * and loadBanner picks one ad network by matching the settings' network name against string
 * resources.
 */
package com.weltefen.am.ui.base;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.appodeal.ads.Appodeal;
import com.applovin.mediation.ads.MaxAdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.unity3d.services.banners.BannerView;
import com.weltefen.am.R;

import ad.listeners.AppodealBannerListener;
import ad.listeners.DownloadClickListener;
import ad.listeners.EmptyMaxAdViewListener;
import ad.listeners.InitializationListener;
import ad.listeners.IronSourceBannerListener;
import ad.listeners.UnityBannerListener;
import app.callbacks.AdLoadFailureListener;
import app.callbacks.ContentFragment;
import app.player.listeners.SearchFragment;
import com.weltefen.am.ui.downloadmanager.ui.main.DownloadManagerFragment;
import streaming.StreamingFragment;
import app.ui.binding.ActivityMainBinding;
import config.ItemActionCallback;
import settings.AdSettings;

/**
 * The main screen: hosts the content fragments (home, browse, search, live TV, downloads) under its
 * navigation bar, the banner slots, and the in-app update dialog.
 */
public class BaseActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAG = 0;

    public AdSettings settingsManager;
    public SharedPreferences sharedPreferences;
    public ItemActionCallback authManager;
    public ActivityMainBinding binding;
    /**
     * Set only by the ironSource branch of loadBanner; null otherwise.
     */
    public IronSourceBannerLayout ironSourceBannerLayout;
    public IntroductoryOverlay introductoryOverlay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // "Shut down" in the download notification clears the task down to this screen and ends it.
        if ("com.weltefen.am.ui.downloadmanager.receiver.NotificationReceiver.NOTIFY_ACTION_SHUTDOWN_APP".equals(getIntent().getAction())) {
            // Ends before setContentView, so no layout, fragment, banner or dialog is built.
            finish();
            return;
        }
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(settingsManager.getSettings().getAppName());
        // On re-creation the fragment manager restores the shown fragment itself, so home is added
        // only on first launch and the restored tab is kept.
        if (savedInstanceState == null) {
            showFragment(new ContentFragment(), ContentFragment.class.getSimpleName());
        }
        binding.bottomNavigation.setOnItemSelectedListener(item -> {
            int id = item.getItemId();
            // Each selection builds a new fragment, even for the tab already shown, so its state
            // starts fresh; unknown ids fall back to home, and returning true marks the item
            // selected.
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
        // Runs on every creation, rotation included, so the dialog can appear again.
        showUpdate();
    }

    /**
     * With a newer latest_version in the settings than the app's, the update dialog; its button
     * downloads the APK or opens the update link, as the settings' update mode says.
     */
    private void showUpdate() {
        String latest = settingsManager.getSettings().getLatestVersion();
        String current;
        try {
            current = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Without the app's own package info there is nothing to compare, so no dialog.
            return;
        }
        // Only a strictly newer latest version shows the dialog: equal versions compare as 0 and a
        // missing one skips it.
        if (latest == null || current == null || compareVersions(latest, current) <= 0) {
            return;
        }
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_update);
        ((TextView) dialog.findViewById(R.id.update_version)).setText(latest);
        // The listener receives the dialog's status text, layouts and progress bar.
        dialog.findViewById(R.id.update_button).setOnClickListener(new DownloadClickListener(this,
                (TextView) dialog.findViewById(R.id.update_status), (LinearLayout) dialog.findViewById(R.id.update_container),
                (LinearLayout) dialog.findViewById(R.id.update_progress_layout), (LinearLayout) dialog.findViewById(R.id.update_buttons),
                (ProgressBar) dialog.findViewById(R.id.update_progress)));
        dialog.show();
    }

    /** Compares dotted version names part by part as numbers ("1.10" is newer than "1.9"). */
    static int compareVersions(String a, String b) {
        String[] x = a.trim().split("\\.");
        String[] y = b.trim().split("\\.");
        // Missing parts count as 0, so "1.2" equals "1.2.0"; the first differing part decides, as
        // in "1.10" against "1.9", where 10 beats 9 and the result is positive.
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int diff = Integer.compare(part(x, i), part(y, i));
            if (diff != 0) {
                return diff;
            }
        }
        return 0;
    }

    private static int part(String[] parts, int i) {
        // Non-digits are stripped from a part: "3-beta" reads as 3, "2b1" as 21 and "rc" as 0; a
        // part with more digits than an int holds makes parseInt throw.
        String digits = i < parts.length ? parts[i].replaceAll("\\D", "") : "";
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    /** The banner of the configured network, for users without premium; its listener shows it once loaded. */
    private void loadBanner(String network) {
        // An unmatched or null network equals none of the names, so no banner loads.
        if (getString(R.string.appodeal).equals(network)) {
            Appodeal.initialize(this, settingsManager.getSettings().getAppodealAppKey(), Appodeal.BANNER, new InitializationListener());
            Appodeal.setBannerViewId(R.id.appodeal_banner_view);
            Appodeal.setBannerCallbacks(new AppodealBannerListener(this));
            Appodeal.show(this, Appodeal.BANNER_VIEW);
        } else if (getString(R.string.ironsource).equals(network)) {
            IronSource.init(this, settingsManager.getSettings().getIronsourceAppKey(), IronSource.AD_UNIT.BANNER);
            ironSourceBannerLayout = IronSource.createBanner(this, ISBannerSize.BANNER);
            // The ironSource banner starts GONE and is appended to the root layout rather than to
            // a container.
            ironSourceBannerLayout.setVisibility(View.GONE);
            binding.getRoot().addView(ironSourceBannerLayout);
            ironSourceBannerLayout.setLevelPlayBannerListener(new IronSourceBannerListener(this));
            IronSource.loadBanner(ironSourceBannerLayout);
        } else if (getString(R.string.unityads).equals(network)) {
            BannerView banner = new BannerView(this);
            banner.setListener(new UnityBannerListener(this));
            binding.unityBannerContainer.addView(banner);
            banner.load();
        } else if (getString(R.string.admob).equals(network)) {
            // AdMob and AppLovin both use adViewContainer; only one branch runs per call.
            AdView adView = new AdView(this);
            adView.setAdSize(AdSize.BANNER);
            adView.setAdUnitId(settingsManager.getSettings().getAdmobBannerId());
            adView.setAdListener(new AdLoadFailureListener());
            binding.adViewContainer.addView(adView);
            adView.loadAd(new AdRequest.Builder().build());
        } else if (getString(R.string.applovin).equals(network)) {
            MaxAdView maxAdView = new MaxAdView(settingsManager.getSettings().getApplovinBannerId(), this);
            maxAdView.setListener(new EmptyMaxAdViewListener());
            binding.adViewContainer.addView(maxAdView);
            maxAdView.loadAd();
        }
    }

    public void showFragment(Fragment fragment, String tag) {
        // replace removes whatever fragment_container holds before adding; commit runs later and
        // throws if called after the state is saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment, tag).commit();
    }
}
