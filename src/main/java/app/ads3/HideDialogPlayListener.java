/*
 * Click handler for one player choice in a stream dialog. It plays the link at a chosen list
 * position through AdErrorTag.playVideo and then hides the dialog. Unlike DialogPlayClickListener,
 * it picks the link by position instead of always taking the first.
 */
package app.ads3;

import app.ads3.ConstantsHolder.AdErrorTag;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import links.LinkItem;
import media.AnimeDetails;
import responses.CommentsResponse;

public final class HideDialogPlayListener implements View.OnClickListener {
    public final CommentsResponse sourceInfo;
    public final Dialog dialog;
    public final PlayerOwner owner;
    public final ArrayList<LinkItem> sources;
    public final AnimeDetails video;
    /**
     * Passed to playVideo as its index argument; it is never used to look up a link.
     */
    public final int index;
    /**
     * Index into sources for the link to play; it must be within the list bounds when the click
     * happens.
     */
    public final int position;

    public HideDialogPlayListener(PlayerOwner owner, CommentsResponse sourceInfo, AnimeDetails animeDetails, int i, ArrayList<LinkItem> arrayList, int i2, Dialog dialog) {
        this.owner = owner;
        this.sourceInfo = sourceInfo;
        this.video = animeDetails;
        this.index = i;
        this.sources = arrayList;
        this.position = i2;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        AdErrorTag.playVideo(this.owner.observer.adErrorTag, this.sourceInfo, this.video, this.index, ((LinkItem) this.sources.get(this.position)).url);
        this.dialog.hide();
    }
}
