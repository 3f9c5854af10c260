/*
 * Holds typed, final references to the views of the anime details screen, from the scroll
 * container and resume row to the episode, comment and related lists, the ad frames, toolbar,
 * poster, texts and season picker. The constructor stores each view as passed, with no null check,
 * so @NonNull here is a promise from the caller and is not enforced at run time. The zero given to
 * super means the layout observes no data fields.
 */
package app.ui.binding;

import android.widget.Spinner;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for the anime details screen.
 */
public abstract class AbstractAnimeDetailsBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout resumeLayout;

  @NonNull
  public final ImageView resumePlay;

  @NonNull
  public final TextView resumeTitle;

  /**
   * Three separate RecyclerViews, each needing its own adapter and layout manager; none is set up
   * here.
   */
  @NonNull
  public final RecyclerView recyclerViewEpisodes;

  @NonNull
  public final RecyclerView commentsView;

  @NonNull
  public final RecyclerView relatedList;

  /**
   * The empty view is a plain TextView; showing or hiding it against the lists' contents is left
   * to whoever holds the binding.
   */
  @NonNull
  public final TextView emptyView;

  @NonNull
  public final FrameLayout nativeAdFrame;

  @NonNull
  public final FrameLayout nativeAdContainer;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView imagePoster;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textOverview;

  @NonNull
  public final ImageView favoriteButton;

  /**
   * A platform Spinner, unlike the genre screens' picker, so it is filled through an adapter and
   * read through its selection listener.
   */
  @NonNull
  public final Spinner seasonsSpinner;

  public AbstractAnimeDetailsBinding(Object _bindingComponent, View _root,
      NestedScrollView scrollView, LinearLayout resumeLayout, ImageView resumePlay,
      TextView resumeTitle, RecyclerView recyclerViewEpisodes, RecyclerView commentsView,
      RecyclerView relatedList, TextView emptyView, FrameLayout nativeAdFrame,
      FrameLayout nativeAdContainer, FrameLayout bannerContainer, Toolbar toolbar,
      TextView titleText, ImageView imagePoster, TextView textName, TextView textOverview, ImageView favoriteButton, Spinner seasonsSpinner) {
    super(_bindingComponent, _root, 0);
    this.scrollView = scrollView;
    this.resumeLayout = resumeLayout;
    this.resumePlay = resumePlay;
    this.resumeTitle = resumeTitle;
    this.recyclerViewEpisodes = recyclerViewEpisodes;
    this.commentsView = commentsView;
    this.relatedList = relatedList;
    this.emptyView = emptyView;
    this.nativeAdFrame = nativeAdFrame;
    this.nativeAdContainer = nativeAdContainer;
    this.bannerContainer = bannerContainer;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.imagePoster = imagePoster;
    this.textName = textName;
    this.textOverview = textOverview;
    this.favoriteButton = favoriteButton;
    this.seasonsSpinner = seasonsSpinner;
  }
}
