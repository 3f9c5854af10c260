/*
 * Holds the main screen's three frame containers and its bottom navigation bar, each found once by
 * id. inflate creates the layout without a parent and hands it to bind, which casts the root and
 * looks up three of the views. The constructor looks up the fourth itself.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.weltefen.am.R;

/**
 * View binding of the main screen: the banner slots and the navigation bar.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout unityBannerContainer;

  @NonNull
  public final FrameLayout appodealBannerView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  /** The AdMob and AppLovin banners. */
  @NonNull
  public final FrameLayout adViewContainer;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout unityBannerContainer,
      @NonNull FrameLayout appodealBannerView,
      @NonNull BottomNavigationView bottomNavigation) {
    this.rootView = rootView;
    this.unityBannerContainer = unityBannerContainer;
    this.appodealBannerView = appodealBannerView;
    this.bottomNavigation = bottomNavigation;
    // This view is found here rather than passed in by bind. findViewById returns null if no view
    // has this id, whatever the @NonNull mark says.
    this.adViewContainer = rootView.findViewById(R.id.ad_view_container);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout parameters from XML are not resolved against any
    // container; the caller must attach getRoot() itself.
    return bind(inflater.inflate(R.layout.activity_main, null, false));
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the root is not a LinearLayout.
    return new ActivityMainBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.unity_banner_container),
        rootView.findViewById(R.id.appodeal_banner_view),
        rootView.findViewById(R.id.bottom_navigation));
  }
}
