/*
 * Wraps a grid card layout. inflate builds the card from its layout without attaching it. bind
 * casts the root to FrameLayout, resolves the container, poster, title and action button by id,
 * and hands all of them to the private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.weltefen.am.R;

/**
 * View binding of a grid card: poster, title and an action button.
 */
public final class ItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final ImageView posterImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageButton actionButton;

  private ItemBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout itemLayout,
      @NonNull ImageView posterImage, @NonNull TextView titleText,
      @NonNull ImageButton actionButton) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.posterImage = posterImage;
    this.titleText = titleText;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // With attachToRoot false, the parent only supplies layout params, and the caller attaches the
    // returned card itself.
    return bind(inflater.inflate(R.layout.item, parent, false));
  }

  @NonNull
  public static ItemBinding bind(@NonNull View rootView) {
    // The root must be a FrameLayout, or the cast throws before any of the four lookups run.
    return new ItemBinding((FrameLayout) rootView, rootView.findViewById(R.id.itemLayout),
        rootView.findViewById(R.id.posterImage), rootView.findViewById(R.id.titleText),
        rootView.findViewById(R.id.actionButton));
  }
}
