package app.player.callbacks;

import android.content.DialogInterface;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.weltefen.am.R;

import java.util.ArrayList;
import java.util.List;

import subtitles.SubtitleItem;
import app.util2.FileDownloadTask;

/**
 * Handles a tap in the subtitle picker: downloads the chosen entry, tells the user, then schedules
 * the applier that matches its type.
 */
public final class SubtitleDownloadClickListener implements DialogInterface.OnClickListener {
    public final SubtitleListObserver owner;
    public final List subtitles;

    public SubtitleDownloadClickListener(SubtitleListObserver owner, ArrayList subtitles) {
        this.owner = owner;
        this.subtitles = subtitles;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        SubtitleListObserver owner = this.owner;
        // The archive always goes to the same subs.zip path, so each download overwrites the
        // previous one.
        String path = new StringBuilder()
                .append(owner.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()))
                .append("/subs.zip").toString();
        // which indexes this list, the one that supplied the dialog names.
        List items = this.subtitles;
        (new FileDownloadTask(path, new SubtitleDownloadCallback(owner, items, which)))
                .execute(new String[]{((SubtitleItem) items.get(which)).getDownloadUrl()});
        Toast.makeText(owner.player, "The " + ((SubtitleItem) items.get(which)).getLanguage() + owner.player.getString(R.string.ready_5sec), Toast.LENGTH_LONG).show();
        owner.player.selfPlayer.dismissLoading();
        // The applier runs 5000 ms later on the main thread, a fixed delay not tied to the
        // download callback. Types other than srt, vtt or ssa schedule nothing.
        if ("srt".equals(((SubtitleItem) this.subtitles.get(which)).getType())) {
            (new Handler(Looper.getMainLooper())).postDelayed(new SrtSubtitleApplier(owner, subtitles, which), 5000L);
        } else if ("vtt".equals(((SubtitleItem) this.subtitles.get(which)).getType())) {
            (new Handler(Looper.getMainLooper())).postDelayed(new VttSubtitleApplier(owner, subtitles, which), 5000L);
        } else if ("ssa".equals(((SubtitleItem) this.subtitles.get(which)).getType())) {
            (new Handler(Looper.getMainLooper())).postDelayed(new SubtitleDispatchRunnable(which, owner, subtitles, 0), 5000L);
        }
        dialogInterface.dismiss();
    }
}
