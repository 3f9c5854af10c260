package dialogs;

import android.app.Dialog;
import android.view.View;

import app.listeners.SourceDialog;
import app.ui.dialogs.ClickDispatcher2;

/** The "go pro" button of a subscribe dialog: opens the subscription contact (ClickDispatcher2 kind 10). */
public final class ProClickListener implements View.OnClickListener {
    public final int kind;
    public final SourceDialog.StreamAdapter holder;
    public final Dialog dialog;

    public ProClickListener(int kind, SourceDialog.StreamAdapter holder, Dialog dialog) {
        this.kind = kind;
        this.holder = holder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // kind is unused here. Kind 10 of ClickDispatcher2 does the work with this dialog, and a
        // new dispatcher is built per click.
        new ClickDispatcher2(10, holder.sourceDialog.context, dialog).onClick(view);
    }
}
