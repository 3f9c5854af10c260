/*
 * Handles a tap in the subtitle selection dialog. It downloads the chosen item's archive to
 * subs.zip in the app's external files area, shows a toast, hides the player's loading view, then
 * attaches an applier that matches the file type to the download callback and closes the dialog.
 * The tapped index selects both the download URL and the applier's item, so it must match the list
 * given to the dialog.
 */
package app.player.callbacks;

import android.content.DialogInterface;
import android.os.Environment;
import android.widget.Toast;

import com.weltefen.am.R;

import java.util.ArrayList;
import java.util.List;

import subtitles.SubtitleItem;
import app.util2.FileDownloadTask;

public final class SubtitleDownloadClickListener implements DialogInterface.OnClickListener {
    public final SubtitleListObserver owner;
    public final List subtitles;

    /**
     * Receives the same filtered list whose languages filled the dialog.
     */
    public SubtitleDownloadClickListener(SubtitleListObserver owner, ArrayList subtitles) {
        this.owner = owner;
        this.subtitles = subtitles;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        SubtitleListObserver owner = this.owner;
        // getDataDirectory returns /data, so the archive goes to files/data/subs.zip, the folder
        // the appliers read 1.srt, 1.vtt or 1.ass from.
        String path = new StringBuilder()
                .append(owner.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()))
                .append("/subs.zip").toString();
        List items = this.subtitles;
        // The callback is created before the download starts, so its applier field can be filled
        // in further down.
        SubtitleDownloadCallback downloaded = new SubtitleDownloadCallback(owner, items, which);
        (new FileDownloadTask(path, downloaded))
                .execute(new String[]{((SubtitleItem) items.get(which)).getDownloadUrl()});
        // The toast text joins "The ", the item's language and a string resource.
        Toast.makeText(owner.player, "The " + ((SubtitleItem) items.get(which)).getLanguage() + owner.player.getString(R.string.ready_5sec), Toast.LENGTH_LONG).show();
        owner.player.selfPlayer.dismissLoading();
        // The applier runs on the main thread once the archive is downloaded and unpacked (the
        // download reports after this click returns). Types other than srt, vtt or ssa schedule
        // nothing.
        if ("srt".equals(((SubtitleItem) this.subtitles.get(which)).getType())) {
            downloaded.applier = new SrtSubtitleApplier(owner, subtitles, which);
        } else if ("vtt".equals(((SubtitleItem) this.subtitles.get(which)).getType())) {
            downloaded.applier = new VttSubtitleApplier(owner, subtitles, which);
        } else if ("ssa".equals(((SubtitleItem) this.subtitles.get(which)).getType())) {
            // Kind 0 makes SubtitleDispatchRunnable act as the ssa applier, using this owner, list
            // and position.
            downloaded.applier = new SubtitleDispatchRunnable(which, owner, subtitles, 0);
        }
        dialogInterface.dismiss();
    }
}
