/*
 * Click handler for a player option. It opens the link at position through ViewUtils.playLink with
 * the holder's context and ad settings, then hides the dialog it came from.
 */
package app.ads3;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import links.LinkItem;
import settings.AdSettings;
import app.util2.ViewUtils;
import stream.VideoSource;

import java.util.ArrayList;
import media.MediaItem2;

public final class StreamOptionClickListener implements View.OnClickListener {

    /**
     * Read only to reach the observer that holds the context and the ad settings.
     */
    public final CastSessionCallback owner;

    public final ArrayList items;

    public final int position;

    public final MediaItem2 route;

    public final int index;

    public final Dialog dialog;

    public StreamOptionClickListener(CastSessionCallback owner, ArrayList items, int position, MediaItem2 route, int index, Dialog dialog) {
        this.owner = owner;
        this.items = items;
        this.position = position;
        this.route = route;
        this.index = index;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view2) {
        ConstantsHolder.AdErrorTag.PlayerOptionObserver playerOptionObserver = this.owner.owner;
        Context context = playerOptionObserver.adErrorTag.holder.context;
        String str = ((LinkItem) this.items.get(this.position)).url;
        AdSettings adSettings = playerOptionObserver.adErrorTag.holder.adSettings;
        MediaItem2 mediaItem2 = this.route;
        // The stream at index is looked up before playback, so an index outside route's streams,
        // or an element that is not a VideoSource, throws and nothing plays.
        VideoSource videoSource = (VideoSource) mediaItem2.getStreams().get(this.index);
        ViewUtils.playLink(context, str, mediaItem2, adSettings);
        this.dialog.hide();
    }
}
