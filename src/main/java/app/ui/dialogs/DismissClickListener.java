/*
 * Closes the dialog given at construction when a view is clicked. Each of the 23 numbered cases
 * and the default branch call dismiss() on that same dialog, so the action number has no effect on
 * the outcome.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.view.View;

// 多个弹窗/提示文案内部再使用的点击监听器，实际行为由 action 编号区分。
public final class DismissClickListener implements View.OnClickListener {
    /**
     * Any int is accepted; no value changes behaviour.
     */
    public final int action;
    /**
     * The only dialog this listener closes; if it is null, every branch throws
     * NullPointerException on click.
     */
    public final Dialog dialog;

    /**
     * Takes the dialog first and the action second.
     */
    public DismissClickListener(Dialog dialog, int i) {
        this.action = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Branches differ only in local names. Those that read dialog rather than this.dialog
        // still get the field, because no local called dialog is in scope at those points.
        switch (action) {
            case 0: {
                // The local named dialog declared here is scoped to this case's braces, so it does
                // not hide the field in later cases.
                Dialog dialog = (Dialog) this.dialog;
                dialog.dismiss();
                break;
            }
            case 1: {
                Dialog dialog2 = (Dialog) this.dialog;
                dialog2.dismiss();
                break;
            }
            case 2: {
                Dialog dialog3 = (Dialog) dialog;
                dialog3.dismiss();
                break;
            }
            case 3: {
                Dialog dialog4 = (Dialog) this.dialog;

                dialog4.dismiss();
                break;
            }
            case 4: {
                Dialog dialog5 = (Dialog) this.dialog;
                dialog5.dismiss();
                break;
            }
            case 5: {
                Dialog dialog7 = (Dialog) this.dialog;
                dialog7.dismiss();
                break;
            }
            case 6: {
                Dialog dialog8 = (Dialog) dialog;
                dialog8.dismiss();
                break;
            }
            case 7: {
                Dialog dialog9 = (Dialog) this.dialog;
                dialog9.dismiss();
                break;
            }
            case 8: {
                Dialog dialog10 = (Dialog) this.dialog;
                dialog10.dismiss();
                break;
            }
            case 9: {
                Dialog dialog11 = (Dialog) this.dialog;
                dialog11.dismiss();
                break;
            }
            case 10: {
                Dialog dialog12 = (Dialog) dialog;
                dialog12.dismiss();
                break;
            }
            case 11: {
                Dialog dialog13 = (Dialog) dialog;
                dialog13.dismiss();
                break;
            }
            case 12: {
                Dialog dialog14 = this.dialog;
                dialog14.dismiss();
                break;
            }
            case 13: {
                Dialog dialog15 = this.dialog;
                dialog15.dismiss();
                break;
            }
            case 14: {
                Dialog dialog16 = this.dialog;
                dialog16.dismiss();
                break;
            }
            case 15: {
                Dialog dialog17 = this.dialog;
                dialog17.dismiss();
                break;
            }
            case 16: {
                Dialog dialog18 = this.dialog;
                dialog18.dismiss();
                break;
            }
            case 17: {
                Dialog dialog19 = this.dialog;
                dialog19.dismiss();
                break;
            }
            case 18: {
                Dialog dialog20 = (Dialog) dialog;
                dialog20.dismiss();
                break;
            }
            case 19: {
                Dialog dialog21 = (Dialog) dialog;
                dialog21.dismiss();
                break;
            }
            case 20: {
                Dialog dialog22 = (Dialog) this.dialog;
                dialog22.dismiss();
                break;
            }
            case 21: {
                Dialog dialog23 = (Dialog) dialog;
                dialog23.dismiss();
                break;
            }
            case 22: {
                Dialog dialog24 = (Dialog) dialog;
                dialog24.dismiss();
                break;
            }
            // Actions outside 0 to 22, including negatives, still close the same dialog.
            default: {
                Dialog dialog6 = (Dialog) dialog;
                dialog6.dismiss();
            }
        }
    }
}
