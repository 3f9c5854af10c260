/*
 * Wraps a category card layout: inflate builds it unattached, adds it to the parent on request,
 * and bind wraps the root card and the card and image found by id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.weltefen.am.R;

/**
 * View binding of a category card.
 */
public final class RowItemCategoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView categoryCard;

  @NonNull
  public final ImageView categoryImage;

  private RowItemCategoryBinding(@NonNull CardView rootView, @NonNull CardView categoryCard,
      @NonNull ImageView categoryImage) {
    this.rootView = rootView;
    this.categoryCard = categoryCard;
    this.categoryImage = categoryImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent without attaching lets the inflater derive layout params from it.
    View root = inflater.inflate(R.layout.row_item_category, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemCategoryBinding bind(@NonNull View rootView) {
    // The root must be a CardView. The lookup also checks the root itself, so if the root carries
    // the categoryCard id, both card fields hold the same view.
    return new RowItemCategoryBinding((CardView) rootView, rootView.findViewById(R.id.categoryCard),
        rootView.findViewById(R.id.categoryImage));
  }
}
