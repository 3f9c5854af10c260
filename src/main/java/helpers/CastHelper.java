package helpers;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;

/**
 * The dialog set-up that the screens share (one shrunk helper that callers reach under several
 * names), and the current Cast session.
 */
public final class CastHelper {
    private CastHelper() {
    }

    /** Sets the dialog's window feature, content and cancelability, and returns its window. */
    public static Window setupDialog(Dialog dialog, int feature, int layout, boolean cancelable) {
        dialog.requestWindowFeature(feature);
        dialog.setContentView(layout);
        dialog.setCancelable(cancelable);
        return dialog.getWindow();
    }

    public static Window setUpDialog(Dialog dialog, int feature, int layout, boolean cancelable) {
        return setupDialog(dialog, feature, layout, cancelable);
    }

    public static Window prepareDialog(Dialog dialog, int feature, int layout, boolean cancelable) {
        return setupDialog(dialog, feature, layout, cancelable);
    }

    public static Window prepareWindow(Dialog dialog, int feature, int layout, boolean cancelable) {
        return setupDialog(dialog, feature, layout, cancelable);
    }

    public static Window prepare(Dialog dialog, int feature, int layout, boolean cancelable) {
        return setupDialog(dialog, feature, layout, cancelable);
    }

    public static Window inflate(Dialog dialog, int feature, int layout, boolean cancelable) {
        return setupDialog(dialog, feature, layout, cancelable);
    }

    public static Window inflateView(Dialog dialog, int feature, int layout, boolean cancelable) {
        return setupDialog(dialog, feature, layout, cancelable);
    }

    public static Window inflateDialogView(Dialog dialog, int feature, int layout, boolean cancelable) {
        return setupDialog(dialog, feature, layout, cancelable);
    }

    public static Window createView(Dialog dialog, int feature, int layout, boolean cancelable) {
        return setupDialog(dialog, feature, layout, cancelable);
    }

    public static Window createParams(Dialog dialog, int feature, int layout, boolean cancelable) {
        return setupDialog(dialog, feature, layout, cancelable);
    }

    public static Window dialogWindow(Dialog dialog, int feature, int layout, boolean cancelable) {
        return setupDialog(dialog, feature, layout, cancelable);
    }

    /** The connected Cast session, or null. */
    public static CastSession getCastSession(Context context) {
        return CastContext.getSharedInstance(context).getSessionManager().getCurrentCastSession();
    }

    public static CastSession getSession(Context context) {
        return getCastSession(context);
    }
}
