package app.ui.dialogs;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.ads2.AdPlayerController;

/** Kind 9: "go pro" on the player's locked-title sheet opens the support chat (as the other sheets do). */
public final class GoProListener implements View.OnClickListener {
    public final int kind;
    public final AdPlayerController.AdPlayerControllerCallback owner;
    public final Dialog dialog;

    public GoProListener(int kind, AdPlayerController.AdPlayerControllerCallback owner, Dialog dialog) {
        this.kind = kind;
        this.owner = owner;
        this.dialog = dialog;
    }

    /**
     * If no app handles the intent, startActivity throws ActivityNotFoundException before dismiss,
     * and the sheet stays open.
     */
    @Override
    public void onClick(View view) {
        owner.outer.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/example_support_bot")));
        dialog.dismiss();
    }
}
