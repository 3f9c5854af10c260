/*
 * Follows the same flow as QualityResultCallback, but the episode and media passed on come from
 * the holder rather than from constructor fields. An ambiguous result opens a chooser of link
 * labels handled by SeriesStreamChoiceListener. A plain result plays the first link. An error
 * shows a fixed message.
 */
package com.weltefen.am.ui.seriedetails;


import com.weltefen.am.R;

import ads.callbacks.SeriesStreamChoiceListener;

import app.util2.ViewUtils;

import responses.CommentsResponse;

import app.dialog.LoadingDialog;

import links.LinkItem;

import java.util.ArrayList;
import androidx.appcompat.app.AlertDialog;

public final class SourceResultCallback implements LoadingDialog.OptionHolder {
    public final SerieDetailsCallbackHolder holder;
    public final CommentsResponse linkFetcher;

    public SourceResultCallback(final SerieDetailsCallbackHolder holder, final CommentsResponse linkFetcher) {
        this.holder = holder;
        this.linkFetcher = linkFetcher;
    }

    @Override
    public void onSuccess(ArrayList<LinkItem> websites, boolean hasAmbiguous) {
        // An IllegalArgumentException from dismissing is swallowed, here and in onError, so the
        // message or chooser still reaches the user.
        try {
            if (holder.activity.progressDialog != null) {
                holder.activity.progressDialog.dismiss();
            }
        } catch (IllegalArgumentException ignored) {
        }
        if (hasAmbiguous) {
            if (websites != null) {
                // Several links: let the user pick a quality
                CharSequence[] sources = new CharSequence[websites.size()];
                // The label order matches websites, so the chooser index maps directly to the list
                // entry given to SeriesStreamChoiceListener.
                for (int i = 0; i < websites.size(); i++) {
                    sources[i] = websites.get(i).label;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(holder.activity, R.style.MyAlertDialogTheme);
                builder.setTitle(holder.activity.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(sources, new SeriesStreamChoiceListener(this, linkFetcher, websites, holder.episode, holder.media));
                builder.show();
            } else {
                ViewUtils.showMessage(holder.activity.getApplicationContext(), "NULL");
            }
        } else {
            // This path requires a non-null, non-empty list; with no entries it throws. The first
            // entry's url is played.
            SerieDetailsActivity.playEpisodeWithLink(holder.activity, websites.get(0).url, holder.episode, linkFetcher, holder.media);
        }
    }

    @Override
    public void onError() {
        try {
            if (holder.activity.progressDialog != null) {
                holder.activity.progressDialog.dismiss();
            }
        } catch (IllegalArgumentException ignored) {
        }
        ViewUtils.showMessage(holder.activity.getApplicationContext(), "جرب سيرفر اخر");
    }
}
