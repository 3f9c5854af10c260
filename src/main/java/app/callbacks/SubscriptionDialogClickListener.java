/*
 * On click, asks the API to resend an email, forwards the response into a fresh LiveData and
 * observes it with the fragment's view lifecycle, so ConfirmationObserver can update the button,
 * layout and close button. It then wires the dialog's close button to ActionClickDispatcher and
 * shows the dialog with the stored window params.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.weltefen.am.R;

import app.ui.dialogs.ActionClickDispatcher;
import repository.ApiService;
import repository.LiveDataForwarder;

/** Loads the user status into the dialog controls and shows the dialog. */
public final class SubscriptionDialogClickListener
    implements View.OnClickListener {

  public SubscriptionDialogClickListener(ProfileDataSubscriber owner, Button button,
                                         LinearLayout layout, ImageButton closeButton, Dialog dialog, TextView textView,
                                         WindowManager.LayoutParams params) {
      this.owner = owner;
      this.button = button;
      this.layout = layout;
      this.closeButton = closeButton;
      this.dialog = dialog;
      this.textView = textView;
      this.params = params;
  }

  public final ProfileDataSubscriber owner;
  public final Button button;
  public final LinearLayout layout;
  public final ImageButton closeButton;
  public final Dialog dialog;
  public final TextView textView;
  public final WindowManager.LayoutParams params;

  @Override
  public final void onClick(View view) {
    ProfileDataSubscriber owner = this.owner;
    ContentFragment fragment = owner.fragment;
    ApiService repository = fragment.userViewModel.repository;
    // A new LiveData is made per click, so each request's response goes to its own observer.
    MutableLiveData liveData = new MutableLiveData<>();
    repository.api.resendEmail().enqueue(new LiveDataForwarder(liveData));
    Button button = this.button;
    ImageButton closeButton = this.closeButton;
    // getViewLifecycleOwner throws IllegalStateException when the fragment has no view, so this
    // must run while the view exists.
    liveData.observe(fragment.getViewLifecycleOwner(), new ConfirmationObserver(owner, button, layout, closeButton));
    Dialog dialog = this.dialog;
    dialog.findViewById(R.id.bt_close).setOnClickListener(new ActionClickDispatcher(2, textView, button, closeButton));
    dialog.show();
    // The window params are applied only after show.
    dialog.getWindow().setAttributes(params);
  }
}
