package app.browse;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.weltefen.am.ui.profile.EditProfileActivity;

import app.api.Resource;

/**
 * LiveData observer shared by several screens; kind picks the owner's type and what is updated.
 */
public final class NetworkObserver implements Observer<Object> {
    public final Object owner;
    public final int kind;

    public NetworkObserver(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        // Only kind 4 acts. Every other kind ignores the value.
        switch (kind) {
            // kind 4: the avatar upload's reply.
            case 4: {
                EditProfileActivity activity = (EditProfileActivity) owner;
                // Any status other than SUCCESS shows the not-updated text.
                Toast.makeText(activity, ((Resource) value).status == Resource.Status2.SUCCESS ? "Your avatar has been updated !" : "Your avatar is not updated !", Toast.LENGTH_SHORT).show();
                break;
            }
            default:
                break;
        }
    }
}
