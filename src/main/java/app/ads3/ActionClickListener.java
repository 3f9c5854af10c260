/*
 * Click handler for a link row in a dialog: it starts playback of the chosen link and then hides
 * the dialog. Its two constructors fix kind, which decides how onClick reads the shared owner and
 * item fields. This lets one class serve both a MediaItem2 source and a CommentsResponse source.
 */
package app.ads3;

import android.app.Dialog;
import android.view.View;

import responses.CommentsResponse;
import links.LinkItem;
import media.AnimeDetails;
import app.dialog.LoadingDialog;

import java.util.ArrayList;
import media.MediaItem2;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * 0 when built from a CastSessionCallback and a MediaItem2, 1 when built from a PlayerHost and
     * a CommentsResponse; the casts in onClick rely on this pairing staying intact.
     */
    public final int kind;
    public final LoadingDialog.OptionHolder owner;
    public final AnimeDetails anime;
    public final int position;
    public final ArrayList links;
    /**
     * Position in links of the LinkItem whose url is played; it must be in range, or onClick
     * throws before the dialog is hidden.
     */
    public final int index;
    public final Dialog dialog;
    public final Object item;

    public ActionClickListener(CastSessionCallback castSessionCallback, MediaItem2 mediaItem2, int position, AnimeDetails animeDetails, ArrayList arrayList, int index, Dialog dialog) {
        this.kind = 0;
        this.owner = castSessionCallback;
        this.item = mediaItem2;
        this.position = position;
        this.anime = animeDetails;
        this.links = arrayList;
        this.index = index;
        this.dialog = dialog;
    }

    public ActionClickListener(PlayerHost playerHost, CommentsResponse commentsResponse, AnimeDetails animeDetails, int position, ArrayList arrayList, int index, Dialog dialog) {
        this.kind = 1;
        this.owner = playerHost;
        this.item = commentsResponse;
        this.anime = animeDetails;
        this.position = position;
        this.links = arrayList;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view2) {
        int kind = this.kind;
        Dialog dialog = this.dialog;
        AnimeDetails animeDetails = this.anime;
        int position = this.position;
        int index = this.index;
        ArrayList arrayList = this.links;
        Object obj = this.item;
        LoadingDialog.OptionHolder optionHolder = this.owner;
        switch (kind) {
            case 0:
                // playStream and playResponse take the position and the details in a different
                // order, so the two branches cannot be swapped by only changing the call name.
                ConstantsHolder.AdErrorTag.playStream(((CastSessionCallback) optionHolder).owner.adErrorTag, (MediaItem2) obj, position, animeDetails, ((LinkItem) arrayList.get(index)).url);
                dialog.hide();
                return;
            default:
                PlayerHost playerHost = (PlayerHost) optionHolder;
                ConstantsHolder.AdErrorTag.playResponse(playerHost.observer.adErrorTag, (CommentsResponse) obj, animeDetails, position, ((LinkItem) arrayList.get(index)).url);
                dialog.hide();
                return;
        }
    }
}
