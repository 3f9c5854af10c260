/*
 * Wraps a filmography card layout and exposes its card, poster image and title text. inflate
 * creates the view and optionally adds it to a parent before bind looks up the children.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.weltefen.am.R;

/**
 * View binding of a filmography card.
 */
public final class FilmographieItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Found by the id card. View.findViewById also checks the view it is called on, so this is the
   * same object as rootView if the root itself carries that id.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView poster;

  @NonNull
  public final TextView title;

  private FilmographieItemBinding(@NonNull CardView rootView, @NonNull CardView card,
      @NonNull ImageView poster, @NonNull TextView title) {
    this.rootView = rootView;
    this.card = card;
    this.poster = poster;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FilmographieItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Calling with attachToParent true and a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.filmographie_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilmographieItemBinding bind(@NonNull View rootView) {
    // The root must be a CardView, or the cast throws.
    return new FilmographieItemBinding((CardView) rootView, rootView.findViewById(R.id.card),
        rootView.findViewById(R.id.poster), rootView.findViewById(R.id.title));
  }
}
