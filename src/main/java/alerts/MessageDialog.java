package alerts;

import android.content.Context;
import android.view.WindowManager;
import android.widget.Toast;

import events.Callback;

/**
 * A short message that tells its action instead of crashing when the window it belongs to is
 * already gone (as happens on API 25 when the screen finishes right after showing it).
 */
public final class MessageDialog {
    public final Toast toast;
    public Callback action;

    private MessageDialog(Toast toast) {
        this.toast = toast;
    }

    /**
     * The toast is built now, but it appears only when show() is called.
     */
    public static MessageDialog create(Context context, String message) {
        return new MessageDialog(Toast.makeText(context, message, Toast.LENGTH_SHORT));
    }

    /**
     * Returns this so setOnAction can be chained after create().
     */
    public MessageDialog setOnAction(Callback action) {
        this.action = action;
        return this;
    }

    public void show() {
        try {
            toast.show();
        } catch (WindowManager.BadTokenException e) {
            if (action != null) {
                action.b();
            }
        }
    }
}
