/*
 * Keeps the registration-done screen's background image, toolbar and continue button as final
 * fields set once by the constructor, with no observed data fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the registration done screen.
 */
public abstract class AbstractRegistrationSucessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The continue button is only stored; its click handling is set by whoever holds the binding.
   */
  @NonNull
  public final Button continueButton;

  public AbstractRegistrationSucessBinding(Object _bindingComponent, View _root,
      ImageView backgroundImage, Toolbar toolbar, Button continueButton) {
    super(_bindingComponent, _root, 0);
    this.backgroundImage = backgroundImage;
    this.toolbar = toolbar;
    this.continueButton = continueButton;
  }
}
