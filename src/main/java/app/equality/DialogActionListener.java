/*
 * Routes a click on one of a dialog's buttons back to the launcher: action 0 asks the host to play
 * the link for the item, and any other value asks it to download the link. Either way the dialog
 * is then hidden. All targets are fixed at construction, so one instance serves one button.
 */
package app.equality;

import android.app.Dialog;
import android.view.View;

import models.DownloadInfo;

public final class DialogActionListener implements View.OnClickListener {
    public final int action;
    public final ExternalPlayerLauncher host;
    public final DownloadInfo item;
    public final String url;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                ExternalPlayerLauncher host = this.host;
                DownloadInfo item = this.item;
                String url = this.url;
                host.playLink(item, url);
                // hide() keeps the dialog object so it can be shown again, whereas dismiss() would
                // remove it.
                dialog.hide();
                return;

            default:
                ExternalPlayerLauncher host2 = this.host;
                DownloadInfo item2 = this.item;
                String url2 = this.url;
                host2.downloadLink(item2, url2);
                dialog.hide();
                return;
        }
    }

    public DialogActionListener(ExternalPlayerLauncher host, DownloadInfo item, String url, Dialog dialog, int action) {
        this.action = action;
        this.host = host;
        this.item = item;
        this.url = url;
        this.dialog = dialog;
    }
}
