/*
 * Handles the result of resolving stream links for a MediaItem2 without an index of its own,
 * unlike CastSessionCallback, and takes its details from the observer's type. Both outcomes close
 * the shared loading dialog. On success the links go to a quality picker when showDialog is true;
 * otherwise they go to a connected CastSession, a bottom sheet of player options when the player
 * type is 1, or straight to playStream. The picker's ItemSelectListener continues the same choice
 * after a row is tapped.
 */
package app.ads3;


import app.ui.dialogs.DismissDialogListener;
import android.app.Dialog;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.v0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import helpers.CastHelper;
import links.LinkItem;
import app.listeners.ItemClickListener3;
import app.ui.dialogs.ActionClickListener3;
import app.ui.dialogs.DialogCloseListener;
import app.ui.dialogs.PlayerOptionClickListener;
import app.ui.dialogs.ServerClickListener;
import app.ui.list.StringListAdapter;
import app.dialog.LoadingDialog;

import com.weltefen.am.R;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;
import java.util.Collections;
import media.MediaItem2;

public final class SessionResultCallback implements LoadingDialog.OptionHolder {

    public final ConstantsHolder.AdErrorTag.PlayerOptionObserver owner;

    public final CastSession session;

    public final MediaItem2 route;

    public SessionResultCallback(ConstantsHolder.AdErrorTag.PlayerOptionObserver observer, CastSession castSession, MediaItem2 mediaItem2) {
        this.owner = observer;
        this.session = castSession;
        this.route = mediaItem2;
    }

    @Override // app.dialog.LoadingDialog.OptionHolder
    public final void onError() {
        ConstantsHolder.AdErrorTag.PlayerOptionObserver observer = this.owner;
        // This dismiss assumes the loading dialog exists; onSuccess checks for null first.
        observer.adErrorTag.holder.loadingDialog.dismiss();
        Toast.makeText(observer.adErrorTag.holder.context, "قم بتجربة سيرفر أخر", 0).show();
    }

    @Override // app.dialog.LoadingDialog.OptionHolder
    public final void onSuccess(ArrayList<LinkItem> links, boolean showDialog) {
        // Closing may fail with IllegalArgumentException; it is caught so the links are still
        // delivered.
        try {
            Dialog dialog2 = this.owner.adErrorTag.holder.loadingDialog;
            if (dialog2 != null) {
                dialog2.dismiss();
            }
        } catch (IllegalArgumentException ex) {
        }
        if (showDialog) {
            // Null or empty links with showDialog true show a short NULL toast and nothing else.
            if (links == null || links.isEmpty()) {
                Toast.makeText(this.owner.adErrorTag.holder.context, "NULL", 0).show();
                return;
            }
            String[] strArr = new String[links.size()];
            for (int i = 0; i < links.size(); i++) {
                // Row order matches links, so the picked row index can be used directly on links.
                strArr[i] = links.get(i).quality;
            }
            Dialog dialog3 = new Dialog(this.owner.adErrorTag.holder.context);
            RecyclerView recyclerView = (RecyclerView) com.applovin.exoplayer2.h.b0_2.b(0, android.support.v4.media.session.e_2.f(dialog3, R.layout.custom_dialog_quality, false), dialog3, R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(this.owner.adErrorTag.holder.context));
            ArrayList arrayList = new ArrayList(strArr.length);
            String str2;
            // collect the quality names shown by the adapter
            for (int j = 0; j < strArr.length; j = v0_2.b(str2, arrayList, str2, j, 1)) {
                str2 = strArr[j];
            }
            StringListAdapter adapter = new StringListAdapter(Collections.unmodifiableList(arrayList));
            recyclerView.setAdapter(adapter);
            dialog3.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog3, 16));
            // The listener receives this callback along with the session, links, route and
            // owner.type, and resolves the tapped row index against links.
            adapter.listener = new ItemSelectListener(this, this.session, links, this.route, this.owner.type);
            dialog3.show();
            return;
        }
        // Casting wins whenever a connected session exists; without one, the configured player
        // type decides between the sheet and direct playback. The cast and direct branches read
        // links.get(0), so the list must not be empty here.
        if (this.session != null && this.session.isConnected()) {
            ConstantsHolder.AdErrorTag.castStream(this.owner.adErrorTag, this.session, links.get(0).url, this.route);
        } else if (this.owner.adErrorTag.holder.adSettings.getConfig().getPlayerType() == 1) {
            Dialog dialog4 = new Dialog(this.owner.adErrorTag.holder.context);
            WindowManager.LayoutParams params = com.amazon.device.ads.s_2.e(0, CastHelper.inflate(dialog4, 1, R.layout.dialog_bottom_stream, false));
            androidx.fragment.app.a_2.i(dialog4, params);
            // Gravity 80 is BOTTOM and -1 is MATCH_PARENT for both sizes, giving a full-size sheet
            // pinned to the bottom.
            params.gravity = 80;
            params.width = -1;
            params.height = -1;
            LinearLayout linearLayout = (LinearLayout) dialog4.findViewById(R.id.vlc);
            LinearLayout linearLayout2 = (LinearLayout) dialog4.findViewById(R.id.mxPlayer);
            LinearLayout linearLayout3 = (LinearLayout) dialog4.findViewById(R.id.easyplexPlayer);
            LinearLayout linearLayout4 = (LinearLayout) dialog4.findViewById(R.id.webCast);
            // Each of the four rows gets a listener holding this callback, the links and the
            // route; the easyplexPlayer row also gets owner.type.
            linearLayout.setOnClickListener(new ItemClickListener3(this, links, this.route, dialog4, 4));
            linearLayout2.setOnClickListener(new ServerClickListener(this, links, this.route, dialog4, 4));
            linearLayout4.setOnClickListener(new PlayerOptionClickListener(this, links, this.route, dialog4, 8));
            linearLayout3.setOnClickListener(new ActionClickListener3(this, this.route, this.owner.type, links, dialog4));
            dialog4.show();
            dialog4.getWindow().setAttributes(params);
            dialog4.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(dialog4, 15));
            dialog4.show();
            dialog4.getWindow().setAttributes(params);
        } else {
            // Direct playback uses position 0 and the first link's url.
            ConstantsHolder.AdErrorTag.playStream(this.owner.adErrorTag, this.route, 0, this.owner.type, links.get(0).url);
        }
    }
}
