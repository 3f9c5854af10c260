/*
 * Gives the browse screen its tab strip, its page pager and the binding of the included toolbar
 * layout, all final and set by the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Base for the browse screen: included toolbar, tabs and pager.
 */
public abstract class AbstractBrowseFragmentBinding extends ViewDataBinding {
  /**
   * An included layout arrives as its own binding, so the toolbar's views are reached through this
   * field, not directly.
   */
  @NonNull
  public final MainToolbarOthersBinding toolbarLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public AbstractBrowseFragmentBinding(Object _bindingComponent, View _root,
      MainToolbarOthersBinding toolbarLayout, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, 0);
    this.toolbarLayout = toolbarLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
