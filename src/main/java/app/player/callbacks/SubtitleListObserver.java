/*
 * Receives a list of subtitle items from an RxJava stream and keeps only downloadable srt entries.
 * It shows those entries by language in a cancelable dialog whose taps go to
 * SubtitleDownloadClickListener. An error shows a short toast instead, and subscribe and complete
 * do nothing.
 */
package app.player.callbacks;

import android.annotation.SuppressLint;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.weltefen.am.R;
import com.weltefen.am.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import subtitles.SubtitleItem;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class SubtitleListObserver implements Observer {
    /**
     * Shared with the click listener and the appliers, which reach the player through this
     * observer.
     */
    public final EasyPlexMainPlayer player;

    public SubtitleListObserver(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public final void onNext(Object value) {
        // The emitted value must be a List of SubtitleItem; any other type throws
        // ClassCastException here.
        List srcList = (List) value;
        ArrayList newItems = new ArrayList();
        Iterator iterator = srcList.iterator();

        while (iterator.hasNext()) {
            SubtitleItem srcItem = (SubtitleItem) iterator.next();
            // An item is kept only if it has a download URL, type exactly "srt", status "1" and a
            // non-null source. A vtt item, or an srt item with status "0", is dropped.
            if (srcItem.getDownloadUrl() != null && srcItem.getType() != null) {
                if (!srcItem.getType().isEmpty() && srcItem.getType().equals("srt")
                        && srcItem.getStatus() != null && srcItem.getStatus().equals("1") && srcItem.getSource() != null) {
                    String language = srcItem.getLanguage();
                    String label = srcItem.getLabel();
                    String url = srcItem.getDownloadUrl();
                    String itemId = srcItem.getId();

                    newItems.add(srcItem);
                }
            }
        }

        int count = newItems.size();
        String[] names = new String[count];

        // names[i] is the language of newItems[i], so the dialog's which value indexes straight
        // into newItems.
        for (int position = 0; position < newItems.size(); ++position) {
            String name = ((SubtitleItem) newItems.get(position)).getLanguage();
            names[position] = name;
        }

        // If nothing passes the filter, the dialog still opens, with an empty list.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this.player, R.style.MyAlertDialogTheme);
        dialogBuilder.setTitle(R.string.select_subs);
        dialogBuilder.setCancelable(true);
        dialogBuilder.setItems(names, new SubtitleDownloadClickListener(this, newItems));
        dialogBuilder.show();
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final void onError(@NotNull Throwable error) {
        // The 0 here is Toast.LENGTH_SHORT.
        Toast.makeText(this.player, R.string.substitles_empty, 0).show();
    }

    @Override
    public final void onComplete() {
    }
}
