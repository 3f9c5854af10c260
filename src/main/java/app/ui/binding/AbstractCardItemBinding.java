/*
 * Holds the view references of a card layout: one CardView and three TextViews. Each is stored
 * once by the constructor and is final afterwards, so subclasses of the data binding base class
 * read the views through these fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractCardItemBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final TextView tertiaryText;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public AbstractCardItemBinding(Object _bindingComponent, View _root,
      CardView card, TextView primaryText, TextView secondaryText, TextView tertiaryText) {
    // Zero matches LOCAL_FIELD_COUNT, so the base class tracks no observable fields for this
    // layout.
    super(_bindingComponent, _root, 0);
    this.card = card;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
  }
}
