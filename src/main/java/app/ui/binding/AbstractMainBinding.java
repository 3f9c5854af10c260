/*
 * Binds the profiles screen: final references to the app bar, content and root layouts, a label,
 * the empty view, the profiles list, the included toolbar's binding and the plans frame, plus a
 * nullable view model slot. setViewModel is left to the concrete subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.weltefen.am.ui.downloadmanager.ui.customview.EmptyRecyclerView;

import viewmodel.MainViewModel;

/**
 * Base for the main (profiles) screen. super reserves three observable slots; the subclass
 * registers the view model's two states in slots 1 and 2.
 */
public abstract class AbstractMainBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final LinearLayout emptyView;

  /**
   * The list is an EmptyRecyclerView with a separate emptyView field; the constructor does not
   * connect the two.
   */
  @NonNull
  public final EmptyRecyclerView profilesList;

  @NonNull
  public final MainToolbarOthersBinding toolbar;

  @NonNull
  public final FrameLayout plansView;

  /**
   * The constructor leaves this null, so code reading it must allow for a binding that has no view
   * model yet.
   */
  @Nullable
  public MainViewModel mViewModel;

  public AbstractMainBinding(Object _bindingComponent, View _root, AppBarLayout appBar,
      LinearLayout contentLayout, ConstraintLayout rootLayout, TextView labelText,
      LinearLayout emptyView, EmptyRecyclerView profilesList, MainToolbarOthersBinding toolbar,
      FrameLayout plansView) {
    super(_bindingComponent, _root, 3);
    this.appBar = appBar;
    this.contentLayout = contentLayout;
    this.rootLayout = rootLayout;
    this.labelText = labelText;
    this.emptyView = emptyView;
    this.profilesList = profilesList;
    this.toolbar = toolbar;
    this.plansView = plansView;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);
}
