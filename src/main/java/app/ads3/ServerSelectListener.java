/*
 * Receives the result of resolving a server link and turns it into playback. When play is true, it
 * lists each LinkItem's quality in a dialog and leaves the choice to QualitySelectHandler. When
 * play is false, it opens the bottom player-picker dialog if the config player choice is 1, and
 * otherwise streams the first link straight away. Both outcomes and onError start by dismissing
 * the shared progress dialog, so that dialog must already exist when the loader reports back.
 */
package app.ads3;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.v0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads2.QualitySelectHandler;
import helpers.CastHelper;
import app.equality.VlcPlayerChoiceListener;
import links.LinkItem;
import app.listeners.CommentActionClickListener;
import app.listeners.MxLinkClickListener;
import app.dialog.LoadingDialog;
import responses.CommentsResponse;
import app.ui.dialogs.ServerClickListener;
import app.callbacks.DialogDismissHandler;
import app.ui.list.StringListAdapter;

import com.weltefen.am.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ServerSelectListener implements LoadingDialog.OptionHolder
{
    public final ConstantsHolder.AdErrorTag.Entry entry;
    /**
     * owner and entry hold the same Entry, since both are set from the one constructor argument.
     */
    public final ConstantsHolder.AdErrorTag.Entry owner;
    // The row's link observer (DialogActionClickListener kind 8 opens the link from it).
    public final ConstantsHolder.AdErrorTag.PlayerLinkObserver observer;
    /**
     * These comments are passed unchanged to every downstream listener and to startStream.
     */
    public final CommentsResponse comments;
    @Override
    public void onSuccess(ArrayList<LinkItem> items, boolean play)
    {
        entry.outer.owner.progressDialog.dismiss();
        if(play)
        {
            // A null or empty list while play is true shows a short "NULL" toast and opens no
            // dialog.
            if(items != null && !items.isEmpty())
            {
                int size = items.size();
                String[] qualities = new String[size];
                // The qualities keep the order of items. For example, three items with 1080p, 720p
                // and 480p give {"1080p","720p","480p"}, so list row i corresponds to
                // items.get(i).
                for (int i = 0; i < items.size(); i++) {
                    qualities[i] = items.get(i).quality;
                }
                Dialog dialog = new Dialog(entry.outer.owner.context);
                RecyclerView recyclerView = (RecyclerView) com.applovin.exoplayer2.h.b0_2.b(0,
                        android.support.v4.media.session.e_2.f(dialog, R.layout.custom_dialog_quality, false), dialog,
                        R.id.recyclerView);
                recyclerView.setLayoutManager(new LinearLayoutManager(entry.outer.owner.context));

                ArrayList<String> list = new ArrayList<>(size);
                for(int i = 0; i<size; )
                {
                    String quality = qualities[i];
                    // adds the quality to the list and returns the next index
                    i = v0_2.b(quality, list, quality, i, 1);
                }
                // The adapter receives a read-only view of the quality names.
                List<String> l = Collections.unmodifiableList(list);
                StringListAdapter adapter = new StringListAdapter(l);
                recyclerView.setAdapter(adapter);
                View close = dialog.findViewById(R.id.bt_close);
                close.setOnClickListener(new DialogDismissHandler(dialog, 17));

                // The quality handler receives this listener together with the full items list,
                // the comments and the entry's anime.
                adapter.listener = new QualitySelectHandler(this, items, comments, entry.anime);

                dialog.show();
            }
            else
            {
                Toast.makeText(entry.outer.owner.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        }
        else
        {
            String link;
            // A player choice of 1 lets the user pick a player. Any other value skips the dialog
            // and plays immediately.
            if(entry.outer.owner.settings.getConfig().getPlayerChoice() == 1)
            {
                Dialog dialog = new Dialog(entry.outer.owner.context);
                WindowManager.LayoutParams layoutParams_wmlp = com.amazon.device.ads.s_2.e(0,
                        CastHelper.createView(dialog, 1, R.layout.dialog_bottom_stream, false));
                androidx.fragment.app.a_2.i(dialog, layoutParams_wmlp);
                // Gravity 80 (bottom) with -1 (MATCH_PARENT) width and height, as in the other
                // player pickers.
                layoutParams_wmlp.gravity = 80;
                layoutParams_wmlp.width = -1;
                layoutParams_wmlp.height = -1;
                LinearLayout vlc = dialog.findViewById(R.id.vlc);
                LinearLayout mx = dialog.findViewById(R.id.mxPlayer);
                LinearLayout app = dialog.findViewById(R.id.easyplexPlayer);
                LinearLayout web = dialog.findViewById(R.id.webCast);
                // The trailing ints differ by row: 6 for VLC, 5 for MX and web, and 3 for the app
                // row. Only the app row also gets the entry's anime.
                vlc.setOnClickListener(new CommentActionClickListener(this, items, comments, dialog, 6));
                mx.setOnClickListener(new MxLinkClickListener(this, items, comments, dialog, 5));
                web.setOnClickListener(new ServerClickListener(this, items, comments, dialog, 5));
                app.setOnClickListener(new VlcPlayerChoiceListener(this, comments, entry.anime, items, dialog, 3));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams_wmlp);
                View close = dialog.findViewById(R.id.bt_close);
                v0_2.l(dialog, 28, close, layoutParams_wmlp);
            }
            else
            {
                // Only the first LinkItem is played, and index 0 is passed to startStream along
                // with its url.
                link = items.get(0).url;
                ConstantsHolder.AdErrorTag.startStream(entry.outer, comments, entry.anime, 0, link);
            }
        }
    }

    @Override
    public void onError() {
        entry.outer.owner.progressDialog.dismiss();
        // Any resolve failure closes the progress dialog and shows a short toast; no other server
        // is tried automatically.
        Toast.makeText(entry.outer.owner.context, "قم بتجربة سيرفر أخر", Toast.LENGTH_SHORT).show();
    }

    public ServerSelectListener(ConstantsHolder.AdErrorTag.Entry entry, CommentsResponse comments) {
        super();
        this.entry = entry;
        this.owner = entry;
        // A new PlayerLinkObserver bound to the entry's outer AdErrorTag is created for each
        // listener instance.
        this.observer = entry.outer.new PlayerLinkObserver();
        this.comments = comments;
    }
}
