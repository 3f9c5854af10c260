/*
 * One click listener serves several screens. The constructor stores an untyped target and a kind,
 * and onClick casts the target to the activity that kind belongs to before it acts; a kind with no
 * case does nothing. text reads the trimmed value of a TextInputLayout's field for the profile
 * form.
 */
package listeners;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.weltefen.am.R;
import com.weltefen.am.ui.profile.EditProfileActivity;
import com.weltefen.am.ui.seriedetails.SerieDetailsActivity;

import app.browse.LiveDataObserver2;

/**
 * Click handler shared by several screens; kind picks the target's type and the action.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ActionClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            // kind 4: sends the edited name and email once the form validates; LiveDataObserver2
            // kind 5 shows the reply.
            case 4: {
                EditProfileActivity activity = (EditProfileActivity) target;
                // When validation fails, nothing is sent and the button stays visible. On success
                // the button is swapped for the progress bar before the request starts.
                if (activity.validation.validate()) {
                    activity.binding.updateButton.setVisibility(View.GONE);
                    activity.binding.progressBar.setVisibility(View.VISIBLE);
                    activity.loginViewModel.updateUser(text(activity, R.id.til_name), text(activity, R.id.til_email))
                            .observe(activity, new LiveDataObserver2(activity, 5));
                }
                break;
            }
            // kind 11: the series screen's add button shows or hides its other action buttons.
            case 11: {
                SerieDetailsActivity activity = (SerieDetailsActivity) target;
                // Only the share button's current visibility decides the new state, and all five
                // buttons get that state, so they toggle together. For example, if share is
                // VISIBLE, all five become GONE.
                int visibility = activity.shareFab.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
                activity.shareFab.setVisibility(visibility);
                activity.commentFab.setVisibility(visibility);
                activity.trailerFab.setVisibility(visibility);
                activity.reportFab.setVisibility(visibility);
                activity.favoriteFab.setVisibility(visibility);
                break;
            }
            default:
                break;
        }
    }

    private static String text(EditProfileActivity activity, int layoutId) {
        EditText input = ((TextInputLayout) activity.findViewById(layoutId)).getEditText();
        // A layout with no edit text gives an empty string instead of throwing.
        return input == null ? "" : input.getText().toString().trim();
    }
}
