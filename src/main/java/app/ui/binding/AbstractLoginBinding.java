/*
 * Each view reference is final and stored by the constructor exactly as passed, with no null
 * check, so the @NonNull marks are a caller promise rather than a run-time guarantee.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Login screen base holding the form, its button and the loader. The zero passed to super means no
 * observable fields.
 */
public abstract class AbstractLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button loginButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView logoImage;

  /**
   * Logo and splash are two separate ImageViews, each stored on its own, so setting one image
   * leaves the other as it was.
   */
  @NonNull
  public final ImageView splashImage;

  /**
   * Only the form container is bound, so any view inside it has to be reached through this
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout loginForm;

  @NonNull
  public final ProgressBar progressBar;

  public AbstractLoginBinding(Object _bindingComponent, View _root, Button loginButton,
      ConstraintLayout rootLayout, ImageView logoImage, ImageView splashImage,
      LinearLayout loginForm, ProgressBar progressBar) {
    super(_bindingComponent, _root, 0);
    this.loginButton = loginButton;
    this.rootLayout = rootLayout;
    this.logoImage = logoImage;
    this.splashImage = splashImage;
    this.loginForm = loginForm;
    this.progressBar = progressBar;
  }
}
