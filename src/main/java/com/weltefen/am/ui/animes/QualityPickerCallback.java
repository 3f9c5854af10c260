/*
 * Callback for link loading that shows a quality picker or plays the first link, using the
 * details, comments response and media item captured at construction rather than the host's own.
 * It closes no dialog, and on error it only shows a toast. Only the host's activity is used here,
 * as the context for dialogs, toasts and playback.
 */
package com.weltefen.am.ui.animes;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.weltefen.am.R;

import app.dialog.LoadingDialog;
import links.LinkItem;
import app.ui.dialogs.EpisodeStreamDialogListener;
import media.AnimeDetails;
import responses.CommentsResponse;

import java.util.ArrayList;
import timber.log.Timber;
import media.MediaItem2;

public final class QualityPickerCallback implements LoadingDialog.OptionHolder {
    public QualityPickerCallback(AnimeDetailsActivity.Host owner, AnimeDetails resolver, CommentsResponse linkRepository, MediaItem2 downloadRequest) {
        this.f_owner = owner;
        this.owner = owner;
        this.parent = owner;
        this.resolver = resolver;
        this.linkRepository = linkRepository;
        this.downloadRequest = downloadRequest;
    }

    @Override
    public final void onSuccess(ArrayList<LinkItem> linkItems, boolean chooseQuality) {
        AnimeDetailsActivity.Host owner = this.f_owner;
        // When chooseQuality is true, a null list shows a "NULL" toast instead of a picker.
        if (chooseQuality) {
            if (linkItems != null) {
                // Each label sits at the same index as its link, so the tapped position passed to
                // the listener picks the matching link. For example, with three links, tapping the
                // last row reports 2.
                CharSequence[] qualities = new CharSequence[linkItems.size()];

                for (int i = 0; i < linkItems.size(); ++i) {
                    qualities[i] = linkItems.get(i).quality;
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(owner.activity, R.style.MyAlertDialogTheme);
                builder.setTitle(owner.activity.getString(R.string.select_qualities));
                builder.setCancelable(true);
                AnimeDetails details = this.resolver;
                CommentsResponse comments = this.linkRepository;
                MediaItem2 item = this.downloadRequest;
                // The listener receives this callback and the captured details, comments and item,
                // not the host's copies.
                builder.setItems(qualities, new EpisodeStreamDialogListener(this, linkItems, details, comments, item));
                builder.show();
            } else {
                Toast.makeText(owner.activity, "NULL", 0).show();
            }
        } else {
            // When chooseQuality is false, the list must be non-null and non-empty, since get(0)
            // runs unguarded. The URL is logged only after playback has been started.
            AnimeDetailsActivity.startPlayback(owner.activity, linkItems.get(0).url, this.resolver, this.linkRepository, this.downloadRequest);
            Object[] args = new Object[]{linkItems.get(0).url};
            Timber.i("URL IS :%s", args);
        }

    }

    @Override
    public final void onError() {
        Toast.makeText(this.f_owner.activity, "Error", 0).show();
    }

    /**
     * The constructor points all three host fields at the same object.
     */
    public final AnimeDetailsActivity.Host f_owner;
    public final AnimeDetailsActivity.Host owner;
    public final AnimeDetailsActivity.Host parent;
    public final AnimeDetails resolver;
    public final CommentsResponse linkRepository;
    public final MediaItem2 downloadRequest;
}
