/*
 * Holds final references to the movie details screen's views: a scroll container, four image
 * controls, two ad frames, the toolbar with its title, the poster and the title and overview
 * texts. The constructor stores each as passed, with zero observed data fields, so every update to
 * these views comes from code holding the binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the movie details screen.
 */
public abstract class AbstractMovieDetailsBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Play, favourite, download and comments are all plain ImageViews; nothing in this base sets
   * their listeners.
   */
  @NonNull
  public final ImageView playButton;

  /**
   * Both ad frames are bare FrameLayouts; nothing here adds an ad view to them.
   */
  @NonNull
  public final FrameLayout nativeAdContainer;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * toolbarTitle is a separate TextView from the Toolbar, so setting the toolbar's own title does
   * not change it.
   */
  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ImageView imageMoviePoster;

  @NonNull
  public final TextView textMovieTitle;

  @NonNull
  public final TextView textOverview;

  @NonNull
  public final ImageView favoriteButton;

  @NonNull
  public final ImageView downloadButton;

  @NonNull
  public final ImageView commentsButton;

  public AbstractMovieDetailsBinding(Object _bindingComponent, View _root,
      NestedScrollView scrollView, ImageView playButton, FrameLayout nativeAdContainer,
      FrameLayout bannerContainer, Toolbar toolbar, TextView toolbarTitle, ImageView imageMoviePoster, TextView textMovieTitle, TextView textOverview, ImageView favoriteButton, ImageView downloadButton, ImageView commentsButton) {
    super(_bindingComponent, _root, 0);
    this.scrollView = scrollView;
    this.playButton = playButton;
    this.nativeAdContainer = nativeAdContainer;
    this.bannerContainer = bannerContainer;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.imageMoviePoster = imageMoviePoster;
    this.textMovieTitle = textMovieTitle;
    this.textOverview = textOverview;
    this.favoriteButton = favoriteButton;
    this.downloadButton = downloadButton;
    this.commentsButton = commentsButton;
  }
}
