package app.handlers;

import android.view.View;

import com.weltefen.am.ui.profile.EditProfileActivity;

import imagepicker.ImagePickerBuilder;

/**
 * Click handler shared by several screens; kind picks the target's type and the action.
 */
public final class ClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Each kind casts target to its own type, so a target of another type throws
        // ClassCastException. Unknown kinds do nothing.
        switch (kind) {
            // kind 9: the edit-profile avatar button picks an image from the gallery.
            case 9: {
                ImagePickerBuilder picker = new ImagePickerBuilder((EditProfileActivity) target);
                // Limits the picker to PNG and JPEG images.
                picker.mimeTypes = new String[]{"image/png", "image/jpg", "image/jpeg"};
                picker.start();
                break;
            }
            // kind 1: the home header's account button opens the profiles or the profile.
            case 1:
                // Hands off to the home listener's kind 1, so this button and the home header
                // behave the same.
                new app.callbacks.HomeClickListener(((app.callbacks.ProfileDataSubscriber) target).fragment, 1).onClick(view);
                break;
            // kind 3: the genres tab's filter button opens the genre picker.
            case 3:
                ((app.browse.GenresFragment) target).binding.genreSpinner.performClick();
                break;
            // kind 4: the genre button of the sorted tab opens its genre picker again.
            case 4: {
                app.browse.GenresFragment2 fragment = (app.browse.GenresFragment2) target;
                // Shown first because the tab may have hidden it, and the dropdown opens from the
                // spinner.
                fragment.binding.genreSpinner.setVisibility(View.VISIBLE);
                fragment.binding.genreSpinner.performClick();
                break;
            }
            // kind 10: the search screen's clear button empties the query.
            case 10:
                ((app.player.listeners.SearchFragment) target).binding.searchInput.setText("");
                break;
            default:
                break;
        }
    }
}
