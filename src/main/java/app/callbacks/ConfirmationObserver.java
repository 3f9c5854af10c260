/*
 * Updates a profile screen when a Resource result arrives for a request made through the owning
 * ProfileDataSubscriber's fragment. On SUCCESS it shows the button and the image button, hides the
 * layout, and shows a toast with the confirmation-mail string followed by the signed-in user's
 * email. Any other status only shows a toast.
 */
package app.callbacks;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import com.weltefen.am.R;

import app.api.Resource;
import app.util2.ViewUtils;

public final class ConfirmationObserver implements Observer {
    public final ProfileDataSubscriber owner;
    public final Button button;
    public final LinearLayout layout;
    public final ImageButton imageButton;


    public ConfirmationObserver(
            ProfileDataSubscriber owner,
            Button button,
            LinearLayout layout,
            ImageButton imageButton) {
        this.owner = owner;
        this.button = button;
        this.layout = layout;
        this.imageButton = imageButton;
    }

    @Override
    public void onChanged(Object o) {
        Resource r = (Resource) o;
        ContentFragment fragment = owner.fragment;
        if (r.status == Resource.Status2.SUCCESS) {
            // Visibility values: 0 is View.VISIBLE and 8 is View.GONE.
            button.setVisibility(0);
            layout.setVisibility(8);
            imageButton.setVisibility(0);
            ViewUtils.showToast(fragment.requireActivity(),
                    fragment.requireActivity().getString(R.string.rest_confirmation_mail)
                            + fragment.authManager.getUserInfo().getEmail());
        } else {
            // Every non-SUCCESS status shows the text of the ERROR constant, not the status
            // actually received.
            ViewUtils.showToast(fragment.requireActivity(), Resource.Status2.ERROR.toString());
        }
    }
}
