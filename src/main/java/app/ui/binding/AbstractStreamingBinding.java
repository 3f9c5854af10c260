/*
 * Holds typed references to the views of a streaming list layout, so that subclasses only have to
 * pass them in. It does no lookups and no binding logic itself. A subclass maps the layout with
 * ViewDataBinding.mapBindings, casts each slot to the matching type and hands the results to this
 * constructor. The constructor stores them once in final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Base for the streaming list: genre picker, refreshable list, loader and empty view.
 */
public abstract class AbstractStreamingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout selectGenre;

  @NonNull
  public final TextView selectedGenre;

  @NonNull
  public final TextView defaultView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final View overlay;

  /**
   * Arguments are stored in the order the subclass casts and passes them, with no checks of their
   * own.
   */
  public AbstractStreamingBinding(Object _bindingComponent, View _root, LinearLayout selectGenre,
      TextView selectedGenre, TextView defaultView, SwipeRefreshLayout swipeContainer,
      RecyclerView recyclerView, ProgressBar loader, TextView emptyView, FrameLayout container,
      FrameLayout content, View overlay) {
    // The 0 is the local field count: it tells ViewDataBinding that this layout tracks no
    // observable fields, so no field listeners are allocated.
    super(_bindingComponent, _root, 0);
    this.selectGenre = selectGenre;
    this.selectedGenre = selectedGenre;
    this.defaultView = defaultView;
    this.swipeContainer = swipeContainer;
    this.recyclerView = recyclerView;
    this.loader = loader;
    this.emptyView = emptyView;
    this.container = container;
    this.content = content;
    this.overlay = overlay;
  }
}
