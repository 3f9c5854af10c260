/*
 * One click listener serves three dialogs, chosen by kind. Kind 0 downloads a subtitle for
 * SubtitleDialogListener and queues its setup. Kind 1 saves a chosen subtitle size in settings and
 * updates its label. Any other kind passes the click to Stripe's delete-payment dialog factory.
 * target and data mean different things for each kind, so the casts in each case must match what
 * the creator passed.
 */
package app.player.callbacks;

import android.content.DialogInterface;
import android.os.Environment;
import android.widget.Toast;

import com.weltefen.am.R;
import com.weltefen.am.ui.settings.SettingsActivity;
import com.stripe.android.model.PaymentMethod;
import com.stripe.android.view.DeletePaymentMethodDialogFactory;

import java.util.ArrayList;
import java.util.List;

import subtitles.SubtitleItem;
import app.util2.FileDownloadTask;

public final class SubtitleOptionClickListener implements DialogInterface.OnClickListener {
    public final int kind; // 0: subtitle download/apply, 1: size selection, other: delete payment
    /**
     * Kind 0: a SubtitleDialogListener. Kind 1: a SettingsActivity. Other kinds: a
     * DeletePaymentMethodDialogFactory.
     */
    public final Object target;
    /**
     * Kind 0: the subtitle list. Kind 1: an ArrayList of size strings. Other kinds: the
     * PaymentMethod.
     */
    public final Object data;

    public SubtitleOptionClickListener(int kind, Object target, Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.kind) {
            // The file goes to subs.zip; SubtitleSetupTask runs on the main thread once
            // SubtitleSaveCallback has unpacked it.
            case 0:
                SubtitleDialogListener owner = (SubtitleDialogListener) this.target;
                List subtitles = (List) this.data;
                String path = new StringBuilder()
                        .append(owner.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()))
                        .append("/subs.zip").toString();
                // The callback exists before the download starts, and its applier is set a few
                // lines later.
                SubtitleSaveCallback saved = new SubtitleSaveCallback(which, owner, subtitles);
                (new FileDownloadTask(path, saved))
                        .execute(new String[]{((SubtitleItem) subtitles.get(which)).getDownloadUrl()});
                Toast.makeText(owner.player, "The " + ((SubtitleItem) subtitles.get(which)).getLanguage()
                        + owner.player.getString(R.string.ready_5sec), Toast.LENGTH_LONG).show();
                // This path has no type check: SubtitleSetupTask is attached whatever the item's
                // type is.
                saved.applier = new SubtitleSetupTask(owner, subtitles, which);
                dialogInterface.dismiss();
                break;
            case 1:
                SettingsActivity owner2 = (SettingsActivity) this.target;
                ArrayList dataList = (ArrayList) this.data;
                // The tapped entry is saved as the subs_size string; apply writes it in the
                // background.
                owner2.editor.putString("subs_size", (String) dataList.get(which)).apply();
                owner2.preferences.getString("subs_size", "16f");
                // The label reads the value back with 16f as the default, so after picking "20f"
                // it shows 20f.
                owner2.binding.currentSubtitleSize.setText(String.format(owner2.getString(R.string.current_subtitle), owner2.preferences.getString("subs_size", "16f")));
                dialogInterface.dismiss();
                break;
            default:
                // The factory's own handler receives the payment method, the dialog and the index
                // unchanged.
                DeletePaymentMethodDialogFactory.c((DeletePaymentMethodDialogFactory) this.target,
                        (PaymentMethod) this.data, dialogInterface, which);
                break;
        }
    }
}
