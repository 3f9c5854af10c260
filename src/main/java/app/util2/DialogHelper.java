/*
 * Builds and shows the app's modal dialogs: errors, missing streams or trailers, premium prompts,
 * warnings and rating. Most methods follow the same steps. They create a Dialog with feature 1 (no
 * title) and a layout, get the window's LayoutParams, set the size, wire bt_getcode and bt_close
 * to listener objects with an integer code, and call show(). The size then reaches the window
 * through setAttributes. Three entry points only forward to other methods. showRatingDialog is the
 * only method that returns its Dialog, so the caller can finish wiring it.
 */
package app.util2;

import android.app.Dialog;
import android.content.Context;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.weltefen.am.R;

import com.xw.repo.BubbleSeekBar;

import app.callbacks.DialogDismissHandler;
import app.moviedetails.listeners.RatingSeekBarListener;
import app.ui.dialogs.CloseDialogListener;
import dialogs.DialogButtonListener;
import dialogs.DialogClickListener;
import dialogs.DialogCloseClickListener;
import app.ui.dialogs.DialogCloseListener;
import dialogs.DialogDismissClickListener;
import app.ui.dialogs.DialogDismissListener3;
import app.ui.dialogs.DismissDialogListener;
import listeners.ItemClickListener;

/**
 * All members are static and no state is kept between calls, so each call builds a fresh Dialog.
 */
