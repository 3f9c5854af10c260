/*
 * Static dialog and Cast helpers. setupDialog is the core, and every same-signature method further
 * down forwards to it unchanged. bottomSheet builds on it to produce params for a full-width,
 * full-height window placed at the bottom. reportSheet applies those params to a new dialog,
 * filling and showing the dialog before it sets the params on the window. The Cast getters read
 * the current session from the shared CastContext.
 */
package helpers;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.weltefen.am.R;

import app.util2.ViewUtils;

/**
 * The dialog set-up that the screens share (one shrunk helper that callers reach under several
 * names), and the current Cast session.
 */
public final class CastHelper {
    /**
     * Private, so other classes cannot create an instance of this static-only holder.
     */
    private CastHelper() {
    }

    /** Sets the dialog's window feature, content and cancelability, and returns its window. */
    public static Window setupDialog(Dialog dialog, int feature, int layout, boolean cancelable) {
        // The feature must be requested before setContentView; Android throws if a window feature
        // is requested after content has been added.
        dialog.requestWindowFeature(feature);
        dialog.setContentView(layout);
        dialog.setCancelable(cancelable);
        return dialog.getWindow();
    }

    /** The window params of a full-screen bottom dialog on layout, for dialog.getWindow().setAttributes after show(). */
    public static WindowManager.LayoutParams bottomSheet(Dialog dialog, int layout) {
        // Feature 1 (Window.FEATURE_NO_TITLE) and cancelable false give the sheet no title bar,
        // and the back key does not cancel it.
        WindowManager.LayoutParams params = com.amazon.device.ads.s_2.e(0, setupDialog(dialog, 1, layout, false));
        androidx.fragment.app.a_2.i(dialog, params);
        // The size and gravity are only stored in the params here; the window does not change
        // until the caller applies them.
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        return params;
    }

    /** The report sheet of a title, shown with its name and poster; its close button dismisses it. */
    public static Dialog reportSheet(Context context, String title, String poster) {
        Dialog sheet = new Dialog(context);
        // bottomSheet has to run before the findViewById calls below, because it sets
        // dialog_report as the content; looked up any earlier, the views would be null.
        WindowManager.LayoutParams params = bottomSheet(sheet, R.layout.dialog_report);
        ((TextView) sheet.findViewById(R.id.movietitle)).setText(title);
        ViewUtils.loadImage(context, sheet.findViewById(R.id.image_movie_poster), poster);
        sheet.findViewById(R.id.bt_close).setOnClickListener(v -> sheet.dismiss());
        sheet.show();
        sheet.getWindow().setAttributes(params);
        return sheet;
    }

    /**
     * This method and the ones after it, through dialogWindow, pass the same arguments to
     * setupDialog and return its window, so they behave the same.
     */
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
        // Goes through the shared CastContext's session manager; the result is null when no Cast
        // session is current.
        return CastContext.getSharedInstance(context).getSessionManager().getCurrentCastSession();
    }

    /**
     * Gives the same result as getCastSession.
     */
    public static CastSession getSession(Context context) {
        return getCastSession(context);
    }
}
