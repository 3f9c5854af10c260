/*
 * Handles a tap on a quality entry: the tapped index selects a LinkItem from the list. When the
 * saved player type is anything other than 1, that link plays at once through
 * AdErrorTag.playVideo. When it is 1, a bottom dialog offers four player choices, and each choice
 * gets its own listener built from the same list, tapped index and source info. The owner,
 * sourceInfo, video and position given at construction are shared by every tap.
 */
package app.ads3;

import app.ads3.ConstantsHolder.AdErrorTag;

import android.app.Dialog;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.listeners.PlayerClickListener;
import app.ui.dialogs.CloseDialogListener;
import app.ui.dialogs.ListItemClickListener2;
import app.ui.dialogs.ServerPlayerClickListener;
import app.ui.list.StringListAdapter;

import com.weltefen.am.R;

import java.util.ArrayList;

import helpers.CastHelper;
import links.LinkItem;
import media.AnimeDetails;
import responses.CommentsResponse;

public final class QualityPickerListener implements StringListAdapter.OnItemClickListener {
    public final ArrayList<LinkItem> list;
    public final CommentsResponse sourceInfo;
    public final PlayerOwner owner;
    public final AnimeDetails video;
    public final int position;

    /**
     * The list arrives as a raw ArrayList and is stored as ArrayList<LinkItem>. Its elements are
     * therefore only checked when a link is read, and a non-LinkItem element fails there with
     * ClassCastException.
     */
    public QualityPickerListener(PlayerOwner owner, ArrayList arrayList, CommentsResponse sourceInfo, AnimeDetails animeDetails, int i) {
        this.owner = owner;
        this.list = arrayList;
        this.sourceInfo = sourceInfo;
        this.video = animeDetails;
        this.position = i;
    }

    @Override
    public final void onItemClick(int i) {
        AdErrorTag adErrorTag = this.owner.observer.adErrorTag;
        int playerType = adErrorTag.constants.settings.getPrefs().getPlayerType();
        // Only player type 1 leads to the player-choice dialog. For example, type 0 or 2 plays
        // list.get(i).url straight away and returns.
        if (playerType != 1) {
            AdErrorTag.playVideo(adErrorTag, this.sourceInfo, this.video, this.position, ((LinkItem) this.list.get(i)).url);
            return;
        }
        Dialog dialog = new Dialog(adErrorTag.constants.context);
        WindowManager.LayoutParams createLayoutParams = com.amazon.device.ads.s_2.e(0, CastHelper.inflateDialogView(dialog, 1, R.layout.dialog_bottom_stream, false));
        androidx.fragment.app.a_2.i(dialog, createLayoutParams);
        // Gravity 80 is Gravity.BOTTOM, and -1 for width and height is MATCH_PARENT, so the window
        // is anchored at the bottom and fills the screen.
        createLayoutParams.gravity = 80;
        createLayoutParams.width = -1;
        createLayoutParams.height = -1;
        LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
        LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
        LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
        LinearLayout linearLayout4 = (LinearLayout) dialog.findViewById(R.id.webCast);
        linearLayout.setOnClickListener(new ListItemClickListener2(i, 12, dialog, this.owner, this.sourceInfo, this.list));
        linearLayout2.setOnClickListener(new PlayerClickListener(this.owner, this.list, i, this.sourceInfo, dialog, 11));
        linearLayout4.setOnClickListener(new ServerPlayerClickListener(this.owner, this.list, i, this.sourceInfo, dialog, 10));
        // The Easyplex choice receives this.position as the play index and the tapped i as the
        // list position, matching the argument order of HideDialogPlayListener's constructor.
        linearLayout3.setOnClickListener(new HideDialogPlayListener(this.owner, this.sourceInfo, this.video, this.position, this.list, i, dialog));
        dialog.show();
        // Edits to createLayoutParams reach the window only through setAttributes, which here runs
        // after the dialog is shown.
        dialog.getWindow().setAttributes(createLayoutParams);
        dialog.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogListener(dialog, 17));
        dialog.show();
        dialog.getWindow().setAttributes(createLayoutParams);
    }
}
