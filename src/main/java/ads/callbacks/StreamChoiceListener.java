/*
 * Responds to a pick in the list of episode links, where which is the picked position in episodes.
 * A connected cast session takes precedence and gets the link through the holder's queue popup;
 * otherwise the player choice mode decides between a bottom dialog of four player options and
 * immediate playback in the built-in player. It follows SeriesStreamChoiceListener step for step
 * but takes a QualityResultCallback and wires different option listeners plus a close button.
 */
package ads.callbacks;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.listeners.PlayerClickListener;
import app.ui.dialogs.DismissDialogListener;
import app.ui.dialogs.ListItemClickListener2;
import app.ui.dialogs.ServerPlayerClickListener;
import com.weltefen.am.R;
import com.weltefen.am.ui.seriedetails.QualityResultCallback;
import com.weltefen.am.ui.seriedetails.SerieDetailsActivity;
import com.weltefen.am.ui.seriedetails.SerieDetailsCallbackHolder;
import com.google.android.gms.cast.framework.Session;

import java.util.ArrayList;

import responses.CommentsResponse;
import links.LinkItem;
import media.AnimeDetails;
import media.MediaItem2;

/**
 * Handles the choice of an episode link: casts it when a cast session is connected,
 * otherwise shows the player picker or starts playback directly.
 */
public final class StreamChoiceListener implements DialogInterface.OnClickListener {

    /**
     * Its holder supplies both the activity used for playback and the queue popup used for
     * casting.
     */
    public final QualityResultCallback presenter;
    public final CommentsResponse streamLink;
    public final ArrayList episodes;
    public final AnimeDetails episodeRef;
    public final MediaItem2 seriesRef;

    public StreamChoiceListener(
            QualityResultCallback presenter,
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
        QualityResultCallback presenter = this.presenter;
        CommentsResponse streamLink = this.streamLink;
        ArrayList episodes = this.episodes;
        AnimeDetails episodeRef = this.episodeRef;
        MediaItem2 seriesRef = this.seriesRef;
        SerieDetailsCallbackHolder holder = presenter.holder;
        Session session = holder.activity.castSession;
        // castSession can be null, and a session that exists but is not connected falls through to
        // local playback.
        if (session != null && session.isConnected()) {
            holder.showQueuePopup(streamLink, ((LinkItem) episodes.get(which)).url);
        } else {
            SerieDetailsActivity activity = holder.activity;
            // Mode 1 lets the user pick a player; any other value plays the picked link at once.
            if (activity.preferenceManager.getSettings().getPlayerChoiceMode() == 1) {
                Dialog dialog2 = new Dialog(activity);
                // Feature 1 is Window.FEATURE_NO_TITLE and must be requested before
                // setContentView; the dialog is also made non-cancelable, so back presses leave it
                // open.
                dialog2.requestWindowFeature(1);
                dialog2.setContentView(R.layout.dialog_bottom_stream);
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
                // Three options get presenter, streamLink, episodes, the picked position and this
                // dialog, with their numeric codes passed as they stand; only the built-in option,
                // EpisodeSourceClickListener, also gets episodeRef and seriesRef.
                webCast.setOnClickListener(new ListItemClickListener2(which, 8, dialog2, presenter, streamLink, episodes));
                vlcPlayerL.setOnClickListener(new PlayerClickListener(which, 6, dialog2, presenter, streamLink, episodes));
                mxPlayerL.setOnClickListener(new ServerPlayerClickListener(presenter, streamLink, episodes, which, dialog2));
                easyPlexPlayerL.setOnClickListener(new EpisodeSourceClickListener(presenter, episodes, which, episodeRef, streamLink, seriesRef, dialog2));
                dialog2.show();
                dialog2.getWindow().setAttributes(layoutParams);
                // The close button goes through DismissDialogListener with this same dialog.
                dialog2.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(dialog2, 13));
                dialog2.show();
                dialog2.getWindow().setAttributes(layoutParams);
            } else {
                // Direct playback passes the picked link together with the episode, the stream
                // response and the series item.
                activity.playEpisodeWithLink(activity, ((LinkItem) episodes.get(which)).url, episodeRef, streamLink, seriesRef);
            }
        }
    }
}
