/*
 * Starts the built-in player for an anime episode from its player sheet. The host activity, resume
 * details, streams response and media item captured at construction go straight to
 * AnimeDetailsActivity.startPlayer, and then the sheet is hidden.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.view.View;

import com.weltefen.am.ui.animes.AnimeDetailsActivity;

import media.AnimeDetails;
import media.MediaItem2;
import responses.CommentsResponse;

/** The built-in player row of an anime episode's player sheet. */
public final class EasyplexOptionListener implements View.OnClickListener {
    public final AnimeDetailsActivity.Host host;
    public final AnimeDetails resume;
    public final CommentsResponse response;
    public final MediaItem2 media;
    public final Dialog dialog;
    public final int kind;

    public EasyplexOptionListener(AnimeDetailsActivity.Host host, AnimeDetails resume, CommentsResponse response, MediaItem2 media, Dialog dialog, int kind) {
        this.host = host;
        this.resume = resume;
        this.response = response;
        this.media = media;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        AnimeDetailsActivity.startPlayer(host.activity, resume, response, media);
        // hide() leaves the dialog undismissed, unlike dismiss().
        dialog.hide();
    }
}
