/*
 * Wraps a movie card of the player list: inflate builds it unattached and optionally attaches it,
 * and bind wraps the root plus the inner layout and poster found by id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weltefen.am.R;

/**
 * View binding of a movie card in the player list.
 */
public final class RowPlayerMoviesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView poster;

  private RowPlayerMoviesBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout,
      @NonNull ImageView poster) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.poster = poster;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPlayerMoviesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps its layout params and leaves attaching
    // to the caller's flag.
    View root = inflater.inflate(R.layout.row_player_movies, parent, false);
    // parent must not be null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPlayerMoviesBinding bind(@NonNull View rootView) {
    // The root must be a LinearLayout. A missing rootLayout or poster id leaves that field null.
    return new RowPlayerMoviesBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.rootLayout), rootView.findViewById(R.id.poster));
  }
}
