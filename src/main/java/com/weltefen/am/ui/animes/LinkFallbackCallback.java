/*
 * Callback for link loading that first closes the host activity's loading dialog and then either
 * offers a quality picker or plays the first link straight away. Details and item come from the
 * host, and the comments response comes from the constructor. Errors close the dialog and show a
 * toast.
 */
package com.weltefen.am.ui.animes;

import android.app.Dialog;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.weltefen.am.R;

import app.dialog.LoadingDialog;
import links.LinkItem;
import listeners.LinkQualityListener;
import media.AnimeDetails;
import responses.CommentsResponse;

import java.util.ArrayList;
import timber.log.Timber;
import media.MediaItem2;

public final class LinkFallbackCallback implements LoadingDialog.OptionHolder {
    public LinkFallbackCallback(AnimeDetailsActivity.Host owner, CommentsResponse linkRepository) {
        this.f_owner = owner;
        this.owner = owner;
        this.parent = owner;
        this.linkRepository = linkRepository;
    }

    @Override
    public final void onSuccess(ArrayList<LinkItem> linkItems, boolean chooseQuality) {
        AnimeDetailsActivity.Host owner = this.f_owner;

        // Any IllegalArgumentException thrown while dismissing is swallowed, so the links are
        // still handled.
        try {
            Dialog dialog = owner.activity.dialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (IllegalArgumentException ignored) {
        }

        // When chooseQuality is false, the first link plays directly. The list must then be
        // non-null and non-empty, because get(0) is called without a check.
        if (chooseQuality) {
            if (linkItems != null) {
                // Labels keep the same order as linkItems, so the position the dialog reports also
                // indexes the link. For example, with qualities 720p and 1080p, tapping the second
                // row reports 1, which maps to linkItems.get(1).
                CharSequence[] qualities = new CharSequence[linkItems.size()];

                for (int i = 0; i < linkItems.size(); ++i) {
                    qualities[i] = linkItems.get(i).quality;
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(owner.activity, R.style.MyAlertDialogTheme);
                builder.setTitle(owner.activity.getString(R.string.select_qualities));
                builder.setCancelable(true);
                AnimeDetails details = owner.details;
                CommentsResponse comments = this.linkRepository;
                MediaItem2 item = owner.item;
                // The listener gets this callback, the full link list and the host's details and
                // item, which it uses to act on the chosen row.
                builder.setItems(qualities, new LinkQualityListener(this, linkItems, details, comments, item));
                builder.show();
            } else {
                Toast.makeText(owner.activity, "NULL", 0).show();
            }
        } else {
            AnimeDetailsActivity.startPlayback(owner.activity, linkItems.get(0).url, owner.details, this.linkRepository, owner.item);
            Object[] args = new Object[]{linkItems.get(0).url};
            Timber.i("URL IS :%s", args);
        }

    }

    @Override
    public final void onError() {
        AnimeDetailsActivity.Host owner = this.f_owner;
        // Unlike onSuccess, this dismiss has no null check, so the host activity must hold a
        // dialog whenever an error is reported.
        owner.activity.dialog.dismiss();
        Toast.makeText(owner.activity, "جرب سيرفر اخر", 0).show();
    }

    /**
     * The constructor sets all three host fields to the same object.
     */
    public final AnimeDetailsActivity.Host f_owner;
    public final AnimeDetailsActivity.Host owner;
    public final AnimeDetailsActivity.Host parent;
    public final CommentsResponse linkRepository;
}
