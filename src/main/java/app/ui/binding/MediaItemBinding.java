/*
 * Wraps a media row's resume bar. inflate builds it from its layout and can add it to a parent.
 * bind casts the root to LinearLayout and looks up the resume container, progress bar and
 * remaining-time text by id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weltefen.am.R;

/**
 * View binding of a media row resume bar.
 */
public final class MediaItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout resumeLayout;

  @NonNull
  public final ProgressBar resumeProgress;

  @NonNull
  public final TextView remainingTime;

  private MediaItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout resumeLayout,
      @NonNull ProgressBar resumeProgress, @NonNull TextView remainingTime) {
    this.rootView = rootView;
    this.resumeLayout = resumeLayout;
    this.resumeProgress = resumeProgress;
    this.remainingTime = remainingTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards lets the parent supply
    // layout params while the returned root stays the inflated view.
    View root = inflater.inflate(R.layout.media_item, parent, false);
    // attachToParent true needs a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaItemBinding bind(@NonNull View rootView) {
    // The root must be a LinearLayout, or the cast throws before the lookups.
    return new MediaItemBinding((LinearLayout) rootView, rootView.findViewById(R.id.resumeLayout),
        rootView.findViewById(R.id.resumeProgress), rootView.findViewById(R.id.remainingTime));
  }
}
