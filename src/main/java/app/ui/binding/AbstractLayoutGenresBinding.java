/*
 * Holds final references to the genre screen's views: two SmartMaterialSpinner pickers, each with
 * a tappable row and title, the order and filter rows, a progress bar, two RecyclerViews and two
 * frames. The constructor stores each as passed with zero observed data fields, so all updating of
 * these views is done by code that holds the binding.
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

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;

/**
 * Base for the genre screens: sort and genre pickers, filters and the lists.
 */
public abstract class AbstractLayoutGenresBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout sortButton;

  @NonNull
  public final TextView sortTitle;

  /**
   * The sort picker is a third-party SmartMaterialSpinner, not a platform Spinner, so its API
   * follows that library.
   */
  @NonNull
  public final SmartMaterialSpinner sortSpinner;

  @NonNull
  public final LinearLayout genreButton;

  @NonNull
  public final TextView genreTitle;

  @NonNull
  public final SmartMaterialSpinner genreSpinner;

  @NonNull
  public final LinearLayout extraFilterView;

  @NonNull
  public final LinearLayout orderButton;

  @NonNull
  public final TextView selectedSort;

  @NonNull
  public final LinearLayout filterButton;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Two independent RecyclerViews, so each needs its own adapter and layout manager; neither is
   * set up here.
   */
  @NonNull
  public final RecyclerView genresRecyclerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final FrameLayout container;

  public AbstractLayoutGenresBinding(Object _bindingComponent, View _root, LinearLayout sortButton,
      TextView sortTitle, SmartMaterialSpinner sortSpinner, LinearLayout genreButton,
      TextView genreTitle, SmartMaterialSpinner genreSpinner, LinearLayout extraFilterView,
      LinearLayout orderButton, TextView selectedSort, LinearLayout filterButton,
      ProgressBar progressBar, RecyclerView genresRecyclerView, RecyclerView recyclerView,
      FrameLayout bannerContainer, FrameLayout container) {
    // Zero local field slots: the genre layout observes no data fields.
    super(_bindingComponent, _root, 0);
    this.sortButton = sortButton;
    this.sortTitle = sortTitle;
    this.sortSpinner = sortSpinner;
    this.genreButton = genreButton;
    this.genreTitle = genreTitle;
    this.genreSpinner = genreSpinner;
    this.extraFilterView = extraFilterView;
    this.orderButton = orderButton;
    this.selectedSort = selectedSort;
    this.filterButton = filterButton;
    this.progressBar = progressBar;
    this.genresRecyclerView = genresRecyclerView;
    this.recyclerView = recyclerView;
    this.bannerContainer = bannerContainer;
    this.container = container;
  }
}
