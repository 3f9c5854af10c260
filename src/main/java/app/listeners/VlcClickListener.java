package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import java.util.List;

import app.util2.ViewUtils;
import links.LinkItem;
import media.MediaItem2;
import responses.CommentsResponse;
import streams.StreamGroup;

/**
 * A player row of the player-choice sheet: opens the source at position of a movie, an episode or
 * an episode's streams in VLC (kind 5 sits on the MX Player row). The helpers serve the sheet's
 * other rows too.
 */
public final class VlcClickListener implements View.OnClickListener {
    public final Object owner;
    public final Object data;
    public final int position;
    public final Dialog dialog;
    public final int kind;

    public VlcClickListener(Object owner, Object data, int position, Dialog dialog, int kind) {
        this.owner = owner;
        this.data = data;
        this.position = position;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Kind 5 switches this row to MX Player; every other kind uses VLC.
        open(kind == 5 ? ViewUtils.MX_PLAYER : ViewUtils.VLC, dialog, link(data, position), item(data));
    }

    /** The link at position of a link list, a movie's videos, the first episode's sources, or an episode's sources. */
    public static String link(Object data, int position) {
        // A list must hold LinkItem elements, and position indexes it directly.
        if (data instanceof List) {
            return ((LinkItem) ((List) data).get(position)).url;
        }
        if (data instanceof MediaItem2) {
            MediaItem2 media = (MediaItem2) data;
            // A movie with videos plays videos[position]. Without any, position picks a source of
            // the first season's first episode. For example, position 2 on a serie without videos
            // gives season 0, episode 0, source 2.
            if (media.getVideos() != null && !media.getVideos().isEmpty()) {
                return media.getVideos().get(position).getLink();
            }
            return media.getSeasons().get(0).getEpisodes().get(0).getSources().get(position).getLink();
        }
        // Anything else must be a CommentsResponse or a StreamGroup, or the cast throws
        // ClassCastException.
        StreamGroup episode = data instanceof CommentsResponse ? ((CommentsResponse) data).getGroups().get(0) : (StreamGroup) data;
        return episode.getSources().get(position).getLink();
    }

    /** What the player shows the link as: the movie, or the episode of a response. */
    public static Object item(Object data) {
        // A response is shown as its first group, matching the episode link() reads from.
        return data instanceof CommentsResponse ? ((CommentsResponse) data).getGroups().get(0) : data;
    }

    /** Plays url in the player app pkg, or in the app's player when pkg is null, and closes the sheet. */
    public static void open(String pkg, Dialog dialog, String url, Object item) {
        // The context comes from the dialog, so the sheet must still be attached.
        Context context = dialog.getContext();
        if (pkg == null) {
            ViewUtils.launch(context, url, item, null);
        } else if (pkg.equals(ViewUtils.VLC)) {
            ViewUtils.openInVlc(context, url, item, null);
        } else if (pkg.equals(ViewUtils.MX_PLAYER)) {
            ViewUtils.streamEpisodeInMx(context, url, item, null);
        } else {
            ViewUtils.streamMovieInWebCast(context, url, item, null);
        }
        // The sheet hides only after the launch call returns without throwing.
        dialog.hide();
    }
}
