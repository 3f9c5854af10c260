package handlers;

import android.app.Activity;
import android.view.View;

/**
 * Click handler of dialog close buttons; kind picks the target's type and the action.
 */
public final class CloseClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    /**
     * When kind is 2, target must be an Activity, or the cast fails on click.
     */
    public CloseClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Only kind 2 acts; any other kind makes the click do nothing.
        switch (kind) {
            // kind 2: closes the forgotten-password screen.
            case 2:
                ((Activity) target).finish();
                break;
            default:
                break;
        }
    }
}
