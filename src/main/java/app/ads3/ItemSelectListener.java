/*
 * Handles a tap on a quality row in the picker built by SessionResultCallback; the tapped position
 * i selects the LinkItem in items. A connected CastSession casts that link. Otherwise, player type
 * 1 opens a bottom sheet whose option listeners each get i, the callback, route and links, and any
 * other type plays the link directly.
 */
package app.ads3;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import helpers.CastHelper;
import app.equality.CloseDialogListener;
import links.LinkItem;
import app.listeners.ItemClickListener;
import app.listeners.ItemClickListener2;
import media.AnimeDetails;
import app.player.listeners.DialogChoiceListener;
import app.ui.dialogs.MultiActionClickListener2;
import app.ui.list.StringListAdapter;

import com.weltefen.am.R;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;
import media.MediaItem2;

public final class ItemSelectListener implements StringListAdapter.OnItemClickListener {

    /**
     * Used to reach its owner observer, whose adErrorTag holds the context and ad settings, and
     * passed on to the sheet's listeners.
     */
    public final SessionResultCallback owner;

    public final CastSession session;

    public final ArrayList items;

    public final MediaItem2 route;

    public final AnimeDetails type;

    public ItemSelectListener(SessionResultCallback owner, CastSession castSession, ArrayList arrayList, MediaItem2 mediaItem2, AnimeDetails animeDetails) {
        this.owner = owner;
        this.session = castSession;
        this.items = arrayList;
        this.route = mediaItem2;
        this.type = animeDetails;
    }

    @Override // app.ui.list.StringListAdapter.OnItemClickListener
    public final void onItemClick(int i) {
        ArrayList links = this.items;
        MediaItem2 route = this.route;
        AnimeDetails type = this.type;
        SessionResultCallback callback = this.owner;
        ConstantsHolder.AdErrorTag.PlayerOptionObserver owner = callback.owner;
        CastSession session = this.session;
        // A null session is treated like a disconnected one, so casting is tried only when a live
        // connection exists.
        if (session == null || !session.isConnected()) {
            if (owner.adErrorTag.holder.adSettings.getConfig().getPlayerType() == 1) {
                Dialog dialog = new Dialog(owner.adErrorTag.holder.context);
                WindowManager.LayoutParams attributes = com.amazon.device.ads.s_2.e(0, CastHelper.inflate(dialog, 1, R.layout.dialog_bottom_stream, false));
                androidx.fragment.app.a_2.i(dialog, attributes);
                attributes.gravity = 80;
                attributes.width = -1;
                attributes.height = -1;
                View view2 = (LinearLayout) dialog.findViewById(R.id.vlc);
                View view3 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                View view4 = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                View view5 = (LinearLayout) dialog.findViewById(R.id.webCast);
                // Every option listener receives i rather than a LinkItem, so the list and the
                // index must stay in step until a player row is picked.
                view2.setOnClickListener(new ItemClickListener(i, 6, dialog, callback, route, links));
                view3.setOnClickListener(new ItemClickListener2(i, 4, dialog, callback, route, links));
                view5.setOnClickListener(new MultiActionClickListener2(i, 10, dialog, callback, route, links));
                view4.setOnClickListener(new DialogChoiceListener(callback, route, type, links, i, dialog));
                dialog.show();
                dialog.getWindow().setAttributes(attributes);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogListener(dialog, 18));
                dialog.show();
                dialog.getWindow().setAttributes(attributes);
                return;
            }
            // Direct playback passes 0 as the position argument and takes the url from the tapped
            // row; tapping the third row plays links.get(2).
            ConstantsHolder.AdErrorTag.playStream(owner.adErrorTag, route, 0, type, ((LinkItem) links.get(i)).url);
            return;
        }
        ConstantsHolder.AdErrorTag.castStream(owner.adErrorTag, session, ((LinkItem) links.get(i)).url, route);
    }
}
