/*
 * Extracts one entry from a downloaded subtitle zip into the player's external files directory
 * under the fixed name 1.ass. Each accepted value is a zip4j FileHeader naming the entry. The
 * archive file is fixed at construction.
 */
package app.player.callbacks;

import android.os.Environment;

import com.google.android.exoplayer2.util.Log;
import com.weltefen.am.ui.player.activities.EasyPlexMainPlayer;

import java.io.File;
import java.util.function.Consumer;

import net.lingala.zip4j.exception.ZipException;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.AbstractFileHeader;
import net.lingala.zip4j.model.FileHeader;

public final class SubtitleDownloadConsumer implements Consumer {
    public final EasyPlexMainPlayer.SubtitleZipObserver target;
    public final File zipFile;

    public SubtitleDownloadConsumer(EasyPlexMainPlayer.SubtitleZipObserver articleAdapter, File file) {
        this.target = articleAdapter;
        this.zipFile = file;
    }

    @Override
    public final void accept(Object o) {
        EasyPlexMainPlayer.SubtitleZipObserver observer = this.target;
        File file = this.zipFile;
        AbstractFileHeader header = (FileHeader) o;
        try {
            ZipFile zipFile = new ZipFile(file);
            // The output directory comes from getExternalFilesDir, called with the data directory
            // path as its argument.
            zipFile.extractFile(header.getFileName(), String.valueOf(observer.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.ass");
        } catch (ZipException e) {
            e.printStackTrace();
        }
        Log.d("TAG", "file unzip completed");
    }
}
