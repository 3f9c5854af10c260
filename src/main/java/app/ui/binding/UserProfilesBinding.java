/*
 * Wraps the profiles layout. inflate creates it with no parent, and the constructor fetches the
 * progress bar, profile list, name field and add button by id once. The caller must attach getRoot
 * itself.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.weltefen.am.R;

/**
 * View binding of the profiles screen.
 */
public final class UserProfilesBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ProgressBar progressBar;
    public final RecyclerView profilesList;
    public final EditText profileName;
    public final Button addProfileButton;

    /**
     * Each lookup runs once. An id missing from the layout leaves that field null.
     */
    private UserProfilesBinding(LinearLayout rootView) {
        this.rootView = rootView;
        progressBar = rootView.findViewById(R.id.progressBar);
        profilesList = rootView.findViewById(R.id.rv_profiles);
        profileName = rootView.findViewById(R.id.edit_profile_name);
        addProfileButton = rootView.findViewById(R.id.bt_add_profile);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static UserProfilesBinding inflate(LayoutInflater inflater) {
        // The root must be a LinearLayout, or the cast throws.
        return new UserProfilesBinding((LinearLayout) inflater.inflate(R.layout.user_profiles, null, false));
    }
}
