/*
 * Wraps a channel row of the player list. inflate builds the row unattached and optionally adds it
 * to the parent. bind casts the root and finds the inner layout, poster, title and description by
 * id. Lookups are not checked, so an absent id leaves its field null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weltefen.am.R;

/**
 * View binding of a channel row in the player list.
 */
public final class RowPlayerLiveTvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView poster;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView description;

  private RowPlayerLiveTvBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout,
      @NonNull ImageView poster, @NonNull TextView title, @NonNull TextView description) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.poster = poster;
    this.title = title;
    this.description = description;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPlayerLiveTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is left to the step below so it
    // happens at most once.
    View root = inflater.inflate(R.layout.row_player_live_tv, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPlayerLiveTvBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the row's root is not a LinearLayout.
    return new RowPlayerLiveTvBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.rootLayout), rootView.findViewById(R.id.poster),
        rootView.findViewById(R.id.title), rootView.findViewById(R.id.description));
  }
}
