/*
 * Dialog click handler serving two kinds of choice list. Kind 0 treats owner as the player and
 * payload as the external player names shown; the clicked name picks VLC, MX Player or Web Video
 * Caster, each launched through a package-restricted VIEW intent carrying the stream URL, title,
 * poster and a header bundle, with the store page as fallback when the app is missing. Any other
 * kind treats owner as an EpisodeLinksHandler and payload as a MediaItem2, and routes the clicked
 * video source to embed, host resolution, casting, the player chooser or in-app playback.
 */
package app.player.callbacks;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.weltefen.am.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.cast.framework.Session;

import java.util.ArrayList;

import helpers.CastHelper;
import stream.VideoSource;
import app.player.listeners.EpisodeLinksController;
import playback.MoviePlayerState;
import media.MediaItem2;

public final class PlayerChoiceListener implements DialogInterface.OnClickListener {
    /**
     * 0 selects the external-player branch; every other value selects the video-source branch.
     */
    public final int kind;
    /**
     * Cast to EasyPlexMainPlayer or EpisodeLinksHandler according to kind, so a mismatched pairing
     * makes onClick throw ClassCastException.
     */
    public final Object owner;
    /**
     * An ArrayList of names for kind 0, a MediaItem2 otherwise; the clicked index i indexes into
     * it.
     */
    public final Object payload;

    public PlayerChoiceListener(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int kind = this.kind;
        Object owner = this.owner;
        Object payload = this.payload;

        switch (kind) {
            case 0: {
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) owner;
                ArrayList<String> choices = (ArrayList) payload;
                player.getClass();
                // The clicked label is compared with fixed strings, so the names in payload must
                // match them exactly; a name matching none of them does nothing.
                if ("VLC".equals(choices.get(i))) {
                    // Unlike the other two apps, VLC takes its URL, title and poster from
                    // player.currentMedia rather than from the player controller.
                    String videoUrl = String.valueOf(player.currentMedia.getVideoUrl());
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setDataAndType(Uri.parse(videoUrl), "video/*");
                    intent.setPackage("org.videolan.vlc");
                    intent.putExtra("title", player.currentMedia.title);
                    Bundle headers = androidx.appcompat.app.m_2.e(intent, "poster", player.currentMedia.poster);
                    // The same bundle goes under both the Android HTTP headers extra and a plain
                    // headers key, so a receiver reading either name finds the User-Agent.
                    headers.putString("User-Agent", player.settingsManager.getSettings().getUserAgent());
                    intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
                    intent.putExtra("headers", headers);
                    intent.putExtra("secure_uri", true);
                    try {
                        player.startActivity(intent);
                        dialogInterface.dismiss();
                        return;
                    } catch (ActivityNotFoundException e) {
                        Intent marketIntent = new Intent("android.intent.action.VIEW");
                        marketIntent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
                        player.startActivity(marketIntent);
                        return;
                    }
                } else if ("MX PLAYER".equals(choices.get(i))) {
                    String videoUrl = String.valueOf(((MoviePlayerState) player.getPlayerController()).getMediaUrl());
                    Intent intent3 = new Intent("android.intent.action.VIEW");
                    intent3.setDataAndType(Uri.parse(videoUrl), "video/*");
                    intent3.setPackage("com.mxtech.videoplayer.ad");
                    intent3.putExtra("title", ((MoviePlayerState) player.getPlayerController()).getMediaName());
                    intent3.putExtra("poster", ((MoviePlayerState) player.getPlayerController()).getMediaPoster());
                    Bundle bundle = new Bundle();
                    bundle.putString("User-Agent", player.settingsManager.getSettings().getUserAgent());
                    intent3.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                    intent3.putExtra("headers", bundle);
                    intent3.putExtra("secure_uri", true);
                    try {
                        player.startActivity(intent3);
                        dialogInterface.dismiss();
                        return;
                    } catch (ActivityNotFoundException e) {
                        Intent intent4 = new Intent("android.intent.action.VIEW");
                        intent4.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
                        player.startActivity(intent4);
                        return;
                    }
                } else if ("Web Video Caster".equals(choices.get(i))) {
                    Intent intent5 = new Intent("android.intent.action.VIEW");
                    intent5.setDataAndType(Uri.parse(String.valueOf(((MoviePlayerState) player.getPlayerController()).getMediaUrl())), "video/*");
                    intent5.setPackage("com.instantbits.cast.webvideo");
                    intent5.putExtra("title", ((MoviePlayerState) player.getPlayerController()).getMediaName());
                    intent5.putExtra("poster", ((MoviePlayerState) player.getPlayerController()).getMediaPoster());
                    Bundle bundle2 = new Bundle();
                    android.support.v4.media.d_2.g(player.settingsManager, bundle2, "Referer");
                    bundle2.putString("User-Agent", player.settingsManager.getSettings().getUserAgent());
                    intent5.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle2);
                    intent5.putExtra("headers", bundle2);
                    intent5.putExtra("secure_uri", true);
                    try {
                        player.startActivity(intent5);
                        return;
                    } catch (ActivityNotFoundException e) {
                        Intent intent6 = new Intent("android.intent.action.VIEW");
                        intent6.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
                        player.startActivity(intent6);
                        return;
                    }
                } else {
                    return;
                }
            }
            default: {
                // Here i indexes mediaItem2.getVideos(), so it must be within that list's size.
                EpisodeLinksController.EpisodeLinksHandler handler = (EpisodeLinksController.EpisodeLinksHandler) owner;
                MediaItem2 mediaItem2 = (MediaItem2) payload;
                // getClass() only forces an early NullPointerException if the handler is null.
                handler.getClass();
                // Checks run in a fixed order: embed flag 1, then supported-hosts flag 1, then a
                // connected cast session, then chooser mode 1, and only otherwise in-app playback.
                // Example: embed 0, supportedHosts 0, no connected session and chooser mode 1 goes
                // to openWithPlayerChooser.
                if (((VideoSource) mediaItem2.getVideos().get(i)).getEmbed() == 1) {
                    handler.openEmbedLink(((VideoSource) mediaItem2.getVideos().get(i)).getLink());
                    return;
                }
                if (((VideoSource) mediaItem2.getVideos().get(i)).getSupportedHosts() == 1) {
                    handler.resolveHostLinks(mediaItem2, i, (VideoSource) mediaItem2.getVideos().get(i));
                    return;
                }
                EpisodeLinksController controller = handler.controller;
                // A session that exists but is not connected falls through to the settings check
                // instead of casting.
                Session session = CastHelper.getCastSession(controller.context);
                if (session != null && session.isConnected()) {
                    handler.startCasting(mediaItem2, ((VideoSource) mediaItem2.getVideos().get(i)).getLink());
                    return;
                } else if (controller.settingsManager.getSettings().getPlayerChooserMode() == 1) {
                    handler.openWithPlayerChooser(mediaItem2, i, (VideoSource) mediaItem2.getVideos().get(i));
                    return;
                } else {
                    handler.playStream(mediaItem2, i, (VideoSource) mediaItem2.getVideos().get(i));
                    return;
                }
            }
        }
    }
}
