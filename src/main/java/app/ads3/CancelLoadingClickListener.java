package app.ads3;

import android.content.DialogInterface;

/** The cancel button of the progress shown while a history movie's links resolve. */
public final class CancelLoadingClickListener implements DialogInterface.OnClickListener {
    public final ConstantsHolder.AdErrorTag.PlayerOptionObserver owner;

    public CancelLoadingClickListener(ConstantsHolder.AdErrorTag.PlayerOptionObserver owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The progress dialog may not exist yet; only one that does is dismissed, and it is the
        // adapter's current one.
        if (owner.outer.owner.progressDialog != null) {
            owner.outer.owner.progressDialog.dismiss();
        }
    }
}
