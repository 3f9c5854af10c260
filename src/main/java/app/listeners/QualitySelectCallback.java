/*
 * Handles the result of resolving a stream's qualities for the details screen. On success it
 * dismisses the fragment's loading dialog, then either lists the qualities for the user to choose
 * from or starts the first link at once. On error it dismisses the dialog and shows a short toast.
 */
package app.listeners;

import android.widget.Toast;

import com.weltefen.am.R;

import java.util.ArrayList;

import links.LinkItem;
import streams.StreamGroup;
import app.dialog.LoadingDialog;
import timber.log.Timber;
import androidx.appcompat.app.AlertDialog;

public final class QualitySelectCallback implements LoadingDialog.OptionHolder {
    /**
     * The details callback gives access to the fragment's dialog and Context and starts the
     * stream; the constructor stores the same object in `outer`.
     */
    public final DetailsFragment.DetailsFavoriteCallback detailsCallback;
    public final DetailsFragment.DetailsFavoriteCallback outer;
    /**
     * Passed along unchanged to whichever path starts playback.
     */
    public final StreamGroup mediaStream;

    @Override
    public final void onSuccess(ArrayList<LinkItem> arrayList, boolean bl) {
        DetailsFragment.DetailsFavoriteCallback detailsFavoriteCallback = this.detailsCallback;
        // An IllegalArgumentException from `dismiss` is caught so the result is still handled.
        try {
            if (detailsFavoriteCallback.fragment.dialog != null) {
                detailsFavoriteCallback.fragment.dialog.dismiss();
            }
        }
        catch (IllegalArgumentException illegalArgumentException) {}
        StreamGroup mediaStream = this.mediaStream;
        if (bl) {
            if (arrayList != null) {
                // The labels keep list order, so choice i maps to `arrayList.get(i)`. For example,
                // 3 links give 3 entries, and tapping the second plays link index 1.
                CharSequence[] charSequenceArray = new CharSequence[arrayList.size()];
                for (int i = 0; i < arrayList.size(); ++i) {
                    charSequenceArray[i] = arrayList.get(i).quality;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(detailsFavoriteCallback.fragment.context, R.style.MyAlertDialogTheme);
                builder.setTitle(detailsFavoriteCallback.fragment.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                // The click listener receives the link list and the stream group and starts the
                // chosen quality.
                builder.setItems(charSequenceArray, new QualityItemClickListener(this, arrayList, mediaStream));
                builder.show();
            } else {
                // With `bl` true and a null list, the literal text "NULL" is shown instead of a
                // dialog.
                Toast.makeText(detailsFavoriteCallback.fragment.context, (CharSequence)"NULL", (int)0).show();
            }
        } else {
            // This path expects at least one link and starts link 0 at position 0.
            detailsFavoriteCallback.startStream(0, mediaStream, arrayList.get(0).url);
            Timber.d("URL IS :%s", new Object[]{arrayList.get(0).url});
        }
    }

    @Override
    public final void onError() {
        DetailsFragment.DetailsFavoriteCallback detailsFavoriteCallback = this.detailsCallback;
        // Dismisses with no null check and no catch, then shows a short toast.
        detailsFavoriteCallback.fragment.dialog.dismiss();
        Toast.makeText(detailsFavoriteCallback.fragment.context, (CharSequence)"\u062c\u0631\u0628 \u0633\u064a\u0631\u0641\u0631 \u0627\u062e\u0631", (int)0).show();
    }

    /**
     * Puts the same callback in both fields.
     */
    public QualitySelectCallback(DetailsFragment.DetailsFavoriteCallback detailsFavoriteCallback, StreamGroup mediaStream) {
        this.detailsCallback = detailsFavoriteCallback;
        this.outer = detailsFavoriteCallback;
        this.mediaStream = mediaStream;
    }
}
