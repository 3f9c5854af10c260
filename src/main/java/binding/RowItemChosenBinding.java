/*
 * Holds typed references to the views of the row_item_chosen layout. They are created by inflate,
 * which inflates the layout and then binds it, or by bind, which looks each view up by id in an
 * already inflated root. getRoot returns that inflated root, which must be a LinearLayout because
 * bind casts it.
 */
package binding;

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
 * View binding of a chosen-for-you row.
 */
public final class RowItemChosenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView poster;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView badge;

  @NonNull
  public final TextView description;

  private RowItemChosenBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root,
      @NonNull ImageView poster, @NonNull TextView title, @NonNull TextView subtitle,
      @NonNull TextView badge, @NonNull TextView description) {
    // rootView is the layout's top view; root is looked up by the id root, and findViewById also
    // checks the top view itself, so both can be the same view.
    this.rootView = rootView;
    this.root = root;
    this.poster = poster;
    this.title = title;
    this.subtitle = subtitle;
    this.badge = badge;
    this.description = description;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemChosenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and then added by hand, so both paths build the
    // binding the same way; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.row_item_chosen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemChosenBinding bind(@NonNull View rootView) {
    // Each lookup searches the whole tree under rootView, and a view missing from the layout would
    // leave its field null.
    return new RowItemChosenBinding((LinearLayout) rootView, rootView.findViewById(R.id.root),
        rootView.findViewById(R.id.poster), rootView.findViewById(R.id.title),
        rootView.findViewById(R.id.subtitle), rootView.findViewById(R.id.badge),
        rootView.findViewById(R.id.description));
  }
}
