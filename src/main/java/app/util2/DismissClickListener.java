/*
 * Closes one dialog when its view is clicked. Action 0 and every other value reach the same
 * dismiss() call, so the stored action does not change the result.
 */
package app.util2;

import android.app.Dialog;
import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
   public final int action;
   public final Dialog dialog;

   public DismissClickListener(Dialog dialog, int action) {
      this.action = action;
      this.dialog = dialog;
   }

   public final void onClick(View view) {
      switch(this.action) {
      case 0:
         Dialog dialogToClose = this.dialog;
         dialogToClose.dismiss();
         break;
      default:
         Dialog dialogToDismiss = this.dialog;
         dialogToDismiss.dismiss();
      }

   }
}
