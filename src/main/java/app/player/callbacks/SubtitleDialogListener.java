/*
 * Turns a fetched subtitle list into a picker: onNext keeps usable srt entries, shows their labels
 * in an AlertDialog on the player and hands the filtered list to a SubtitleOptionClickListener, so
 * a chosen row index maps back to its item. Subscription, error and completion events are ignored.
 */
package app.player.callbacks;

import android.annotation.SuppressLint;

import androidx.appcompat.app.AlertDialog;

import com.weltefen.am.R;
import com.weltefen.am.ui.player.activities.EasyPlexMainPlayer;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import subtitles.SubtitleItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public final class SubtitleDialogListener implements Observer {
    public final EasyPlexMainPlayer player;

    public SubtitleDialogListener(final EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public void onSubscribe(@NotNull final Disposable d) {
        // Required by observer
    }

    @Override
    public void onNext(@NotNull final Object subtitleResult) {
        final List results;
        // Created fresh for each emission, so entries from earlier results never carry over.
        final ArrayList filtered = new ArrayList();
        results = (List) subtitleResult;

        for (final SubtitleItem item : (List<SubtitleItem>) results) {
            // Keeps an item only if it is not already present by equals, has a language, has
            // format exactly srt, has status text 1 and has a source. Of three items with srt and
            // status 1, vtt and status 1, and srt and status 0, only the first survives.
            if (!filtered.contains(item) && item.getLanguage() != null && item.getFormat() != null && !item.getFormat().isEmpty() &&
                    Objects.equals(item.getFormat(), "srt") && item.getStatus() != null && item.getStatus().equals("1") && item.getSource() != null) {
                filtered.add(item);
            }
        }

        // Labels are filled in filtered order, so dialog row i is filtered.get(i); an empty
        // filtered list still shows the titled dialog with no rows.
        final String[] subtitleNamesArray = new String[filtered.size()];

        for (int i = 0; i < filtered.size(); i++) {
            final SubtitleItem entry = (SubtitleItem) filtered.get(i);
            subtitleNamesArray[i] = entry.getLabel();
        }
        final AlertDialog.Builder builder = new AlertDialog.Builder(player, R.style.MyAlertDialogTheme);
        builder.setTitle(R.string.select_subs);
        builder.setCancelable(true);
        builder.setItems(subtitleNamesArray, new SubtitleOptionClickListener(0, this, filtered));
        builder.show();
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onError(@NotNull final Throwable e) {
        // Required by observer
    }

    @Override
    public void onComplete() {
        // Required by observer
    }
}
