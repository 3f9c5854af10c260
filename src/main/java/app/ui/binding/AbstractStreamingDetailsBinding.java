/*
 * Stores the seven views of a channel details layout in final fields for subclasses, which do the
 * actual mapping. It has no lookup or update logic of its own.
 */
package app.ui.binding;

import android.widget.TextView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the live channel details screen.
 */
public abstract class AbstractStreamingDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView favoriteButton;

  @NonNull
  public final FrameLayout nativeAdContainer;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final ImageView imagePoster;

  @NonNull
  public final TextView textName;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final TextView textOverview;

  /**
   * Each parameter is assigned to the field of the same name, with no checks.
   */
  public AbstractStreamingDetailsBinding(Object _bindingComponent, View _root,
      ImageView favoriteButton, FrameLayout nativeAdContainer, FrameLayout bannerContainer, ImageView imagePoster, TextView textName, ImageView playButton, TextView textOverview) {
    // Passing 0 as the local field count tells ViewDataBinding that no observable fields are
    // tracked for this layout.
    super(_bindingComponent, _root, 0);
    this.favoriteButton = favoriteButton;
    this.nativeAdContainer = nativeAdContainer;
    this.bannerContainer = bannerContainer;
    this.imagePoster = imagePoster;
    this.textName = textName;
    this.playButton = playButton;
    this.textOverview = textOverview;
  }
}
