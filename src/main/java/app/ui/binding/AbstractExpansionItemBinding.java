/*
 * Holds the views of an expandable item: a title, two divider views, a custom header and an
 * ExpandableLayout body, plus a public label string. Subclasses implement setLabel and decide how
 * the label reaches the views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weltefen.am.ui.downloadmanager.ui.customview.ExpansionHeader;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class AbstractExpansionItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ExpandableLayout expandableContent;

  @NonNull
  public final ExpansionHeader expansionHeader;

  /**
   * Public and not final; it stays null until assigned, so code reading it must handle null.
   */
  public String mLabel;

  public AbstractExpansionItemBinding(Object _bindingComponent, View _root,
      TextView titleText, View topDivider, View bottomDivider, ExpandableLayout expandableContent,
      ExpansionHeader expansionHeader) {
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.expandableContent = expandableContent;
    this.expansionHeader = expansionHeader;
  }

  public abstract void setLabel(@Nullable String label);
}
