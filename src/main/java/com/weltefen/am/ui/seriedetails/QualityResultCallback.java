/*
 * Handles the result of a link lookup for one episode. It first closes the activity's progress
 * dialog. When the result is flagged ambiguous, it lists every link label in a chooser whose
 * selection goes to StreamChoiceListener with the same fetcher, details and item. Otherwise it
 * plays the first link directly. On error it closes the dialog and shows a fixed text message.
 */
package com.weltefen.am.ui.seriedetails;


import com.weltefen.am.R;

import ads.callbacks.StreamChoiceListener;

import app.util2.ViewUtils;

import media.AnimeDetails;

import responses.CommentsResponse;

import app.dialog.LoadingDialog;


import links.LinkItem;

import java.util.ArrayList;
import timber.log.Timber;
import media.MediaItem2;
import androidx.appcompat.app.AlertDialog;

public final class QualityResultCallback implements LoadingDialog.OptionHolder {
    public final SerieDetailsCallbackHolder holder;
    public final CommentsResponse linkFetcher;
    public final AnimeDetails qualityPicker;
    public final MediaItem2 serverPicker;

    public QualityResultCallback(final SerieDetailsCallbackHolder holder,
                                 final CommentsResponse linkFetcher,
                                 final AnimeDetails qualityPicker,
                                 final MediaItem2 serverPicker) {
        this.holder = holder;
        this.linkFetcher = linkFetcher;
        this.qualityPicker = qualityPicker;
        this.serverPicker = serverPicker;
    }

    @Override
    public void onSuccess(ArrayList<LinkItem> options, boolean hasAmbiguous) {
        // Dismissing a dialog whose window is no longer attached can throw
        // IllegalArgumentException. Swallowing it lets the result still be handled.
        try {
            if (holder.activity.progressDialog != null) {
                holder.activity.progressDialog.dismiss();
            }
        } catch (IllegalArgumentException ignored) {
        }
        if (hasAmbiguous) {
            if (options != null) {
                // Several links: let the user pick a quality
                CharSequence[] sources = new CharSequence[options.size()];
                // Labels are copied in list order, so each position in the chooser lines up with
                // the same index in options.
                for (int i = 0; i < options.size(); i++) {
                    sources[i] = options.get(i).label;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(holder.activity, R.style.MyAlertDialogTheme);
                builder.setTitle(holder.activity.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(sources, new StreamChoiceListener(this, linkFetcher, options, qualityPicker, serverPicker));
                builder.show();
            } else {
                // An ambiguous flag with a null list shows a placeholder message instead of a
                // chooser.
                ViewUtils.showMessage(holder.activity, "NULL");
            }
        } else {
            // This path requires options to be non-null with at least one entry; an empty or null
            // list throws here. Only the first link's url is played and logged.
            SerieDetailsActivity.playEpisodeWithLink(holder.activity, options.get(0).url, qualityPicker, linkFetcher, serverPicker);
            Timber.d("URL IS :%s", new Object[]{options.get(0).url});
        }
    }

    @Override
    public void onError() {
        if (holder.activity.progressDialog != null) {
            holder.activity.progressDialog.dismiss();
        }
        ViewUtils.showMessage(holder.activity.getApplicationContext(), "جرب سيرفر اخر");
    }
}
