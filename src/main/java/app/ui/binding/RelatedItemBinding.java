/*
 * Wraps the related-item card layout in typed view fields. inflate creates the view tree
 * unattached, adds it to the parent if asked, and passes the root to bind. bind looks up each
 * child by id and hands them to the private constructor. bind does not check its lookups, so an id
 * missing from the layout leaves its field null.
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
 * View binding of a related media card. poster and posterImage, title and titleText are the same
 * views.
 */
public final class RelatedItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final ImageView poster;

  @NonNull
  public final ImageView posterImage;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView playButton;

  private RelatedItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemContainer,
      @NonNull ImageView poster, @NonNull ImageView posterImage, @NonNull TextView title,
      @NonNull TextView titleText, @NonNull ImageView playButton) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.poster = poster;
    this.posterImage = posterImage;
    this.title = title;
    this.titleText = titleText;
    this.playButton = playButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelatedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the inflater take layout params from it. This
    // avoids attaching the view twice when addView follows.
    View root = inflater.inflate(R.layout.related_item, parent, false);
    // When attachToParent is true, parent must not be null. The nullable parent only holds for the
    // false case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelatedItemBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException if the layout root is not a LinearLayout. Each
    // findViewById searches the whole subtree, the root included.
    return new RelatedItemBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.itemContainer), rootView.findViewById(R.id.poster),
        rootView.findViewById(R.id.poster), rootView.findViewById(R.id.title),
        rootView.findViewById(R.id.title), rootView.findViewById(R.id.playButton));
  }
}
