/*
 * Wraps a progress row under a FrameLayout root. inflate builds it from its layout and can add it
 * to a parent. bind looks up the inner container, progress bar and time text by id before
 * constructing the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weltefen.am.R;

/**
 * View binding of a resume progress row, hidden until a position is known.
 */
public final class ProgressDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView timeText;

  private ProgressDialogBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout container,
      @NonNull ProgressBar progressBar, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.container = container;
    this.progressBar = progressBar;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned root is the inflated frame. The parent, when given,
    // only supplies layout params until addView below.
    View root = inflater.inflate(R.layout.progress_dialog, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressDialogBinding bind(@NonNull View rootView) {
    // The root must be a FrameLayout. The container is a separate inner LinearLayout found by id,
    // not the root itself.
    return new ProgressDialogBinding((FrameLayout) rootView, rootView.findViewById(R.id.container),
        rootView.findViewById(R.id.progressBar), rootView.findViewById(R.id.timeText));
  }
}
