package app.ui.dialogs;

import android.view.View;

/** A list entry's delete button: ActionClickDispatcher's (kind, target, payload, dialog) action. */
public final class ItemDialogClickListener implements View.OnClickListener {
    public final ActionClickDispatcher action;

    public ItemDialogClickListener(int kind, Object target, Object payload, Object dialog) {
        this.action = new ActionClickDispatcher(kind, target, payload, dialog);
    }

    /**
     * All behaviour lives in ActionClickDispatcher; this only forwards the click.
     */
    @Override
    public void onClick(View view) {
        action.onClick(view);
    }
}
