/*
 * Receives the outcome of resolving stream links for one MediaItem2 and decides how to play them.
 * onError and onSuccess both close the shared loading dialog. onSuccess then either shows a
 * quality picker when isGroup is true, casts the first link to a connected CastSession, opens a
 * bottom sheet of player choices when the configured player type is 1, or plays the first link
 * directly. The picker and the sheet hand this object, the links, route, index and type to their
 * row listeners, which carry the choice onward.
 */
package app.ads3;

import android.app.Dialog;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.v0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import helpers.CastHelper;
import links.LinkItem;
import media.AnimeDetails;
import app.listeners.EasyplexPlayerClickListener;
import app.ui.dialogs.DismissDialogListener;
import app.ui.dialogs.ListItemClickListener;
import app.ui.dialogs.MultiActionClickListener2;
import app.ui.dialogs.StreamChoiceListener2;
import app.ui.list.StringListAdapter;
import app.dialog.LoadingDialog;

import com.weltefen.am.R;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;
import java.util.Collections;
import media.MediaItem2;

public final class CastSessionCallback implements LoadingDialog.OptionHolder {

    /**
     * Reaches adErrorTag and, through it, the shared holder whose context, loading dialog and ad
     * settings every branch uses.
     */
    public final ConstantsHolder.AdErrorTag.PlayerOptionObserver owner;
    public final CastSession session;
    public final MediaItem2 route;
    public final int index;
    public final AnimeDetails type;

    public CastSessionCallback(ConstantsHolder.AdErrorTag.PlayerOptionObserver playerOptionObserver, CastSession castSession, MediaItem2 mediaItem2, int i, AnimeDetails animeDetails) {
        this.owner = playerOptionObserver;
        this.session = castSession;
        this.route = mediaItem2;
        this.index = i;
        this.type = animeDetails;
    }

    @Override
    public final void onError() {
        ConstantsHolder.AdErrorTag.PlayerOptionObserver playerOptionObserver = this.owner;
        // Unlike onSuccess, this dismiss has no null check, so the loading dialog must already
        // exist when a failure is reported.
        playerOptionObserver.adErrorTag.holder.loadingDialog.dismiss();
        Toast.makeText(playerOptionObserver.adErrorTag.holder.context, "قم بتجربة سيرفر أخر", 0).show();
    }

