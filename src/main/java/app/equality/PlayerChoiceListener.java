/*
 * Dispatches a dialog button click to one of three ways of opening a video, chosen by the action
 * number set at construction. Action 0 sends the URL to a fixed external player package and falls
 * back to its store page when that app is absent. Action 1 opens the URL through ViewUtils with
 * the episode controller's context and ad settings. Any other value opens the first link of a list
 * through ViewUtils.openSourceLink with a VideoSource. The untyped host, payload and extra fields
 * are cast per action, so their runtime types must match the action or the click throws
 * ClassCastException.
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

import app.player.listeners.EpisodeLinksController;

import app.util2.ViewUtils;

import models.DownloadInfo;

import stream.VideoSource;

import links.LinkItem;

import settings.AdSettings;

import java.io.Serializable;
import java.util.ArrayList;
import media.MediaItem2;

public final class PlayerChoiceListener implements View.OnClickListener {
    public final int action;
    public final Serializable payload;
    public final Dialog dialog;
    public final Object host;
    public final MediaItem2 item;
    public final Object extra;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                ExternalPlayerLauncher host = (ExternalPlayerLauncher) this.host;
                String url = (String) this.payload;
                // The item field is typed MediaItem2, but this branch casts it down to
                // DownloadInfo to read the title and poster.
                DownloadInfo item = (DownloadInfo) this.item;
                Context context = (Context) this.extra;

                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(Uri.parse(url), "video/*");
                intent.setPackage("org.videolan.vlc");
                intent.putExtra("title", item.getTitle());
                Bundle bundle = androidx.appcompat.app.m_2.e(intent, "poster", item.getPoster());
                android.support.v4.media.d_2.g(host.holder.outer.settingsManager, bundle, "User-Agent");
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                try {
                    context.startActivity(intent);
                    // The dialog is hidden only after a successful launch, so it stays open when
                    // the store fallback runs.
                    dialog.hide();
                } catch (ActivityNotFoundException ex) {
                    Intent marketIntent = new Intent("android.intent.action.VIEW");
                    u0_2.j("market://details?id=org.videolan.vlc", marketIntent, context, marketIntent);
                }
                return;

            case 1:
                EpisodeLinksController.EpisodeLinksHandler episodeLinksHandler7 = (EpisodeLinksController.EpisodeLinksHandler) this.host;
                String url3 = (String) this.payload;
                EpisodeLinksController controller7 = episodeLinksHandler7.outer;
                // Here host is the episode links handler; its outer controller supplies both the
                // context and the ad settings.
                ViewUtils.openLink(controller7.context, url3, this.item, controller7.adSettings);
                dialog.hide();
                return;

            default:
                EpisodeLinksController.EpisodeLinksHandler.EpisodeDownloadHandler episodeDownloadHandler3 = (EpisodeLinksController.EpisodeLinksHandler.EpisodeDownloadHandler) this.host;
                ArrayList arrayList = (ArrayList) this.payload;
                VideoSource videoSource = (VideoSource) this.extra;
                EpisodeLinksController.EpisodeLinksHandler episodeLinksHandler8 = episodeDownloadHandler3.outer;
                Context context8 = episodeLinksHandler8.outer.context;
                // Only the first LinkItem is used. An empty list makes get(0) throw
                // IndexOutOfBoundsException, so callers must pass at least one link.
                String firstUrl = ((LinkItem) arrayList.get(0)).url;
                AdSettings adSettings8 = episodeLinksHandler8.outer.adSettings;
                ViewUtils.openSourceLink(context8, firstUrl, this.item, videoSource);
                dialog.hide();
                return;
        }
    }

    public PlayerChoiceListener(Object host, Serializable payload, MediaItem2 item, Object extra, Dialog dialog, int action) {
        this.action = action;
        this.host = host;
        this.payload = payload;
        this.item = item;
        this.extra = extra;
        this.dialog = dialog;
    }
}
