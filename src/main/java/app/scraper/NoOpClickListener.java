/*
 * Dialog click listener that does nothing, for dialog choices that need no action of their own.
 */
package app.scraper;

import android.content.DialogInterface;

public final class NoOpClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
    }
}
