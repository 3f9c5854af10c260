/*
 * Responds to a pick in the list of links for a series episode, where which is the picked position
 * in episodes. A connected cast session takes precedence and gets the link through the holder's
 * queue popup; otherwise the player choice mode decides between a bottom dialog of four player
 * options and immediate playback in the built-in player. Every option in that dialog receives the
 * same position and dialog, so each one can act on the picked link and close the dialog.
 */
package ads.callbacks;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.ui.dialogs.ListItemClickListener;
import app.ui.dialogs.MultiActionClickListener2;
import app.ui.dialogs.StreamChoiceListener2;
import com.weltefen.am.R;
import com.weltefen.am.ui.seriedetails.SerieDetailsActivity;
import com.weltefen.am.ui.seriedetails.SerieDetailsCallbackHolder;
import com.weltefen.am.ui.seriedetails.SourceResultCallback;
import com.google.android.gms.cast.framework.Session;

import java.util.ArrayList;

import responses.CommentsResponse;
import links.LinkItem;
import media.AnimeDetails;
import media.MediaItem2;

/**
 * Series stream choice dialog listener: casts the chosen link when a cast session is connected,
 * otherwise shows the player picker or starts playback directly.
 */
public final class SeriesStreamChoiceListener implements DialogInterface.OnClickListener {

    public final SourceResultCallback presenter;
    public final CommentsResponse streamLink;
    public final ArrayList episodes;
    public final AnimeDetails episodeRef;
    public final MediaItem2 seriesRef;

    public SeriesStreamChoiceListener(
            SourceResultCallback presenter,
            CommentsResponse streamLink,
            ArrayList episodes,
            AnimeDetails episodeRef,
            MediaItem2 seriesRef) {
        this.presenter = presenter;
        this.streamLink = streamLink;
        this.episodes = episodes;
        this.episodeRef = episodeRef;
        this.seriesRef = seriesRef;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SourceResultCallback presenter = this.presenter;
        CommentsResponse streamLink = this.streamLink;
        ArrayList episodes = this.episodes;
        AnimeDetails episodeRef = this.episodeRef;
        MediaItem2 seriesRef = this.seriesRef;
        SerieDetailsCallbackHolder holder = presenter.holder;
        Session session = holder.activity.castSession;
        // castSession can be null, and a session that exists but is not connected is treated the
        // same as none.
        if (session != null && session.isConnected()) {
            holder.showQueuePopup(streamLink, ((LinkItem) episodes.get(which)).url);
        } else {
            SerieDetailsActivity activity = holder.activity;
            // Mode 1 lets the user pick a player; any other value plays the picked link at once.
            if (activity.preferenceManager.getSettings().getPlayerChoiceMode() == 1) {
                Dialog dialog2 = new Dialog(activity);
                // Feature 1 is Window.FEATURE_NO_TITLE, which has to be requested before
                // setContentView.
                dialog2.requestWindowFeature(1);
                dialog2.setContentView(R.layout.dialog_bottom_stream);
                // Not cancelable, so back presses and outside taps leave the dialog open.
                dialog2.setCancelable(false);
                WindowManager.LayoutParams layoutParams = com.amazon.device.ads.s_2.e(0, dialog2.getWindow());
                androidx.fragment.app.a_2.i(dialog2, layoutParams);
                // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet fills the
                // window from the bottom edge.
                layoutParams.gravity = 80;
                layoutParams.width = -1;
                layoutParams.height = -1;
                LinearLayout webCast = dialog2.findViewById(R.id.webCast);
                LinearLayout vlcPlayerL = dialog2.findViewById(R.id.vlc);
                LinearLayout mxPlayerL = dialog2.findViewById(R.id.mxPlayer);
                LinearLayout easyPlexPlayerL = dialog2.findViewById(R.id.easyplexPlayer);
                webCast.setOnClickListener(new MultiActionClickListener2(presenter, streamLink, episodes, which, dialog2));
                vlcPlayerL.setOnClickListener(new StreamChoiceListener2(presenter, episodes, which, episodeRef, dialog2, 13));
                mxPlayerL.setOnClickListener(new ListItemClickListener(presenter, episodes, which, episodeRef, dialog2, 13));
                // The built-in player option is SeriesSourceClickListener, the only option here
                // that also gets episodeRef and seriesRef.
                easyPlexPlayerL.setOnClickListener(new SeriesSourceClickListener(presenter, episodes, which, episodeRef, streamLink, seriesRef, dialog2));
                dialog2.show();
                dialog2.getWindow().setAttributes(layoutParams);
                com.applovin.impl.sdk.c.f_2.h(dialog2, 21, dialog2.findViewById(R.id.bt_close), layoutParams);
            } else {
                // Direct playback passes the picked link together with the episode, the stream
                // response and the series item.
                activity.playEpisodeWithLink(activity, ((LinkItem) episodes.get(which)).url, episodeRef, streamLink, seriesRef);
            }
        }
    }
}
