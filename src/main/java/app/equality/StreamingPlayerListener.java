/*
 * Turns a click in a stream selection dialog into playback, chosen by the action number. Action 0
 * hands the URL to a fixed external player package and falls back to its store page if that app is
 * not installed. Action 1 opens the URL through ViewUtils.openLinkWithPlayer with the episode
 * controller's context and ad settings. Any other value calls StreamingetailsActivity.playStream.
 * The general constructor takes untyped host and context values that each branch casts, while the
 * second constructor fixes action 2 with typed arguments so that path gets matching types.
 */
package app.equality;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.u0_2;

import com.weltefen.am.ui.streaming.StreamingetailsActivity;

import app.player.listeners.EpisodeLinksController;

import app.util2.ViewUtils;

import models.DownloadInfo;

import stream.VideoSource;
import media.MediaItem2;

public final class StreamingPlayerListener implements View.OnClickListener {
    public final int action;
    public final Object host;
    public final MediaItem2 item;
    public final String url;
    /**
     * Holds a Context for action 0 and a VideoSource for action 2; action 1 does not read it.
     */
    public final Object context;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                ExternalPlayerLauncher host = (ExternalPlayerLauncher) this.host;
                String url = this.url;
                DownloadInfo item = (DownloadInfo) this.item;
                Context context = (Context) this.context;

                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(Uri.parse(url), "video/*");
                intent.setPackage("com.mxtech.videoplayer.ad");
                intent.putExtra("title", item.getTitle());
                Bundle bundle = androidx.appcompat.app.m_2.e(intent, "poster", item.getPoster());
                android.support.v4.media.d_2.g(host.holder.outer.settingsManager, bundle, "User-Agent");
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                try {
                    context.startActivity(intent);
                    // Hidden only after startActivity succeeds, so the dialog remains open when
                    // the store fallback runs.
                    dialog.hide();
                } catch (ActivityNotFoundException ex) {
                    Intent marketIntent = new Intent("android.intent.action.VIEW");
                    u0_2.j("market://details?id=com.mxtech.videoplayer.ad", marketIntent, context, marketIntent);
                }
                return;

            case 1:
                EpisodeLinksController.EpisodeLinksHandler episodeLinksHandler3 = (EpisodeLinksController.EpisodeLinksHandler) this.host;
                String url2 = this.url;
                EpisodeLinksController controller3 = episodeLinksHandler3.outer;
                ViewUtils.openLinkWithPlayer(controller3.context, url2, this.item, controller3.adSettings);
                dialog.hide();
                return;

            default:
                StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) this.host;
                String url3 = this.url;
                MediaItem2 mediaItem = this.item;
                // In this branch, the field named context carries the VideoSource passed to the
                // second constructor.
                VideoSource videoSource = (VideoSource) this.context;
                streamingetailsActivity.playStream(mediaItem, url3, videoSource);
                dialog.hide();
                return;
        }
    }

    public StreamingPlayerListener(Object host, String url, MediaItem2 item, Object context, Dialog dialog, int action) {
        this.action = action;
        this.host = host;
        this.url = url;
        this.item = item;
        this.context = context;
        this.dialog = dialog;
    }

    /**
     * Maps its arguments onto the shared fields. The URL parameter comes after the item here,
     * whereas the general constructor takes the URL first.
     */
    public StreamingPlayerListener(StreamingetailsActivity streamingetailsActivity, MediaItem2 mediaItem2, String s, VideoSource videoSource, Dialog dialog) {
        action = 2;
        host = streamingetailsActivity;
        item = mediaItem2;
        url = s;
        context = videoSource;
        this.dialog = dialog;
    }
}
