/*
 * Gives the sign-up screen typed, final references to its views, all set once by the constructor:
 * three text input layouts for the form, the buttons, two progress bars and an error text. A
 * concrete subclass does the binding work; this base only stores what it is handed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Base for the sign-up form.
 */
public abstract class AbstractActivitySignupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final Toolbar toolbar;

  /**
   * TextInputLayout wraps the field, so typed text is read through its EditText and an error
   * message can be shown on the layout itself.
   */
  @NonNull
  public final TextInputLayout nameInput;

  @NonNull
  public final TextInputLayout emailInput;

  @NonNull
  public final TextInputLayout passwordInput;

  @NonNull
  public final Button signUpButton;

  @NonNull
  public final Button registerButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView errorView;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final Button loginButton;

  public AbstractActivitySignupBinding(Object _bindingComponent, View _root,
      ImageView backgroundImage, Toolbar toolbar, TextInputLayout nameInput,
      TextInputLayout emailInput, TextInputLayout passwordInput, Button signUpButton,
      Button registerButton, ProgressBar progressBar, TextView errorView, ProgressBar loadingView,
      Button loginButton) {
    // No observed data fields, so zero local field slots.
    super(_bindingComponent, _root, 0);
    this.backgroundImage = backgroundImage;
    this.toolbar = toolbar;
    this.nameInput = nameInput;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.signUpButton = signUpButton;
    this.registerButton = registerButton;
    this.progressBar = progressBar;
    this.errorView = errorView;
    this.loadingView = loadingView;
    this.loginButton = loginButton;
  }
}