    @Override
    public final void onSuccess(ArrayList<LinkItem> links, boolean isGroup) {
        ConstantsHolder.AdErrorTag.PlayerOptionObserver playerOptionObserver = this.owner;
        // A missing loading dialog is skipped, and an IllegalArgumentException from dismiss is
        // swallowed, so the links are still handled even when the dialog can no longer be closed.
        try {
            Dialog dialog = playerOptionObserver.adErrorTag.holder.loadingDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (IllegalArgumentException ignored) {
        }
        if (isGroup) {
            // A null or empty group shows a short NULL toast and stops, since the picker needs at
            // least one row.
            if (links == null || links.isEmpty()) {
                Toast.makeText(playerOptionObserver.adErrorTag.holder.context, "NULL", 0).show();
                return;
            }
            // Labels come from each link's quality in list order, so row n maps to links.get(n);
            // three links give rows 0 to 2.
            String[] names = new String[links.size()];
            for (int i = 0; i < links.size(); i++) {
                names[i] = links.get(i).quality;
            }
            Dialog popup = new Dialog(playerOptionObserver.adErrorTag.holder.context);
            RecyclerView recyclerView = (RecyclerView) com.applovin.exoplayer2.h.b0_2.b(0, android.support.v4.media.session.e_2.f(popup, R.layout.custom_dialog_quality, false), popup, R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(playerOptionObserver.adErrorTag.holder.context));
            int length = names.length;
            ArrayList qualities = new ArrayList(length);
            String name;
            // collect the quality names shown by the adapter
            for (int j = 0; j < length; j = v0_2.b(name, qualities, name, j, 1)) {
                name = names[j];
            }
            StringListAdapter stringListAdapter = new StringListAdapter(Collections.unmodifiableList(qualities));
            recyclerView.setAdapter(stringListAdapter);
            popup.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(popup, 15));
            // The listener gets the full link list rather than the labels, so the picked row index
            // is turned back into a LinkItem there.
            stringListAdapter.listener = new CastItemSelectListener(this, this.session, links, this.route, this.index, this.type);
            popup.show();
            return;
        }
        // The cast and direct-play branches below read links.get(0), so a non-group result must
        // hold at least one link.
        MediaItem2 route = this.route;
        CastSession player = this.session;
        if (player != null && player.isConnected()) {
            ConstantsHolder.AdErrorTag.castStream(playerOptionObserver.adErrorTag, player, links.get(0).url, route);
            return;
        }
        // Player type 1 shows a sheet of choices; any other value skips it and plays the first
        // link with playStream.
        if (playerOptionObserver.adErrorTag.holder.adSettings.getConfig().getPlayerType() == 1) {
            Dialog streamDialog = new Dialog(playerOptionObserver.adErrorTag.holder.context);
            WindowManager.LayoutParams computeParams = com.amazon.device.ads.s_2.e(0, CastHelper.inflate(streamDialog, 1, R.layout.dialog_bottom_stream, false));
            androidx.fragment.app.a_2.i(streamDialog, computeParams);
            // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet fills the window and is
            // anchored to the bottom.
            computeParams.gravity = 80;
            computeParams.width = -1;
            computeParams.height = -1;
            LinearLayout controlButtonsContainer = (LinearLayout) streamDialog.findViewById(R.id.vlc);
            LinearLayout optionsContainer = (LinearLayout) streamDialog.findViewById(R.id.mxPlayer);
            LinearLayout openByDefaultContainer = (LinearLayout) streamDialog.findViewById(R.id.easyplexPlayer);
            LinearLayout addToLibraryContainer = (LinearLayout) streamDialog.findViewById(R.id.webCast);
            MediaItem2 route2 = this.route;
            int index = this.index;
            // Each option row gets its own listener carrying this callback, the link list, route
            // and index, so the choice made in the sheet still reaches the same owner and item.
            MultiActionClickListener2 vlcClickListener = new MultiActionClickListener2(index, 9, streamDialog, route2, this, links);
            controlButtonsContainer.setOnClickListener(vlcClickListener);
            MediaItem2 route4 = this.route;
            int index2 = this.index;
            StreamChoiceListener2 optionsClickListener = new StreamChoiceListener2(this, links, route4, index2, streamDialog, 14);
            optionsContainer.setOnClickListener(optionsClickListener);
            MediaItem2 route5 = this.route;
            int index3 = this.index;
            ListItemClickListener listItemClickListener = new ListItemClickListener(this, links, route5, index3, streamDialog);
            addToLibraryContainer.setOnClickListener(listItemClickListener);
            MediaItem2 route6 = this.route;
            int index5 = this.index;
            AnimeDetails type = this.type;
            EasyplexPlayerClickListener easyplexClickListener = new EasyplexPlayerClickListener(this, route6, index5, type, links, streamDialog);
            openByDefaultContainer.setOnClickListener(easyplexClickListener);
            streamDialog.show();
            streamDialog.getWindow().setAttributes(computeParams);
            com.applovin.impl.sdk.c.f_2.h(streamDialog, 22, streamDialog.findViewById(R.id.bt_close), computeParams);
        } else {
            int streamIndex = this.index;
            AnimeDetails animeDetails = this.type;
            String link = links.get(0).url;
            // Plays the first link locally with this callback's index and type.
            ConstantsHolder.AdErrorTag.playStream(playerOptionObserver.adErrorTag, route, streamIndex, animeDetails, link);
        }
    }
}
