/*
 * Holds typed, final references to the profile edit screen's views, set once by the constructor,
 * so code reaches its images, buttons and progress bar without view lookups; a concrete subclass
 * supplies the binding logic.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the profile edit form.
 */
public abstract class AbstractActivityEditProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final Button avatarButton;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final Button updateButton;

  @NonNull
  public final ProgressBar progressBar;

  public AbstractActivityEditProfileBinding(Object _bindingComponent, View _root,
      ImageView backgroundImage, ImageButton backButton, ImageView avatarImage, Button avatarButton,
      Button saveButton, Button updateButton, ProgressBar progressBar) {
    // The zero tells ViewDataBinding this layout observes no data fields, so no change listeners
    // are set up for it.
    super(_bindingComponent, _root, 0);
    this.backgroundImage = backgroundImage;
    this.backButton = backButton;
    this.avatarImage = avatarImage;
    this.avatarButton = avatarButton;
    this.saveButton = saveButton;
    this.updateButton = updateButton;
    this.progressBar = progressBar;
  }
}
