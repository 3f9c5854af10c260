/*
 * Binds one profile row: final references to its avatar, name and three buttons, plus a mutable
 * Navigator slot that concrete subclasses handle through setNavigator.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nb.Navigator;

/**
 * Base for a profile row: avatar, name and its three buttons.
 */
public abstract class AbstractItemProfilesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageButton openButton;

  @NonNull
  public final ImageButton selectButton;

  @NonNull
  public final ImageButton deleteButton;

  /**
   * The constructor leaves this null, so anything bound to it must allow for a row whose navigator
   * was never set.
   */
  @Nullable
  public Navigator mNavigator;

  public AbstractItemProfilesBinding(Object _bindingComponent, View _root, ImageView avatar,
      TextView name, ImageButton openButton, ImageButton selectButton, ImageButton deleteButton) {
    super(_bindingComponent, _root, 0);
    this.avatar = avatar;
    this.name = name;
    this.openButton = openButton;
    this.selectButton = selectButton;
    this.deleteButton = deleteButton;
  }

  public abstract void setNavigator(@Nullable Navigator navigator);
}
