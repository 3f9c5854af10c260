package app.player.callbacks;

import com.weltefen.am.ui.player.activities.EasyPlexMainPlayer;

import java.io.File;
import java.util.List;

import app.util2.FileDownloadTask;
import subtitles.SubtitleItem;

/** Unpacks the downloaded archive of the subtitle picked in SubtitleListObserver's dialog. */
public final class SubtitleDownloadCallback implements FileDownloadTask.DownloadListener {
    public final SubtitleListObserver owner;
    public final List subtitles;
    public final int index;
    /** Set by the click that started the download; runs once the archive is unpacked. */
    public Runnable applier;

    public SubtitleDownloadCallback(SubtitleListObserver owner, List subtitles, int index) {
        this.owner = owner;
        this.subtitles = subtitles;
        this.index = index;
    }

    @Override
    public void onDownloadComplete(File file) {
        new EasyPlexMainPlayer.SubtitleZipObserver(owner.player, ((SubtitleItem) subtitles.get(index)).getType()).onNext(file);
        if (applier != null) {
            applier.run();
        }
    }
}
