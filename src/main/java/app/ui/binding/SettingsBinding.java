/*
 * Wraps the settings layout. inflate creates it with no parent, and the constructor looks up each
 * button, text and password field by id once. The caller must attach getRoot itself. Any id absent
 * from the layout leaves its field null, since no lookup is checked.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.weltefen.am.R;

/**
 * View binding of the settings screen; the preference screens go in its container.
 */
public final class SettingsBinding implements ViewBinding {
    /**
     * The root is the inflated LinearLayout that the caller adds to its screen.
     */
    private final LinearLayout rootView;
    public final Button accountButton;
    public final TextView currentSubtitleSize;
    public final Button subtitleSizeButton;
    public final Button clearMyListButton;
    public final Button clearHistoryButton;
    public final EditText appPassword;
    public final Button appPasswordButton;
    public final Button cancelSubscriptionButton;

    /**
     * Lookups run once at construction. Views replaced later in the tree are not seen by these
     * fields.
     */
    private SettingsBinding(LinearLayout rootView) {
        this.rootView = rootView;
        accountButton = rootView.findViewById(R.id.bt_account);
        currentSubtitleSize = rootView.findViewById(R.id.current_subtitle_size);
        subtitleSizeButton = rootView.findViewById(R.id.bt_subtitle_size);
        clearMyListButton = rootView.findViewById(R.id.bt_clear_my_list);
        clearHistoryButton = rootView.findViewById(R.id.bt_clear_history);
        appPassword = rootView.findViewById(R.id.edit_app_password);
        appPasswordButton = rootView.findViewById(R.id.bt_app_password);
        cancelSubscriptionButton = rootView.findViewById(R.id.bt_cancel_subscription);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SettingsBinding inflate(LayoutInflater inflater) {
        // Inflating with a null parent means the root's XML layout params are not applied until it
        // is added to a container.
        return new SettingsBinding((LinearLayout) inflater.inflate(R.layout.settings, null, false));
    }
}
