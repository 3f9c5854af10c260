/*
 * Wraps the upcoming title layout. inflate creates it with no parent, and the constructor looks up
 * the image, title, release and overview views by id once.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.weltefen.am.R;

/**
 * View binding of the upcoming title screen.
 */
public final class UpcomingDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView upcomingImage;

  @NonNull
  public final TextView upcomingTitle;

  @NonNull
  public final TextView upcomingRelease;

  @NonNull
  public final TextView upcomingOverview;

  /**
   * A missing id leaves its field null, because findViewById results are not checked.
   */
  private UpcomingDetailsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.upcomingImage = rootView.findViewById(R.id.upcomingImage);
    this.upcomingTitle = rootView.findViewById(R.id.upcomingTitle);
    this.upcomingRelease = rootView.findViewById(R.id.upcomingRelease);
    this.upcomingOverview = rootView.findViewById(R.id.upcomingOverview);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpcomingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the root's XML layout params wait until the caller adds it to a
    // container.
    return new UpcomingDetailsBinding((LinearLayout) inflater.inflate(R.layout.upcoming_details, null, false));
  }
}
