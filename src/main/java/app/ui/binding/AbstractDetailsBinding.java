/*
 * Holds the view references of a details screen: images, text views, frame and linear containers,
 * spinners, recycler views, two web views, a player view and a rating bar. The constructor
 * receives every view already taken from the inflated layout and stores each in a final field, so
 * later code reads views through these fields and does not look them up again. The base data
 * binding class gets the root view and a count of three observable fields to track. mViewModel is
 * the one mutable field, a player state reference that stays null until something assigns it.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weltefen.am.ui.player.views.EasyPlexPlayerView;
import com.weltefen.am.util.GridItemImageView;
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;

import playback.MoviePlayerState;

/**
 * Abstract: ViewDataBinding's abstract methods, such as executeBindings and setVariable, are left
 * to a subclass, and this class adds only the view references and the model slot.
 */
public abstract class AbstractDetailsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView poster;

  @NonNull
  public final ImageView backdrop;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView overviewText;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final FrameLayout playerOverlay;

  /**
   * The FrameLayout fields are plain holders; nothing in this class changes their visibility or
   * adds children to them.
   */
  @NonNull
  public final FrameLayout seasonContainer;

  @NonNull
  public final FrameLayout episodeContainer;

  @NonNull
  public final FrameLayout castContainer;

  @NonNull
  public final FrameLayout genreContainer;

  @NonNull
  public final FrameLayout reviewContainer;

  @NonNull
  public final FrameLayout trailerContainer;

  @NonNull
  public final FrameLayout downloadContainer;

  @NonNull
  public final RelativeLayout actionLayout;

  /**
   * App-defined image view type; coverImage uses the same type, so the two can be passed in
   * swapped without a compile error.
   */
  @NonNull
  public final GridItemImageView gridPoster;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final LinearLayout optionsLayout;

  @NonNull
  public final RelativeLayout controlsLayout;

  /**
   * Spinner type from an external spinner library; four fields use it, and no items or listeners
   * are set here.
   */
  @NonNull
  public final SmartMaterialSpinner seasonSpinner;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final FrameLayout playButtonContainer;

  @NonNull
  public final SmartMaterialSpinner serverSpinner;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  /**
   * First of six RecyclerView fields; none of them gets an adapter or layout manager in this
   * class.
   */
  @NonNull
  public final RecyclerView castList;

  @NonNull
  public final RecyclerView genreList;

  @NonNull
  public final RecyclerView reviewList;

  @NonNull
  public final RecyclerView episodeList;

  @NonNull
  public final RecyclerView seasonList;

  @NonNull
  public final RecyclerView similarList;

  @NonNull
  public final RelativeLayout trailerLayout;

  @NonNull
  public final SmartMaterialSpinner qualitySpinner;

  @NonNull
  public final SmartMaterialSpinner languageSpinner;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView yearText;

  @NonNull
  public final TextView countryText;

  @NonNull
  public final TextView castText;

  @NonNull
  public final TextView directorText;

  /**
   * App-defined player view, held like the other views; nothing here starts or configures
   * playback.
   */
  @NonNull
  public final EasyPlexPlayerView playerView;

  @NonNull
  public final FrameLayout controlsFrame;

  @NonNull
  public final FrameLayout subtitleFrame;

  @NonNull
  public final TextView seekText;

  @NonNull
  public final TextView bufferText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final FrameLayout webFrame;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final TextView ageText;

  /**
   * Both WebViews are only stored; no settings, clients or content are applied to them in this
   * class.
   */
  @NonNull
  public final WebView descriptionWebView;

  @NonNull
  public final WebView trailerWebView;

  @NonNull
  public final GridItemImageView coverImage;

  @NonNull
  public final CardView infoCard;

  /**
   * Public and not final, and the constructor leaves it null, so any reader must handle null until
   * a model is assigned.
   */
  public MoviePlayerState mViewModel;

  /**
   * Parameter order must match the order a subclass passes its views; many neighbours share a
   * type, such as titleText and subtitleText, so a swap compiles but binds the wrong view.
   */
  public AbstractDetailsBinding(Object _bindingComponent, View _root,
      FrameLayout container, ImageView poster, ImageView backdrop, ImageView logo,
      ImageView thumbnail, ImageView avatar, ImageView badgeImage, ImageView closeImage,
      TextView titleText, TextView subtitleText, TextView overviewText,
      RelativeLayout headerLayout, FrameLayout playerOverlay, FrameLayout seasonContainer,
      FrameLayout episodeContainer, FrameLayout castContainer, FrameLayout genreContainer,
      FrameLayout reviewContainer, FrameLayout trailerContainer, FrameLayout downloadContainer,
      RelativeLayout actionLayout, GridItemImageView gridPoster, LinearLayout infoLayout,
      TextView ratingText, LinearLayout optionsLayout, RelativeLayout controlsLayout,
      SmartMaterialSpinner seasonSpinner, ImageView shareImage, FrameLayout playButtonContainer,
      SmartMaterialSpinner serverSpinner, ProgressBar loadingBar, AppCompatRatingBar ratingBar,
      RecyclerView castList, RecyclerView genreList, RecyclerView reviewList,
      RecyclerView episodeList, RecyclerView seasonList, RecyclerView similarList,
      RelativeLayout trailerLayout, SmartMaterialSpinner qualitySpinner,
      SmartMaterialSpinner languageSpinner, TextView durationText, TextView yearText,
      TextView countryText, TextView castText, TextView directorText,
      EasyPlexPlayerView playerView, FrameLayout controlsFrame, FrameLayout subtitleFrame,
      TextView seekText, TextView bufferText, TextView timeText, FrameLayout webFrame,
      TextView commentText, TextView ageText, WebView descriptionWebView, WebView trailerWebView,
      GridItemImageView coverImage, CardView infoCard) {
    // Three reserves observable field slots 0 to 2 in the base class, whereas
    // AbstractCardItemBinding, AbstractPlanItemBinding and AbstractSplashBinding pass zero.
    super(_bindingComponent, _root, 3);
    // Each line copies one parameter into its same-named field; the fields are final, so these are
    // their only writes.
    this.container = container;
    this.poster = poster;
    this.backdrop = backdrop;
    this.logo = logo;
    this.thumbnail = thumbnail;
    this.avatar = avatar;
    this.badgeImage = badgeImage;
    this.closeImage = closeImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.overviewText = overviewText;
    this.headerLayout = headerLayout;
    this.playerOverlay = playerOverlay;
    this.seasonContainer = seasonContainer;
    this.episodeContainer = episodeContainer;
    this.castContainer = castContainer;
    this.genreContainer = genreContainer;
    this.reviewContainer = reviewContainer;
    this.trailerContainer = trailerContainer;
    this.downloadContainer = downloadContainer;
    this.actionLayout = actionLayout;
    this.gridPoster = gridPoster;
    this.infoLayout = infoLayout;
    this.ratingText = ratingText;
    this.optionsLayout = optionsLayout;
    this.controlsLayout = controlsLayout;
    this.seasonSpinner = seasonSpinner;
    this.shareImage = shareImage;
    this.playButtonContainer = playButtonContainer;
    this.serverSpinner = serverSpinner;
    this.loadingBar = loadingBar;
    this.ratingBar = ratingBar;
    this.castList = castList;
    this.genreList = genreList;
    this.reviewList = reviewList;
    this.episodeList = episodeList;
    this.seasonList = seasonList;
    this.similarList = similarList;
    this.trailerLayout = trailerLayout;
    this.qualitySpinner = qualitySpinner;
    this.languageSpinner = languageSpinner;
    this.durationText = durationText;
    this.yearText = yearText;
    this.countryText = countryText;
    this.castText = castText;
    this.directorText = directorText;
    this.playerView = playerView;
    this.controlsFrame = controlsFrame;
    this.subtitleFrame = subtitleFrame;
    this.seekText = seekText;
    this.bufferText = bufferText;
    this.timeText = timeText;
    this.webFrame = webFrame;
    this.commentText = commentText;
    this.ageText = ageText;
    this.descriptionWebView = descriptionWebView;
    this.trailerWebView = trailerWebView;
    this.coverImage = coverImage;
    this.infoCard = infoCard;
  }
}
