/*
 * Holds final references to the serie details screen's views: scroll and detail containers, back,
 * play and watchlist controls, a download row with its progress bar, year, remaining-time and
 * seasons texts, lists for episodes, cast and related items, a comments block, three ad frames, a
 * loading bar, the toolbar, the poster and text fields. The constructor stores all twenty-six as
 * passed, with zero observed data fields, so the screen's code does every update.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for the serie details screen.
 */
public abstract class AbstractSerieDetailsBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout itemDetailContainer;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView yearText;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final ImageView watchlistButton;

  @NonNull
  public final LinearLayout downloadContainer;

  /**
   * downloadProgress and progressBar are two separate ProgressBar fields, so showing or hiding one
   * leaves the other as it was.
   */
  @NonNull
  public final ProgressBar downloadProgress;

  /**
   * remainingTimeText is a plain TextView; the remaining time shown in it is worked out elsewhere
   * and set as text.
   */
  @NonNull
  public final TextView remainingTimeText;

  @NonNull
  public final TextView seasonsText;

  /**
   * The episode, cast and related RecyclerViews each need their own adapter; relatedEmptyView is
   * separate and not linked to relatedList here.
   */
  @NonNull
  public final RecyclerView episodesRecycler;

  @NonNull
  public final RecyclerView castRecyclerView;

  @NonNull
  public final RecyclerView relatedList;

  @NonNull
  public final TextView relatedEmptyView;

  @NonNull
  public final LinearLayout commentsLayout;

  @NonNull
  public final LinearLayout commentsSizeLayout;

  /**
   * commentsSize is a TextView, so a count must be turned into a string before it is set, or
   * setText(int) would treat the number as a resource id.
   */
  @NonNull
  public final TextView commentsSize;

  @NonNull
  public final FrameLayout nativeAdContainer;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ImageView imageSeriePoster;

  @NonNull
  public final TextView textSerieName;

  @NonNull
  public final TextView textOverview;

  /**
   * Twenty-six views go in by position in field order; swapping two of the same type still
   * compiles but wires the wrong view.
   */
  public AbstractSerieDetailsBinding(Object _bindingComponent, View _root,
      NestedScrollView scrollView, LinearLayout itemDetailContainer, ImageView backButton,
      TextView yearText, ImageView playButton, ImageView watchlistButton,
      LinearLayout downloadContainer, ProgressBar downloadProgress, TextView remainingTimeText,
      TextView seasonsText, RecyclerView episodesRecycler, RecyclerView castRecyclerView,
      RecyclerView relatedList, TextView relatedEmptyView, LinearLayout commentsLayout,
      LinearLayout commentsSizeLayout, TextView commentsSize, FrameLayout nativeAdContainer,
      FrameLayout bannerContainer, FrameLayout adViewContainer, ProgressBar progressBar,
      Toolbar toolbar, TextView toolbarTitle, ImageView imageSeriePoster, TextView textSerieName, TextView textOverview) {
    super(_bindingComponent, _root, 0);
    this.scrollView = scrollView;
    this.itemDetailContainer = itemDetailContainer;
    this.backButton = backButton;
    this.yearText = yearText;
    this.playButton = playButton;
    this.watchlistButton = watchlistButton;
    this.downloadContainer = downloadContainer;
    this.downloadProgress = downloadProgress;
    this.remainingTimeText = remainingTimeText;
    this.seasonsText = seasonsText;
    this.episodesRecycler = episodesRecycler;
    this.castRecyclerView = castRecyclerView;
    this.relatedList = relatedList;
    this.relatedEmptyView = relatedEmptyView;
    this.commentsLayout = commentsLayout;
    this.commentsSizeLayout = commentsSizeLayout;
    this.commentsSize = commentsSize;
    this.nativeAdContainer = nativeAdContainer;
    this.bannerContainer = bannerContainer;
    this.adViewContainer = adViewContainer;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.imageSeriePoster = imageSeriePoster;
    this.textSerieName = textSerieName;
    this.textOverview = textOverview;
  }
}
