/*
 * Stores three EmptyRecyclerView lists and one empty-state TextView as final fields set by the
 * constructor, with no observed data fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.weltefen.am.ui.downloadmanager.ui.customview.EmptyRecyclerView;

/**
 * Base for a grid list with its empty view.
 */
public abstract class AbstractListBinding extends ViewDataBinding {
  /**
   * The three list fields share a type but are separate views passed separately; the constructor
   * links none of them to emptyView.
   */
  @NonNull
  public final EmptyRecyclerView recyclerView;

  @NonNull
  public final EmptyRecyclerView list;

  @NonNull
  public final EmptyRecyclerView listView;

  @NonNull
  public final TextView emptyView;

  public AbstractListBinding(Object _bindingComponent, View _root, EmptyRecyclerView recyclerView,
      EmptyRecyclerView list, EmptyRecyclerView listView, TextView emptyView) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.list = list;
    this.listView = listView;
    this.emptyView = emptyView;
  }
}
