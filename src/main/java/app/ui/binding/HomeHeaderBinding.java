/*
 * Looks up the account header's views once under a single LinearLayout root and exposes them as
 * public final fields for the drawer code to show, hide and wire. bind does not inflate anything,
 * so the header must already be inflated before bind is called. bind creates a new binding on each
 * call.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.weltefen.am.R;

/**
 * View binding of the home drawer's account header: avatar, user, login and subscription buttons.
 */
public final class HomeHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  public final ImageView avatar;
  public final ProgressBar loadingView;
  public final LinearLayout signedOutView;
  public final LinearLayout loginLayout;
  public final Button loginButton;
  public final TextView userName;
  public final TextView userEmail;
  public final TextView verifiedStatus;
  public final LinearLayout accountLayout;
  public final Button accountButton;
  public final Button logoutButton;
  public final Button upgradeButton;
  public final Button subscriptionButton;
  public final Button subscribeButton;

  /**
   * Each field holds whatever findViewById returns, so an id missing from the inflated header
   * leaves that field null rather than failing here.
   */
  private HomeHeaderBinding(@NonNull View rootView) {
    // The cast makes bind throw ClassCastException for a root that is not a LinearLayout, before
    // any lookup runs.
    this.rootView = (LinearLayout) rootView;
    avatar = rootView.findViewById(R.id.avatar);
    loadingView = rootView.findViewById(R.id.loadingView);
    signedOutView = rootView.findViewById(R.id.signedOutView);
    loginLayout = rootView.findViewById(R.id.loginLayout);
    loginButton = rootView.findViewById(R.id.loginButton);
    userName = rootView.findViewById(R.id.userName);
    userEmail = rootView.findViewById(R.id.userEmail);
    verifiedStatus = rootView.findViewById(R.id.verifiedStatus);
    accountLayout = rootView.findViewById(R.id.accountLayout);
    accountButton = rootView.findViewById(R.id.accountButton);
    logoutButton = rootView.findViewById(R.id.logoutButton);
    upgradeButton = rootView.findViewById(R.id.upgradeButton);
    subscriptionButton = rootView.findViewById(R.id.subscriptionButton);
    subscribeButton = rootView.findViewById(R.id.subscribeButton);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHeaderBinding bind(@NonNull View rootView) {
    return new HomeHeaderBinding(rootView);
  }
}
