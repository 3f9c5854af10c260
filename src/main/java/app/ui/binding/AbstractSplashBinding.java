/*
 * Holds two image views of a splash layout, a logo and a splash image, stored once by the
 * constructor with zero observable fields tracked; both are ImageView, so passing them in the
 * wrong order still compiles.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractSplashBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageView splashImage;

  public AbstractSplashBinding(Object _bindingComponent, View _root,
      ImageView logoImage, ImageView splashImage) {
    super(_bindingComponent, _root, 0);
    this.logoImage = logoImage;
    this.splashImage = splashImage;
  }
}
