/*
 * Holds every view of the search screen in a final field, so data-binding subclasses can hand the
 * views over once, at construction. The constructor passes the binding component and root view up
 * to ViewDataBinding, then stores each view in the field of the same name. Subclasses such as
 * FragmentSearchBinding cast a mapped view array in exactly the order the constructor lists its
 * parameters, so that order is a contract between the two classes.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for the search screen: input, results, suggestions and genres.
 */
public abstract class AbstractFragmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageButton clearSearch;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView searchPlaceholder;

  @NonNull
  public final TextView noResults;

  @NonNull
  public final LinearLayout recentSearches;

  @NonNull
  public final TextView hintLayout;

  @NonNull
  public final LinearLayout resultsLayout;

  @NonNull
  public final TextView resultsHeader;

  @NonNull
  public final LinearLayout filterBar;

  @NonNull
  public final TextView resultsTitle;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final RecyclerView resultsList;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final TextView suggestionsLabel;

  @NonNull
  public final RecyclerView suggestionsList;

  @NonNull
  public final TextView genresLabel;

  @NonNull
  public final RecyclerView genresList;

  @NonNull
  public final FrameLayout adViewContainer;

  /**
   * FragmentSearchBinding passes array[1] through array[21] in this order. Inserting or moving a
   * parameter therefore shifts every later view into the wrong field or fails its cast.
   */
  public AbstractFragmentSearchBinding(Object _bindingComponent, View _root, Toolbar toolbar,
      EditText searchInput, ImageButton clearSearch, ProgressBar progressBar,
      NestedScrollView scrollView, TextView searchPlaceholder, TextView noResults,
      LinearLayout recentSearches, TextView hintLayout, LinearLayout resultsLayout,
      TextView resultsHeader, LinearLayout filterBar, TextView resultsTitle, ProgressBar loader,
      RecyclerView resultsList, TextView emptyView, TextView suggestionsLabel,
      RecyclerView suggestionsList, TextView genresLabel, RecyclerView genresList,
      FrameLayout adViewContainer) {
    // The 0 tells ViewDataBinding that this layout has no observable fields to track. This matches
    // FragmentSearchBinding.onFieldChange, which always returns false.
    super(_bindingComponent, _root, 0);
    // The @NonNull annotations are a promise to callers only; nothing here checks the arguments
    // for null before storing them.
    this.toolbar = toolbar;
    this.searchInput = searchInput;
    this.clearSearch = clearSearch;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.searchPlaceholder = searchPlaceholder;
    this.noResults = noResults;
    this.recentSearches = recentSearches;
    this.hintLayout = hintLayout;
    this.resultsLayout = resultsLayout;
    this.resultsHeader = resultsHeader;
    this.filterBar = filterBar;
    this.resultsTitle = resultsTitle;
    this.loader = loader;
    this.resultsList = resultsList;
    this.emptyView = emptyView;
    this.suggestionsLabel = suggestionsLabel;
    this.suggestionsList = suggestionsList;
    this.genresLabel = genresLabel;
    this.genresList = genresList;
    this.adViewContainer = adViewContainer;
  }
}
