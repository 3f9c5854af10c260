package app.player.callbacks;

import com.weltefen.am.ui.player.activities.EasyPlexMainPlayer;

import java.io.File;
import java.util.List;

import app.util2.FileDownloadTask;

/** Unpacks the downloaded archive of the srt subtitle picked in SubtitleDialogListener's dialog. */
public final class SubtitleSaveCallback implements FileDownloadTask.DownloadListener {
    public final SubtitleDialogListener owner;
    /** Set by the click that started the download; runs once the archive is unpacked. */
    public Runnable applier;

    public SubtitleSaveCallback(int index, SubtitleDialogListener owner, List subtitles) {
        this.owner = owner;
    }

    @Override
    public void onDownloadComplete(File file) {
        new EasyPlexMainPlayer.SubtitleZipObserver(owner.player, "srt").onNext(file);
        if (applier != null) {
            applier.run();
        }
    }
}
