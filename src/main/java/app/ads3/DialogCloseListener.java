/*
 * A dialog button handler that dismisses the shared progress dialog held on the ConstantsHolder
 * reached through entry.outer.owner. It does nothing when that field is null, and it ignores which
 * dialog or button fired it.
 */
package app.ads3;

import android.app.Dialog;
import android.content.DialogInterface;

public final class DialogCloseListener implements DialogInterface.OnClickListener {

    public final ConstantsHolder.AdErrorTag.Entry entry;

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        Dialog dialog_ = entry.outer.owner.progressDialog;
        if(dialog_ != null)
        {
            dialog_.dismiss();
        }
    }

    public DialogCloseListener(ConstantsHolder.AdErrorTag.Entry entry)
    {
        super();
        this.entry = entry;
    }
}
