/*
 * Binds the shared toolbar layout: its AppBarLayout, Toolbar and logo as final fields set by the
 * constructor, with no observed data fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Base for the included toolbar: the app bar root, its toolbar and the logo.
 */
public abstract class AbstractMainToolbarOthersBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The logo is an ImageView, so its image is set by the code holding the binding, not here.
   */
  @NonNull
  public final ImageView logo;

  public AbstractMainToolbarOthersBinding(Object _bindingComponent, View _root, AppBarLayout appBar,
      Toolbar toolbar, ImageView logo) {
    super(_bindingComponent, _root, 0);
    this.appBar = appBar;
    this.toolbar = toolbar;
    this.logo = logo;
  }
}
