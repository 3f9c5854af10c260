/*
 * Extracts a subtitle entry from a zip into the player's external files directory. kind picks both
 * the observer type and the output name. With 0 it expects a SubtitleZipObserver and writes 1.srt.
 * With any other value it expects a SubtitleArchiveObserver and writes 1.ass. Each accepted value
 * is the FileHeader of the entry to extract.
 */
package app.player.callbacks;

import android.os.Environment;

import com.google.android.exoplayer2.util.Log;
import com.weltefen.am.ui.player.activities.EasyPlexMainPlayer;

import java.io.File;
import java.util.function.Consumer;

import net.lingala.zip4j.exception.ZipException;

import io.reactivex.rxjava3.core.Observer;
import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.AbstractFileHeader;
import net.lingala.zip4j.model.FileHeader;

public final class SubtitleUnzipConsumer implements Consumer {
    public final int kind;
    public final Observer target;
    public final File zipFile;

    public SubtitleUnzipConsumer(Observer observer, File zipFile, int kind) {
        this.kind = kind;
        this.target = observer;
        this.zipFile = zipFile;
    }

    @Override
    public final void accept(Object o) {
        switch (kind) {
            case 0:
            {
                // The observer must match kind. Passing the other observer type throws
                // ClassCastException.
                EasyPlexMainPlayer.SubtitleZipObserver observer = (EasyPlexMainPlayer.SubtitleZipObserver) this.target;
                File file = this.zipFile;
                AbstractFileHeader header = (FileHeader) o;
                try {
                    ZipFile zipFile = new ZipFile(file);
                    zipFile.extractFile(header.getFileName(), String.valueOf(observer.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.srt");
                } catch (ZipException e) {
                    e.printStackTrace();
                }
                Log.d("TAG", "file unzip completed");
                return;
            }
            default:
            {
                // Any kind other than 0 lands here, so an unexpected kind still casts to
                // SubtitleArchiveObserver.
                EasyPlexMainPlayer.SubtitleArchiveObserver observer = (EasyPlexMainPlayer.SubtitleArchiveObserver) this.target;
                File file = this.zipFile;
                AbstractFileHeader header = (FileHeader) o;
                try {
                    ZipFile zipFile = new ZipFile(file);
                    zipFile.extractFile(header.getFileName(), String.valueOf(observer.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.ass");
                } catch (ZipException e) {
                    e.printStackTrace();
                }
                Log.d("TAG", "file unzip completed");
                return;
            }
        }
    }
}
