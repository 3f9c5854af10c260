/*
 * Opens the link chosen in a quality dialog for an anime, then hides the dialog. The holder
 * reaches the details activity, and the anime details, comments response and media item are passed
 * through unchanged to the static openLink.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.view.View;

import links.LinkItem;
import media.AnimeDetails;
import responses.CommentsResponse;

import com.weltefen.am.ui.animes.AnimeDetailsActivity;
import com.weltefen.am.ui.animes.QualityPickerCallback;

import java.util.ArrayList;
import media.MediaItem2;

public final class AnimeOptionClickListener implements View.OnClickListener {

    public final QualityPickerCallback holder;
    public final ArrayList items;
    public final int position;
    public final AnimeDetails media;
    public final CommentsResponse group;
    public final MediaItem2 detail;
    public final Dialog dialog;

    public AnimeOptionClickListener(QualityPickerCallback holder, ArrayList items, int position, AnimeDetails media, CommentsResponse group, MediaItem2 detail, Dialog dialog) {
        this.holder = holder;
        this.items = items;
        this.position = position;
        this.media = media;
        this.group = group;
        this.detail = detail;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // position indexes items, whose entries must be LinkItem instances.
        AnimeDetailsActivity.openLink(holder.owner.activity, ((LinkItem) items.get(position)).url, media, group, detail);
        dialog.hide();
    }

}
