/*
 * Receives the links resolved for a history episode's server and decides how they are played. It
 * first dismisses the owner's progress dialog. It then takes one of three paths: a quality picker
 * whose rows feed QualityItemClickListener, a bottom sheet with one listener per player button, or
 * playing the first link directly. The entry, reply, details and position given at construction
 * are handed on unchanged to whichever listener or stream start follows. onError dismisses the
 * same progress dialog and shows a short toast.
 */
package app.ads3;


import app.ui.dialogs.DismissDialogListener;
import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.v0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import helpers.CastHelper;
import links.LinkItem;
import app.listeners.DialogActionClickListener;
import app.dialog.LoadingDialog;
import media.AnimeDetails;
import responses.CommentsResponse;
import app.ui.dialogs.ActionClickListener;
import dialogs.DialogCloseClickListener;
import app.ui.dialogs.VlcLinkClickListener;
import app.ui.list.StringListAdapter;

import com.weltefen.am.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class QualityOptionsCallback implements LoadingDialog.OptionHolder
{

    /**
     * The chain back to the continue-watching row: entry.outer is the row whose owner supplies the
     * context, settings and progress dialog used throughout.
     */
    public final ConstantsHolder.AdErrorTag.Entry entry;
    public final CommentsResponse comments;
    public final AnimeDetails anime;
    public final int position;

    @Override
    public void onSuccess(ArrayList<LinkItem> items, boolean play)
    {
        // An IllegalArgumentException from dismiss is swallowed, so a dialog whose window is no
        // longer attached does not stop the links from being handled.
        try
        {
            Dialog dialog = entry.outer.owner.progressDialog;
            if( dialog != null )
            {
                dialog.dismiss();
            }
        } catch (IllegalArgumentException e)
        {
        }
        // When play is true the user picks a quality; when it is false the player-choice path runs
        // instead.
        if(play) {
            if(items != null && !items.isEmpty())
            {
                // Labels are collected first, index for index with items; for example, links of
                // 360p, 720p and 1080p give a three-entry array in that order.
                int size = items.size();
                String[] qualities = new String[size];
                for (int i = 0; i < items.size(); i++) {
                    qualities[i] = items.get(i).quality;
                }
                Dialog dialog = new Dialog(entry.outer.owner.context);
                RecyclerView recyclerView = (RecyclerView) com.applovin.exoplayer2.h.b0_2.b(0,
                        android.support.v4.media.session.e_2.f(dialog, R.layout.custom_dialog_quality, false), dialog,
                        R.id.recyclerView);
                recyclerView.setLayoutManager(new LinearLayoutManager(entry.outer.owner.context));

                ArrayList<String> list = new ArrayList<>(size);
                for (int i = 0; i < size; ) {
                    String quality = qualities[i];
                    // adds the quality to the list and returns the next index
                    i = v0_2.b(quality, list, quality, i, 1);
                }
                // The adapter is given a read-only view of the labels, so it cannot change the
                // order that the click listener relies on.
                List<String> l = Collections.unmodifiableList(list);
                StringListAdapter adapter = new StringListAdapter(l);
                recyclerView.setAdapter(adapter);
                View close = dialog.findViewById(R.id.bt_close);
                close.setOnClickListener(new DialogCloseClickListener(dialog, 17));

                // The listener receives the full items list, so a tapped row index maps back to
                // its LinkItem.
                adapter.listener = new QualityItemClickListener(this, items, comments, anime, position);

                dialog.show();
            }
            else
            {
                // A null or empty link list only produces a toast, and no picker is opened.
                Toast.makeText(entry.outer.owner.context , "NULL", Toast.LENGTH_SHORT).show();
            }
        }
        else
        {
            String link;
            // When the player choice is 1, the bottom sheet of players opens; any other value
            // plays the first link straight away.
            if(entry.outer.owner.settings.getConfig().getPlayerChoice() == 1)
            {
                Dialog dialog = new Dialog(entry.outer.owner.context);
                WindowManager.LayoutParams layoutParams_wmlp = com.amazon.device.ads.s_2.e(0,
                        CastHelper.createView(dialog, 1, R.layout.dialog_bottom_stream, false));
                androidx.fragment.app.a_2.i(dialog, layoutParams_wmlp);
                // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet is anchored at the
                // bottom and fills the screen.
                layoutParams_wmlp.gravity = 80;
                layoutParams_wmlp.width = -1;
                layoutParams_wmlp.height = -1;
                LinearLayout vlc = dialog.findViewById(R.id.vlc);
                LinearLayout mx = dialog.findViewById(R.id.mxPlayer);
                LinearLayout app = dialog.findViewById(R.id.easyplexPlayer);
                LinearLayout web = dialog.findViewById(R.id.webCast);
                // All four buttons receive the same items and reply along with this dialog, so
                // whichever player is chosen works from the full link list.
                vlc.setOnClickListener(new VlcLinkClickListener(this, items, comments, dialog, 6));
                mx.setOnClickListener(new DialogActionClickListener(this, items, comments, dialog, 8));
                web.setOnClickListener(new ActionClickListener(this, items, comments, dialog, 7));
                app.setOnClickListener(new DialogPlayClickListener(this, comments, anime, position, items, dialog));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams_wmlp);
                View close = dialog.findViewById(R.id.bt_close);
                close.setOnClickListener(new DismissDialogListener(dialog, 18));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams_wmlp);
            }
            else
            {
                // Without the sheet, only the first resolved link is used, so this path expects at
                // least one item.
                link = items.get(0).url;
                ConstantsHolder.AdErrorTag.startStream(entry.outer, comments, anime, position, link);
            }
        }
    }

    @Override
    public void onError() {
        entry.outer.owner.progressDialog.dismiss();
        Toast.makeText(entry.outer.owner.context , "قم بتجربة سيرفر أخر", Toast.LENGTH_SHORT).show();
    }

    /**
     * i is the episode's position in the row and is kept as position for every later stream start.
     */
    public QualityOptionsCallback(ConstantsHolder.AdErrorTag.Entry entry, CommentsResponse comments, AnimeDetails anime, int i) {
        super();
        this.entry = entry;
        this.comments = comments;
        this.anime = anime;
        this.position = i;
    }
}
