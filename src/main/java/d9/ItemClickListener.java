package d9;

import android.view.View;

import com.weltefen.am.ui.users.ProfilesAdapter;
import com.weltefen.am.ui.users.UserProfiles;

import u7.Profile;

/**
 * Click handler of list rows; kind picks the holder's type and the action.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final Object holder;
    public final Object item;

    public ItemClickListener(int kind, Object holder, Object item) {
        this.kind = kind;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // Kinds other than 11 do nothing.
        switch (kind) {
            // kind 11: edits the row's profile: edit mode on, so its avatar button picks a new
            // avatar for it.
            case 11: {
                // Kind 11 needs a ProfileViewHolder holder, a Profile item and an adapter context
                // that is UserProfiles; anything else throws ClassCastException.
                ProfilesAdapter adapter = ((ProfilesAdapter.ProfileViewHolder) holder).adapter;
                ((UserProfiles) adapter.context).editedProfile = (Profile) item;
                // Set after editedProfile, so observers of editMode already find the profile to
                // edit.
                adapter.navigator.editMode.setValue(Boolean.TRUE);
                break;
            }
            default:
                break;
        }
    }
}
