/*
 * Holds the view references of the download episode layout and offers a static inflate helper that
 * builds a binding from that layout. A subclass supplies the views; progressText and remainingTime
 * end up holding one TextView, so a write through either name changes the same view.
 */
package app.ui.binding;

import com.weltefen.am.R;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractDownloadEpisodeBinding extends ViewDataBinding {
  /**
   * Set to zero in the static block, in step with the zero the constructor passes to the base
   * class.
   */
  public static final int LOCAL_FIELD_COUNT;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ImageView episodeCover;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView remainingTime;

  // remainingTime, under the name the progress observer uses.
  @NonNull
  public final TextView progressText;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public AbstractDownloadEpisodeBinding(Object _bindingComponent, View _root,
      FrameLayout container, ImageView cover, ImageView episodeCover, TextView title,
      TextView subtitle, CardView cardView, ProgressBar progressBar, TextView remainingTime) {
    // Zero observable fields: this layout has nothing for the base class to watch.
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.cover = cover;
    this.episodeCover = episodeCover;
    this.title = title;
    this.subtitle = subtitle;
    this.cardView = cardView;
    this.progressBar = progressBar;
    this.remainingTime = remainingTime;
    this.progressText = remainingTime;
  }

  /**
   * DataBindingUtil.inflate inflates R.layout.download_episode and returns the binding the library
   * maps to it; as with LayoutInflater, attachToRoot true needs a non-null root.
   */
  @NonNull
  public static AbstractDownloadEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.download_episode, root, attachToRoot);
  }
}
