/*
 * Handles a tap on one entry of a list of resolved links for an episode's stream group. After
 * closing the list dialog, it takes one of three paths. With a connected Cast session it casts the
 * tapped link's url. When the external player mode setting is 1, it shows a bottom sheet of player
 * choices. Otherwise it launches the player directly. The index, link list and handler from
 * construction are passed on to whichever path runs, and the tapped position picks the link.
 */
package ads.callbacks;

import ads.callbacks.AdManager.EpisodeViewHolder;

import android.app.Dialog;
import android.view.WindowManager;
import android.widget.LinearLayout;

import helpers.CastHelper;
import links.LinkItem;
import app.listeners.EasyplexClickListener2;
import streams.StreamGroup;
import app.ui.dialogs.ListItemClickListener;
import app.ui.dialogs.MultiActionClickListener2;
import app.ui.dialogs.StreamChoiceListener2;
import app.ui.list.StringListAdapter;

import com.weltefen.am.R;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;

public final class CastDeviceClickListener implements StringListAdapter.OnItemClickListener {
    public final StreamGroup adItem;
    public final Dialog dialog;
    public final ArrayList<LinkItem> items;
    /**
     * Handler whose episodeViewHolder does the casting and playback; it is also handed to the
     * player choice listeners.
     */
    public final EpisodeViewHolder.ServerListHandler link;
    /**
     * Kept apart from the tapped position i: it goes to launchPlayer and the Easyplex listener,
     * while i selects the link.
     */
    public final int index;

    public CastDeviceClickListener(int index, Dialog dialog, StreamGroup streamGroup, EpisodeViewHolder.ServerListHandler serverListHandler, ArrayList<LinkItem> arrayList) {
        this.link = serverListHandler;
        this.dialog = dialog;
        this.adItem = streamGroup;
        this.items = arrayList;
        this.index = index;
    }

    @Override // app.ui.list.StringListAdapter.OnItemClickListener
    public final void onItemClick(int i) {
        // The list dialog is closed first on every path, before any cast popup or player sheet
        // opens.
        this.dialog.dismiss();
        CastSession castSession = CastContext.getSharedInstance().getSessionManager().getCurrentCastSession();
        EpisodeViewHolder episodeViewHolder = this.link.episodeViewHolder;
        // A session that exists but is not connected falls through to the player-mode check.
        if (castSession != null && castSession.isConnected()) {
            episodeViewHolder.showCastPopup(this.adItem, castSession, this.items.get(i).url);
        } else if (episodeViewHolder.seasonsAdapter.adSettings.getSettings().getExternalPlayerMode() == 1) {
            // Let the user pick the player before playback starts
            Dialog playerDialog = new Dialog(episodeViewHolder.seasonsAdapter.context);
            WindowManager.LayoutParams layoutParams = com.amazon.device.ads.s_2.e(0,
                    CastHelper.prepareDialog(playerDialog, 1, R.layout.dialog_bottom_stream, false));
            androidx.fragment.app.a_2.i(playerDialog, layoutParams);
            // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet fills the window
            // from the bottom.
            layoutParams.gravity = 80;
            layoutParams.width = -1;
            layoutParams.height = -1;
            LinearLayout linearLayout = (LinearLayout) playerDialog.findViewById(R.id.vlc);
            LinearLayout linearLayout2 = (LinearLayout) playerDialog.findViewById(R.id.mxPlayer);
            LinearLayout linearLayout3 = (LinearLayout) playerDialog.findViewById(R.id.easyplexPlayer);
            LinearLayout linearLayout4 = (LinearLayout) playerDialog.findViewById(R.id.webCast);
            // Each player option receives the tapped position i, the link list and this dialog, so
            // the chosen link is still known after a player is picked.
            linearLayout.setOnClickListener(new MultiActionClickListener2(i, 7, playerDialog, this.link, this.adItem, this.items));
            linearLayout2.setOnClickListener(new StreamChoiceListener2(this.link, this.items, i, this.adItem, playerDialog, 11));
            linearLayout4.setOnClickListener(new ListItemClickListener(this.link, this.items, i, this.adItem, playerDialog, 12));
            linearLayout3.setOnClickListener(new EasyplexClickListener2(this.index, i, playerDialog, this.adItem, this.link, this.items));
            playerDialog.show();
            playerDialog.getWindow().setAttributes(layoutParams);
            com.applovin.impl.sdk.c.f_2.h(playerDialog, 17, playerDialog.findViewById(R.id.bt_close), layoutParams);
        } else {
            String url = this.items.get(i).url;
            // This path always plays the group's first source, with the tapped link's url; an
            // empty source list makes get(0) throw.
            episodeViewHolder.launchPlayer(this.index, this.adItem, this.adItem.getSources().get(0), url);
        }
    }
}
