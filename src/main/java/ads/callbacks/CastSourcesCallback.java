/*
 * Receives the result of resolving links for one source of an episode's stream group and turns it
 * into playback. onError closes the shared loading dialog and shows a toast. onSuccess closes it,
 * then either plays the first link or, when a quality choice is asked for, lists the link labels
 * so the user can pick one. Direct play casts when the stored session is connected, shows a bottom
 * sheet of player choices when external player mode is 1, and otherwise calls launchPlayer. This
 * callback passes itself to the player and quality listeners.
 */
package ads.callbacks;

import ads.callbacks.AdManager.EpisodeViewHolder;

import android.app.Dialog;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import helpers.CastHelper;
import app.equality.DismissDialogListener;
import links.LinkItem;
import app.listeners.DialogActionClickListener;
import app.dialog.LoadingDialog;
import app.player.callbacks.QualityPickListener;
import streams.StreamGroup;
import streams.StreamSource;
import app.ui.dialogs.AdChoiceClickListener;
import app.ui.dialogs.DialogDismissListener3;
import app.ui.dialogs.PlayerChoiceClickListener;
import app.ui.dialogs.StreamChoiceListener2;
import app.ui.list.StringListAdapter;

import com.weltefen.am.R;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CastSourcesCallback implements LoadingDialog.OptionHolder {
    public final StreamGroup adItem;
    public final EpisodeViewHolder owner;
    /**
     * The owner's enclosing adapter, captured once at construction.
     */
    public final AdManager adapter;
    // The adapter, as the source pickers call it.
    public final AdManager listener;
    /**
     * Position of the chosen source in the group's source list; launchPlayer uses it to pick that
     * source.
     */
    public final int index;
    /**
     * Captured when the callback is built and may be null; whether it is connected is checked only
     * when links arrive.
     */
    public final CastSession session;

    @Override // app.dialog.LoadingDialog.OptionHolder
    public final void onError() {
        // An IllegalArgumentException from dismiss is swallowed, so the toast is still shown.
        try {
            this.owner.seasonsAdapter.loadingDialog.dismiss();
        } catch (IllegalArgumentException ignored) {
        }
        Toast.makeText(this.owner.seasonsAdapter.context, "جرب سيرفر اخر", 0).show();
    }

    @Override // app.dialog.LoadingDialog.OptionHolder
    public final void onSuccess(ArrayList<LinkItem> arrayList, boolean pickQuality) {
        try {
            Dialog dialog = this.owner.seasonsAdapter.loadingDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (IllegalArgumentException ignored) {
        }
        // Without a quality choice only the first link is used. The emptiness check below covers
        // the quality path alone, so an empty list makes get(0) throw here.
        if (!pickQuality) {
            CastSession castSession = this.session;
            // When the stored session is connected, casting takes priority over both local
            // playback modes.
            if (castSession != null && castSession.isConnected()) {
                this.owner.showCastPopup(this.adItem, castSession, arrayList.get(0).url);
                return;
            }
            // Any mode other than 1 goes straight to launchPlayer with the source at index and the
            // first link's url.
            if (this.owner.seasonsAdapter.adSettings.getSettings().getExternalPlayerMode() != 1) {
                EpisodeViewHolder episodeViewHolder = this.owner;
                StreamGroup streamGroup = this.adItem;
                List<StreamSource> sources = streamGroup.getSources();
                int i = this.index;
                episodeViewHolder.launchPlayer(i, streamGroup, sources.get(i), arrayList.get(0).url);
                return;
            }
            Dialog dialog2 = new Dialog(this.owner.seasonsAdapter.context);
            WindowManager.LayoutParams layoutParams = com.amazon.device.ads.s_2.e(0,
                    CastHelper.prepareDialog(dialog2, 1, R.layout.dialog_bottom_stream, false));
            androidx.fragment.app.a_2.i(dialog2, layoutParams);
            // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the player sheet fills the
            // window from the bottom.
            layoutParams.gravity = 80;
            layoutParams.width = -1;
            layoutParams.height = -1;
            LinearLayout linearLayout = (LinearLayout) dialog2.findViewById(R.id.vlc);
            LinearLayout linearLayout2 = (LinearLayout) dialog2.findViewById(R.id.mxPlayer);
            LinearLayout linearLayout3 = (LinearLayout) dialog2.findViewById(R.id.easyplexPlayer);
            LinearLayout linearLayout4 = (LinearLayout) dialog2.findViewById(R.id.webCast);
            // Each of the four player options receives this callback, the resolved links and the
            // dialog.
            linearLayout.setOnClickListener(new AdChoiceClickListener(this, arrayList, this.adItem, dialog2, 7));
            linearLayout2.setOnClickListener(new PlayerChoiceClickListener(this, arrayList, this.adItem, dialog2, 5));
            linearLayout4.setOnClickListener(new DialogActionClickListener(this, arrayList, this.adItem, dialog2, 3));
            linearLayout3.setOnClickListener(new StreamChoiceListener2(this.index, dialog2, this.adItem, this, arrayList));
            dialog2.show();
            dialog2.getWindow().setAttributes(layoutParams);
            dialog2.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(dialog2, 14));
            dialog2.show();
            dialog2.getWindow().setAttributes(layoutParams);
            return;
        }
        // On the quality path, a null or empty list shows a short toast and stops.
        if (arrayList == null || arrayList.isEmpty()) {
            Toast.makeText(this.owner.seasonsAdapter.context, "NULL", 0).show();
            return;
        }
        int size = arrayList.size();
        // Labels are copied in list order, so row k in the dialog matches link k.
        String[] strArr = new String[size];
        for (int i2 = 0; i2 < arrayList.size(); i2++) {
            strArr[i2] = arrayList.get(i2).label;
        }
        Dialog dialog3 = new Dialog(this.owner.seasonsAdapter.context);
        RecyclerView recyclerView = (RecyclerView) com.applovin.exoplayer2.h.b0_2.b(0,
                android.support.v4.media.session.e_2.f(dialog3, R.layout.custom_dialog_quality, false), dialog3,
                R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.owner.seasonsAdapter.context));
        ArrayList arrayList2 = new ArrayList(size);
        // Collects the quality labels shown in the list
        String str;
        for (int i3 = 0; i3 < size; i3 = androidx.appcompat.widget.v0_2.b(str, arrayList2, str, i3, 1)) {
            str = strArr[i3];
        }
        List list = Collections.unmodifiableList(arrayList2);
        StringListAdapter stringListAdapter = new StringListAdapter(list);
        recyclerView.setAdapter(stringListAdapter);
        dialog3.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener3(dialog3, 22));
        // A tapped row's position is given to QualityPickListener together with index, the group,
        // the full link list and this callback.
        stringListAdapter.onItemClickListener = new QualityPickListener(this.index, dialog3, this.adItem, this, arrayList);
        dialog3.show();
    }

    /**
     * castSession may be null, in which case links are never cast.
     */
    public CastSourcesCallback(int i, StreamGroup streamGroup, EpisodeViewHolder episodeViewHolder, CastSession castSession) {
        this.adapter = episodeViewHolder.this$0;
        this.listener = this.adapter;
        this.owner = episodeViewHolder;
        this.adItem = streamGroup;
        this.index = i;
        this.session = castSession;
    }
}
