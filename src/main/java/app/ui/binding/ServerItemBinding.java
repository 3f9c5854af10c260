/*
 * Wraps a server row whose root is a single TextView. inflate creates it unattached, and bind
 * wraps it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.weltefen.am.R;

/**
 * View binding of a server row: one title.
 */
public final class ServerItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView title;

  private ServerItemBinding(@NonNull TextView rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ServerItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // parent only supplies layout params. The row is never attached here, so the caller adds it.
    return bind(inflater.inflate(R.layout.server_item, parent, false));
  }

  @NonNull
  public static ServerItemBinding bind(@NonNull View rootView) {
    // A TextView has no children, so title is the root itself when the root carries the title id,
    // and null otherwise.
    return new ServerItemBinding((TextView) rootView, rootView.findViewById(R.id.title));
  }
}
