/*
 * Plays one stream chosen from a player dialog, picking one of four routes by the action code.
 * Each route casts source and payload to the types that route expects. It takes the stream or
 * video at position from the payload and hands its link to an external app or to ViewUtils.
 * Callers must pair each action code with matching source and payload types, or the casts throw
 * ClassCastException.
 */
package app.ui.dialogs;


import settings.AdSettings;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.weltefen.am.ui.animes.AnimeDetailsActivity;

import app.ads3.ConstantsHolder;
import responses.CommentsResponse;
import app.player.listeners.EpisodeLinksController;
import app.util2.ViewUtils;
import media.MediaItem2;
import streams.StreamSource;
import stream.VideoSource;
import app.model.season.Season;

public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * action selects the branch in onClick: 0, 1 and 2 have their own cases and any other value
     * runs the default. position indexes the stream or video list inside the payload.
     */
    public final int action, position;
    /**
     * source is the callback or observer whose owner supplies the context and settings; payload is
     * the response or media item that holds the streams.
     */
    public final Object source;
    public final Object payload;
    public final Dialog dialog;

    public ActionClickListener2(Object source, Object payload, int position, Dialog dialog, int action) {
        this.action = action;
        this.source = source;
        this.payload = payload;
        this.position = position;
        this.dialog = dialog;
    }
    @Override
    public final void onClick(View v) {
        int action = this.action;
        int position = this.position;
        Object sourceObject = this.source;
        Object payloadObject = this.payload;
        Dialog dialog = this.dialog;
        switch (action) {
            case 0: {
                AnimeDetailsActivity.Host callback = (AnimeDetailsActivity.Host) sourceObject;
                CommentsResponse response = (CommentsResponse) payloadObject;
                callback.getClass();
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(Uri.parse(((StreamSource) response.getEpisodes().get(0).getStreams().get(position)).getLink()), "video/*");
                // Because the intent is pinned to one package, startActivity throws
                // ActivityNotFoundException when that app is absent, and the catch below depends
                // on this.
                intent.setPackage("org.videolan.vlc");
                intent.putExtra("title", response.getEpisodes().get(0).getName());
                intent.putExtra("poster", response.getEpisodes().get(0).getPoster());
                Bundle bundle = new Bundle();
                AnimeDetailsActivity activity = callback.activity;
                android.support.v4.media.d_2.g(activity.settingsManager, bundle, "User-Agent");
                // The same header bundle is attached under two extra keys, so the receiving player
                // can read it under either name.
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                try {
                    activity.startActivity(intent);
                    // The dialog is hidden only when the launch succeeds; on failure it stays open
                    // while the store page is tried.
                    dialog.hide();
                } catch (ActivityNotFoundException e) {
                    // VLC is not installed: open its store page instead
                    Intent intent8 = new Intent("android.intent.action.VIEW");
                    intent8.setData(Uri.parse("market://details?id=org.videolan.vlc"));
                    // If no app can open the market link either, the second failure is swallowed
                    // and the click has no effect.
                    try {
                        activity.startActivity(intent8);
                    } catch (ActivityNotFoundException ignored) {
                    }
                }
                break;
            }
            case 1: {
                EpisodeLinksController.EpisodeLinksHandler handler = (EpisodeLinksController.EpisodeLinksHandler) sourceObject;
                MediaItem2 media = (MediaItem2) payloadObject;
                EpisodeLinksController controller = handler.owner;
                // Plays the stream at position from the first episode of the first season. The
                // casts are needed because the lists come back untyped.
                ViewUtils.playStream(controller.context, ((StreamSource) ((Season) media.getSeasons().get(0)).getEpisodes().get(0).getStreams().get(position)).getLink(), ((Season) media.getSeasons().get(0)).getEpisodes().get(0), controller.settings);
                dialog.hide();
                break;
            }
            case 2: {
                ConstantsHolder.AdErrorTag.PlayerOptionObserver observer = (ConstantsHolder.AdErrorTag.PlayerOptionObserver) sourceObject;
                MediaItem2 media = (MediaItem2) payloadObject;
                ConstantsHolder.AdErrorTag tag = observer.owner;
                Context context = tag.owner.context;
                String link = media.getVideos().get(position).getLink();
                AdSettings settings = tag.owner.settings;
                VideoSource video = media.getVideos().get(position);

                // Unlike the other routes, this one passes the whole media item rather than a
                // single episode, along with the video's link.
                ViewUtils.playVideo(context, link, media, settings);
                dialog.hide();
                break;
            }
            default: {
                ConstantsHolder.AdErrorTag.PlayerLinkObserver observer = (ConstantsHolder.AdErrorTag.PlayerLinkObserver) sourceObject;
                CommentsResponse response = (CommentsResponse) payloadObject;
                ConstantsHolder.AdErrorTag tag = observer.owner;
                // Uses the same first-episode lookup as action 0, but plays in-app through
                // ViewUtils.playStream and always hides the dialog afterwards.
                ViewUtils.playStream(tag.owner.context, ((StreamSource) response.getEpisodes().get(0).getStreams().get(position)).getLink(), response.getEpisodes().get(0), tag.owner.settings);
                dialog.hide();
                break;
            }
        }
    }
}
