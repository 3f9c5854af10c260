/*
 * Starts the shared RequestManager when the screen is created. Below Android 10, without write
 * access to external storage, it requests that permission, and ResultHandler receives the answer.
 * Its view is a tab row above a ViewPager2 of two DownloadsFragment pages, with the tabs
 * configured by SwitchDispatcher through TabLayoutMediator.
 */
package com.weltefen.am.ui.downloadmanager.ui.main;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import alerts.PermissionDeniedDialog;
import app.bootstrap.SwitchDispatcher;
import app.download.RequestManager;
import app.downloads.DownloadsFragment;
import app.handlers.ResultHandler;

/**
 * The download manager's screen: the queued and the completed downloads in two tabs. On old
 * Android it asks for the storage permission (ResultHandler kind 1).
 */
public class DownloadManagerFragment extends Fragment {
    public static final int initMarker = 0;
    public PermissionDeniedDialog permDeniedDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Done before the permission check, so the manager runs whether or not access is granted.
        RequestManager.getInstance(requireContext()).start();
        if (Build.VERSION.SDK_INT < 29 && ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // registerForActivityResult has to be called before the fragment is started, which
            // onCreate satisfies; launching immediately shows the system prompt.
            registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.RequestPermission(), new ResultHandler(this, 1))
                    .launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(requireContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        TabLayout tabs = new TabLayout(requireContext());
        ViewPager2 pager = new ViewPager2(requireContext());
        // ViewPager2 needs an id to save and restore the state of its pages.
        pager.setId(View.generateViewId());
        pager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                // Position 0 passes false and position 1 passes true, one page each.
                return DownloadsFragment.newInstance(position == 1);
            }

            @Override
            public int getItemCount() {
                return 2;
            }
        });
        layout.addView(tabs, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        layout.addView(pager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        // The adapter is set above because TabLayoutMediator.attach throws without one.
        new TabLayoutMediator(tabs, pager, new SwitchDispatcher(0)).attach();
        return layout;
    }
}
