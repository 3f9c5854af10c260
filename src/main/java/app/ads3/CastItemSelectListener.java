/*
 * Handles a tap on a row from a list of LinkItem objects and decides where that row's url goes. A
 * connected cast session receives it through castStream. Otherwise, a config player choice of 1
 * opens a bottom dialog whose four rows each get a listener carrying the same callback, items,
 * position, media and index. Any other choice plays the url directly through playStream. The
 * owning AdErrorTag is reached through callback.owner.outer.
 */
package app.ads3;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import helpers.CastHelper;
import links.LinkItem;
import media.AnimeDetails;
import app.player.listeners.OptionClickListener;
import app.ui.dialogs.VlcStreamClickListener;
import app.ui.list.StringListAdapter;

import com.weltefen.am.R;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;
import media.MediaItem2;

public final class CastItemSelectListener implements StringListAdapter.OnItemClickListener {
    public final CastSessionCallback callback;
    public final CastSession castSession;
    public final ArrayList items;
    public final MediaItem2 media;
    public final int index;
    public final AnimeDetails anime;

    public CastItemSelectListener(CastSessionCallback callback, CastSession castSession, ArrayList items, MediaItem2 media, int index, AnimeDetails anime)
    {
        super();
        this.callback = callback;
        this.castSession = castSession;
        this.items = items;
        this.media = media;
        this.index = index;
        this.anime = anime;
    }

    @Override
    public void onItemClick(int position)
    {
        ConstantsHolder.AdErrorTag owner = callback.owner.outer;
        // A null session and a session that exists but is not connected both fall through to local
        // playback.
        if(castSession != null && castSession.isConnected())
        {
            ConstantsHolder.AdErrorTag.castStream(owner, castSession, ((LinkItem)items.get(position)).url, media);
        }
        else
        {
            // For example, with playerChoice 2 no dialog is built, and playStream receives
            // items.get(position).url at once.
            if(owner.owner.settings.getConfig().getPlayerChoice() == 1)
            {
                Dialog dialog = new Dialog(owner.owner.context);
                WindowManager.LayoutParams layoutParams_wmlp = com.amazon.device.ads.s_2.e(0,
                        CastHelper.createView(dialog, 1, R.layout.dialog_bottom_stream, false));
                androidx.fragment.app.a_2.i(dialog, layoutParams_wmlp);
                // Gravity 80 is Gravity.BOTTOM, and -1 for width and height is MATCH_PARENT, so
                // the dialog sits at the bottom and fills the window.
                layoutParams_wmlp.gravity = 80;
                layoutParams_wmlp.width = -1;
                layoutParams_wmlp.height = -1;
                LinearLayout li_vlc = dialog.findViewById(R.id.vlc);
                LinearLayout li_mx = dialog.findViewById(R.id.mxPlayer);
                LinearLayout li_app = dialog.findViewById(R.id.easyplexPlayer);
                LinearLayout li_web = dialog.findViewById(R.id.webCast);
                li_vlc.setOnClickListener(new VlcStreamClickListener(callback, items, position, media, index, dialog, 2));
                li_mx.setOnClickListener(new OptionClickListener(callback, items, position, media, index, dialog));
                li_web.setOnClickListener(new MoviesObserver(callback, items, position, media, index, dialog));
                // Only the easyplexPlayer row's listener also receives anime, and it takes its
                // arguments in a different order from the other three.
                li_app.setOnClickListener(new LatestObserver(callback, media, index, anime, items, position, dialog));

                dialog.show();
                dialog.getWindow().setAttributes(layoutParams_wmlp);
                View button = dialog.findViewById(R.id.bt_close);
                com.applovin.exoplayer2.h.b0_2.h(dialog, 28, button, layoutParams_wmlp);
            }
            else
            {
                ConstantsHolder.AdErrorTag.playStream(owner, media, index, anime, ((LinkItem)items.get(position)).url);
            }
        }
    }
}
