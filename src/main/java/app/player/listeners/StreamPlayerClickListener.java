/*
 * Handles a choice from a list of links for an episode, where i is the index of the chosen
 * LinkItem and position selects one of the media's videos. A connected cast session takes
 * precedence, and the link is cast. When the player chooser setting is 1, a bottom dialog offers
 * four player buttons, each given the download handler, the links, i and the media. With any other
 * setting, playEpisode receives the chosen url together with the link of the selected video.
 */
package app.player.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.weltefen.am.R;
import com.google.android.gms.cast.framework.Session;
import dialogs.CloseClickListener;
import app.ui.dialogs.DialogButtonClickListener;
import dialogs.PlayerOptionClickListener;
import helpers.CastHelper;
import java.util.ArrayList;
import app.player.listeners.EpisodeLinksController.EpisodeLinksHandler;
import stream.VideoSource;
import links.LinkItem;
import media.MediaItem2;

public final class StreamPlayerClickListener implements DialogInterface.OnClickListener {
    public final EpisodeLinksHandler.EpisodeDownloadHandler owner;
    /**
     * Index into media.getVideos(), used for the direct playback and passed to two of the buttons;
     * the dialog index i chooses the link instead.
     */
    public final int position;;
    public final MediaItem2 query;
    public final ArrayList streams;
    /**
     * Handed only to the VLC button's ActionClickListener.
     */
    public final VideoSource item;

    public StreamPlayerClickListener(EpisodeLinksHandler.EpisodeDownloadHandler owner, MediaItem2 query, ArrayList streams, VideoSource item, int position) {
        this.owner = owner;
        this.query = query;
        this.streams = streams;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        final EpisodeLinksHandler.EpisodeDownloadHandler downloadHandler = this.owner;
        final MediaItem2 media = this.query;
        final ArrayList streamList = this.streams;
        final VideoSource video = this.item;
        final int videoIndex = this.position;
        EpisodeLinksHandler handler = downloadHandler.handler;
        final EpisodeLinksController controller = handler.controller;
        Session session = CastHelper.getCastSession(controller.context);
        if (session != null && session.isConnected()) {
            // Casting uses only the chosen link; the selected video is not involved.
            handler.castEpisode(media, ((LinkItem) streamList.get(i)).url);
            return;
        }
        int playerChooser = controller.settings.getSettings().getPlayerChooser();
        if (playerChooser == 1) {
            final Dialog dialog = new Dialog(controller.context);
            final Window window = CastHelper.prepareDialog(dialog, 1, R.layout.dialog_bottom_stream, false);
            WindowManager.LayoutParams params = com.amazon.device.ads.s_2.e(0, window);
            androidx.fragment.app.a_2.i(dialog, params);
            params.gravity = Gravity.BOTTOM;
            params.width = -1;
            params.height = -1;
            LinearLayout vlcButton = (LinearLayout) dialog.findViewById(R.id.vlc);
            final LinearLayout mxPlayerButton = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
            final LinearLayout easyplexButton = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
            final LinearLayout webCastButton = (LinearLayout) dialog.findViewById(R.id.webCast);
            // Mode 0 of ActionClickListener plays link i through playStreamLink with the media and
            // the video.
            vlcButton.setOnClickListener(new ActionClickListener(downloadHandler, streamList, i, media, video, dialog));
            mxPlayerButton.setOnClickListener(new DialogButtonClickListener(i, videoIndex, dialog, media, downloadHandler, streamList));
            webCastButton.setOnClickListener(new PlayerOptionClickListener(downloadHandler, streamList, i, media, videoIndex, dialog, 1));
            // This constructor selects OptionClickListener mode 0; position receives i (the link)
            // and index receives videoIndex (the video), which is how that mode reads them.
            easyplexButton.setOnClickListener(new OptionClickListener(i, videoIndex, dialog, media, downloadHandler, streamList));
            dialog.show();
            dialog.getWindow().setAttributes(params);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new CloseClickListener(dialog, 9));
            dialog.show();
            dialog.getWindow().setAttributes(params);
            return;
        }

        if (session != null && session.isConnected()) {
            handler.castEpisode(media, ((LinkItem) streamList.get(i)).url);
        } else {
            // For example, with i = 1 and videoIndex = 0, the second link's url is paired with the
            // first video's link.
            EpisodeLinksHandler.playEpisode(handler, media, ((LinkItem) streamList.get(i)).url, media.getVideos().get(videoIndex).getLink());
        }
    }
}
