package listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.weltefen.am.ui.settings.SettingsActivity;

/** The Settings button of the Wi-Fi-only download warning: opens the settings and closes the dialog. */
public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final Context context;
    public final Dialog dialog;

    public ItemClickListener(int kind, Context context, Dialog dialog) {
        this.kind = kind;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Settings opens first and then the warning closes, on every click and whatever kind
        // holds.
        context.startActivity(new Intent(context, SettingsActivity.class));
        dialog.dismiss();
    }
}
