/*
 * Holds the view references of a plan item layout: a card, a linear container and four text views
 * for name, price, period and badge. Each is assigned once in the constructor and is final; no
 * observable fields are tracked, as LOCAL_FIELD_COUNT and the zero passed to the base class both
 * show.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractPlanItemBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final LinearLayout planContainer;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView periodText;

  @NonNull
  public final CardView planCard;

  @NonNull
  public final TextView badgeText;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  /**
   * Four of the six parameters are TextView, so passing them out of order compiles but shows text
   * in the wrong view.
   */
  public AbstractPlanItemBinding(Object _bindingComponent, View _root,
      TextView nameText, LinearLayout planContainer, TextView priceText, TextView periodText,
      CardView planCard, TextView badgeText) {
    super(_bindingComponent, _root, 0);
    this.nameText = nameText;
    this.planContainer = planContainer;
    this.priceText = priceText;
    this.periodText = periodText;
    this.planCard = planCard;
    this.badgeText = badgeText;
  }
}
