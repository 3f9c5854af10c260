/*
 * Binds one media card layout through many final references: three CardViews, three poster images,
 * badge texts, a watched icon, several title texts, a rating bar with two rating texts, a date, an
 * overview and a label. The constructor stores each as passed, with no observed data fields and no
 * null check, so the @NonNull marks rest on the caller.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a media card: poster, labels, titles and rating.
 */
public abstract class AbstractMovieItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView itemCard;

  @NonNull
  public final CardView itemContainer;

  /**
   * root is this class's own field, separate from the View returned by getRoot, though a caller
   * may pass the same view for both.
   */
  @NonNull
  public final CardView root;

  @NonNull
  public final ImageView poster;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imagePoster;

  @NonNull
  public final TextView badge;

  @NonNull
  public final TextView newLabel;

  @NonNull
  public final TextView badgePremium;

  @NonNull
  public final TextView hdLabel;

  @NonNull
  public final ImageView watchedIcon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView originalTitle;

  @NonNull
  public final TextView textSubtitle;

  /**
   * The RatingBar and the two rating TextViews are independent, so a score must be set on each by
   * the code using the binding.
   */
  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final TextView textRating;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView overview;

  @NonNull
  public final TextView label;

  /**
   * Twenty-two views are passed by position in field order; a caller that swaps two of the same
   * type still compiles but wires the wrong view.
   */
  public AbstractMovieItemBinding(Object _bindingComponent, View _root, CardView itemCard,
      CardView itemContainer, CardView root, ImageView poster, ImageView image,
      ImageView imagePoster, TextView badge, TextView newLabel, TextView badgePremium,
      TextView hdLabel, ImageView watchedIcon, TextView name, TextView title, TextView textTitle,
      TextView originalTitle, TextView textSubtitle, RatingBar ratingBar, TextView ratingText,
      TextView textRating, TextView textDate, TextView overview, TextView label) {
    super(_bindingComponent, _root, 0);
    this.itemCard = itemCard;
    this.itemContainer = itemContainer;
    this.root = root;
    this.poster = poster;
    this.image = image;
    this.imagePoster = imagePoster;
    this.badge = badge;
    this.newLabel = newLabel;
    this.badgePremium = badgePremium;
    this.hdLabel = hdLabel;
    this.watchedIcon = watchedIcon;
    this.name = name;
    this.title = title;
    this.textTitle = textTitle;
    this.originalTitle = originalTitle;
    this.textSubtitle = textSubtitle;
    this.ratingBar = ratingBar;
    this.ratingText = ratingText;
    this.textRating = textRating;
    this.textDate = textDate;
    this.overview = overview;
    this.label = label;
  }
}