public final class DialogHelper {
    public static void showLoginErrorDialog(AppCompatActivity activity) {
        Dialog dialog = new Dialog(activity);
        // Feature 1 removes the title bar. It must be requested before setContentView, or the
        // platform throws.
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_error_login);
        dialog.setCancelable(true);
        WindowManager.LayoutParams params = com.amazon.device.ads.s_2.e(0, dialog.getWindow());
        androidx.fragment.app.a_2.i(dialog, params);
        // -2 is WRAP_CONTENT, so the dialog sizes itself to its layout in both directions.
        params.width = -2;
        params.height = -2;
        // The number passed with the dialog goes into the listener object unchanged. Its effect is
        // decided inside that listener class.
        dialog.findViewById(R.id.bt_getcode).setOnClickListener(new DismissDialogListener(dialog, 20));
        com.applovin.impl.sdk.c.f_2.h(dialog, 26, dialog.findViewById(R.id.bt_close), params);
    }

    public static void showPaymentErrorDialog(AppCompatActivity activity) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_error_payment);
        dialog.setCancelable(true);
        WindowManager.LayoutParams params = com.amazon.device.ads.s_2.e(0, dialog.getWindow());
        androidx.fragment.app.a_2.i(dialog, params);
        params.width = -2;
        params.height = -2;
        dialog.findViewById(R.id.bt_getcode).setOnClickListener(new DialogClickListener(dialog, 22));
        // With code 0, DismissClickListener closes this dialog.
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 0));
        dialog.show();
        // The -2 sizes written into params reach the window only through this call, made after
        // show().
        dialog.getWindow().setAttributes(params);
    }

    public static void showNoDownloadDialog(Context context, String fileSize) {
        Dialog dialog = com.google.android.gms.internal.ads.a_2.c(context, 1, R.layout.dialog_about_no_download, true);
        WindowManager.LayoutParams params = com.amazon.device.ads.s_2.e(0, dialog.getWindow());
        androidx.fragment.app.a_2.i(dialog, params);
        params.width = -2;
        params.height = -2;
        TextView messageView = (TextView) dialog.findViewById(R.id.download_message);
        // The size text is shown exactly as given. A null value leaves the message empty.
        messageView.setText(fileSize);
        dialog.findViewById(R.id.bt_getcode).setOnClickListener(new DialogCloseListener(dialog, 21));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(dialog, 21));
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }

    public static void showToast(Context context, String message) {
        // LENGTH_SHORT makes each toast a brief, non-blocking message, so no dialog is needed.
        android.widget.Toast.makeText(context, message, android.widget.Toast.LENGTH_SHORT).show();
    }

    /** Something could not be opened. */
    public static void showError(Context context) {
        showToast(context, context.getString(R.string.player_error));
    }

    public static void showNoStreamDialog(Context context) {
        Dialog dialog = com.google.android.gms.internal.ads.a_2.c(context, 1, R.layout.dialog_about_no_stream, true);
        WindowManager.LayoutParams params = com.amazon.device.ads.s_2.e(0, dialog.getWindow());
        androidx.fragment.app.a_2.i(dialog, params);
        params.width = -2;
        params.height = -2;
        dialog.findViewById(R.id.bt_getcode).setOnClickListener(new CloseDialogListener(dialog, 25));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogClickListener(dialog, 21));
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }

    public static void showNoStreamEpisodeDialog(Context context) {
        Dialog dialog = com.google.android.gms.internal.ads.a_2.c(context, 1, R.layout.dialog_about_no_stream_episode, true);
        WindowManager.LayoutParams params = com.amazon.device.ads.s_2.e(0, dialog.getWindow());
        androidx.fragment.app.a_2.i(dialog, params);
        params.width = -2;
        params.height = -2;
        dialog.findViewById(R.id.bt_getcode).setOnClickListener(new DialogClickListener(dialog, 23));
        // With code 1, DismissClickListener still reaches the same dismiss() call as code 0.
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 1));
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }

    public static void showNoTrailerDialog(Context context) {
        Dialog dialog = com.google.android.gms.internal.ads.a_2.c(context, 1, R.layout.dialog_no_trailer, true);
        WindowManager.LayoutParams params = com.amazon.device.ads.s_2.e(0, dialog.getWindow());
        androidx.fragment.app.a_2.i(dialog, params);
        params.width = -2;
        params.height = -2;
        // This layout's only wired button is bt_close. bt_getcode is not looked up here.
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogButtonListener(dialog, 18));
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }

    /** A title whose servers list holds no stream. */
    public static void showEmptyStreamsDialog(Context context) {
        showNoStreamDialog(context);
    }

    /** A locked title the user may not play. */
    public static void showLockedDialog(Context context) {
        showPremiumDialog(context);
    }

    /**
     * This is the single premium dialog behind showLockedDialog and showPremiumRequired. Unlike
     * its siblings, it passes false as the last argument to a_2.c.
     */
    public static void showPremiumDialog(Context context) {
        Dialog dialog = com.google.android.gms.internal.ads.a_2.c(context, 1, R.layout.dialog_premuim, false);
        WindowManager.LayoutParams params = com.amazon.device.ads.s_2.e(0, dialog.getWindow());
        androidx.fragment.app.a_2.i(dialog, params);
        params.width = -2;
        params.height = -2;
        dialog.findViewById(R.id.bt_getcode).setOnClickListener(new DialogDismissListener3(dialog, 29));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseClickListener(dialog, 18));
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }

    /**
     * The four-slider rating dialog: the label shows the bars' score as they move; the caller
     * sets the send button's listener over the bars.
     */
    public static Dialog showRatingDialog(Context context) {
        Dialog dialog = com.google.android.gms.internal.ads.a_2.c(context, 1, R.layout.dialog_rating, true);
        WindowManager.LayoutParams params = com.amazon.device.ads.s_2.e(0, dialog.getWindow());
        androidx.fragment.app.a_2.i(dialog, params);
        // -1 is MATCH_PARENT, so the rating dialog spans the window width while its height still
        // wraps its content.
        params.width = -1;
        params.height = -2;
        // The layout must contain all four ids. A missing one leaves null in the array, and the
        // loop below then throws NullPointerException.
        BubbleSeekBar[] bars = {dialog.findViewById(R.id.rating_story), dialog.findViewById(R.id.rating_acting),
                dialog.findViewById(R.id.rating_visuals), dialog.findViewById(R.id.rating_sound)};
        // One listener instance holds the score label and all four bars in story, acting, visuals
        // and sound order. A move on any bar can therefore recompute from every bar.
        RatingSeekBarListener listener = new RatingSeekBarListener(dialog.findViewById(R.id.view_movie_rating), bars[0], bars[1], bars[2], bars[3]);
        for (BubbleSeekBar bar : bars) {
            bar.setOnProgressChangedListener(listener);
        }
        // Close only dismisses. Sending is left to the caller through the returned dialog.
        dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        dialog.getWindow().setAttributes(params);
        // The dialog is returned already showing. Callers look up the send button and bars on it.
        return dialog;
    }

    /**
     * This is the same dialog as showLockedDialog; both forward to showPremiumDialog.
     */
    public static void showPremiumRequired(Context context) {
        showPremiumDialog(context);
    }

    public static void showSuggestWarningDialog(FragmentActivity activity) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_suggest_warning);
        // Not cancelable, so the back key does not close this warning; only its buttons do.
        dialog.setCancelable(false);
        WindowManager.LayoutParams params = com.amazon.device.ads.s_2.e(0, dialog.getWindow());
        androidx.fragment.app.a_2.i(dialog, params);
        params.width = -2;
        params.height = -2;
        dialog.findViewById(R.id.bt_getcode).setOnClickListener(new DismissDialogListener(dialog, 21));
        com.applovin.impl.sdk.c.f_2.h(dialog, 27, dialog.findViewById(R.id.bt_close), params);
    }

    public static void showWifiWarningDialog(Context context) {
        Dialog dialog = com.google.android.gms.internal.ads.a_2.c(context, 1, R.layout.dialog_about_wifi, true);
        WindowManager.LayoutParams params = com.amazon.device.ads.s_2.e(0, dialog.getWindow());
        androidx.fragment.app.a_2.i(dialog, params);
        params.width = -2;
        params.height = -2;
        // ItemClickListener takes the code first and also receives the context, not just the
        // dialog.
        dialog.findViewById(R.id.bt_getcode).setOnClickListener(new ItemClickListener(12, context, dialog));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissHandler(dialog, 18));
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }
}
