package app.listeners;

import android.app.Dialog;
import android.view.View;

import app.ads3.ConstantsHolder;
import app.util2.ViewUtils;
import media.AnimeDetails;
import media.MediaItem2;

/**
 * A player row of the player-choice sheet: kind 7 resumes a continue-watching movie in the app's
 * player, kind 11 opens the link in MX Player, kind 6 in VLC, others in the app's player. The
 * six-argument (which, kind, ...) form holds the extracted links.
 */
public final class PlayerClickListener implements View.OnClickListener {
    public final Object owner;
    public final Object data;
    public final Object links;
    public final Object extra;
    public final int position;
    public final Dialog dialog;
    public final int kind;

    public PlayerClickListener(Object owner, Object data, int position, Object extra, Dialog dialog, int kind) {
        this.owner = owner;
        // For kind 11 the shown item is extra, while links keeps data. This lets the MX row pass
        // the links list and the movie separately.
        this.data = kind == 11 ? extra : data;
        this.links = data;
        this.extra = extra;
        this.position = position;
        this.dialog = dialog;
        this.kind = kind;
    }

    public PlayerClickListener(int which, int kind, Dialog dialog, Object owner, Object data, Object links) {
        this.owner = owner;
        this.data = data;
        this.links = links;
        this.extra = null;
        this.position = which;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Kind 7 plays the movie's own video at position, not an entry of links. extra must be an
        // AnimeDetails and owner a PlayerOptionObserver, or the casts throw ClassCastException.
        if (kind == 7) {
            ConstantsHolder.AdErrorTag.PlayerOptionObserver observer = (ConstantsHolder.AdErrorTag.PlayerOptionObserver) owner;
            MediaItem2 media = (MediaItem2) data;
            ConstantsHolder.AdErrorTag.playStream(observer.adErrorTag, media, position, (AnimeDetails) extra, media.getVideos().get(position).getLink());
            dialog.hide();
            return;
        }
        // Any kind other than 11 or 6 gives a null package, which open() sends to the app's
        // player.
        VlcClickListener.open(kind == 11 ? ViewUtils.MX_PLAYER : kind == 6 ? ViewUtils.VLC : null, dialog,
                VlcClickListener.link(links, position), VlcClickListener.item(data));
    }
}
