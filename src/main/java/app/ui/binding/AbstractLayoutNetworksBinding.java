/*
 * Keeps the networks screen's list and its banner frame as final fields set once by the
 * constructor, with no observed data fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for the networks list and its banner slot.
 */
public abstract class AbstractLayoutNetworksBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView networksRecyclerView;

  /**
   * A FrameLayout that holds whatever banner view is added to it at run time; nothing is placed in
   * it here.
   */
  @NonNull
  public final FrameLayout bannerContainer;

  public AbstractLayoutNetworksBinding(Object _bindingComponent, View _root,
      RecyclerView networksRecyclerView, FrameLayout bannerContainer) {
    super(_bindingComponent, _root, 0);
    this.networksRecyclerView = networksRecyclerView;
    this.bannerContainer = bannerContainer;
  }
}
