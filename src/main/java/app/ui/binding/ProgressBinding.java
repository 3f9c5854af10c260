/*
 * Wraps a watch-progress row. inflate builds it from its layout and can add it to a parent. bind
 * casts the root to LinearLayout and finds the progress bar and time-left text by id.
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
 * View binding of a watch progress bar with the time left.
 */
public final class ProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView timeRemaining;

  private ProgressBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressBar,
      @NonNull TextView timeRemaining) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.timeRemaining = timeRemaining;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView keeps the inflated view, not the parent, as
    // the root handed to bind.
    View root = inflater.inflate(R.layout.progress, parent, false);
    // Passing true with a null parent fails at addView, so attaching needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressBinding bind(@NonNull View rootView) {
    return new ProgressBinding((LinearLayout) rootView, rootView.findViewById(R.id.progressBar),
        rootView.findViewById(R.id.timeRemaining));
  }
}
