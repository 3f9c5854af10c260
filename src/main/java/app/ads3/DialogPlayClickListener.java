/*
 * A click on this button plays the first link of a source list through AdErrorTag.playVideo and
 * then hides the dialog that holds the button. It can be built from a QualityOptionsCallback,
 * whose entry is wrapped in a new PlayerOwner, or from a PlayerOwner directly. The owner's
 * observer supplies the AdErrorTag used for playback.
 */
package app.ads3;

import app.ads3.ConstantsHolder.AdErrorTag;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import links.LinkItem;
import media.AnimeDetails;
import responses.CommentsResponse;

public final class DialogPlayClickListener implements View.OnClickListener {
    public final CommentsResponse sourceInfo;
    public final Dialog dialog;
    public final PlayerOwner owner;
    public final ArrayList<LinkItem> sources;
    public final AnimeDetails video;
    public final int position;

    public DialogPlayClickListener(QualityOptionsCallback owner, CommentsResponse sourceInfo, AnimeDetails animeDetails, int i, ArrayList<LinkItem> arrayList, Dialog dialog) {
        this(new PlayerOwner(owner.entry), sourceInfo, animeDetails, i, arrayList, dialog);
    }

    public DialogPlayClickListener(PlayerOwner owner, CommentsResponse sourceInfo, AnimeDetails animeDetails, int i, ArrayList<LinkItem> arrayList, Dialog dialog) {
        this.owner = owner;
        this.sourceInfo = sourceInfo;
        this.video = animeDetails;
        this.position = i;
        this.sources = arrayList;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Only index 0 of sources is read, so an empty list throws IndexOutOfBoundsException here.
        // The position field is passed as playVideo's index argument, not used as a list index.
        AdErrorTag.playVideo(this.owner.observer.adErrorTag, this.sourceInfo, this.video, this.position, ((LinkItem) this.sources.get(0)).url);
        // hide only makes the dialog invisible; the Dialog object stays usable rather than being
        // dismissed.
        this.dialog.hide();
    }
}
