/*
 * Inflates the cast details layout and finds its five views once, in the constructor, storing them
 * in final fields. There is no bind method, so only inflate can create an instance.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.weltefen.am.R;

/**
 * View binding of the cast details screen.
 */
public final class CastDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView castImage;

  @NonNull
  public final TextView castName;

  @NonNull
  public final TextView year;

  @NonNull
  public final ImageView twitterButton;

  @NonNull
  public final RecyclerView filmographyList;

  private CastDetailsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    // Each lookup returns null when the layout lacks the id, despite the @NonNull marks.
    this.castImage = rootView.findViewById(R.id.castImage);
    this.castName = rootView.findViewById(R.id.castName);
    this.year = rootView.findViewById(R.id.year);
    this.twitterButton = rootView.findViewById(R.id.twitterButton);
    this.filmographyList = rootView.findViewById(R.id.filmographyList);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CastDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the caller must attach getRoot(). The cast throws
    // ClassCastException if the layout root is not a LinearLayout.
    return new CastDetailsBinding((LinearLayout) inflater.inflate(R.layout.cast_details, null, false));
  }
}
