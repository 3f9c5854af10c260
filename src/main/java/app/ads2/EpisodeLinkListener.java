/*
 * Receives the links extracted for an anime episode chosen in a movie row, builds a stream from
 * the first link and the episode fields held since the request began, stores it as the adapter's
 * current stream and starts it in the player; no links, or an error, shows a short toast instead.
 */
package app.ads2;

import android.widget.Toast;

import com.weltefen.am.R;
import com.weltefen.am.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.dialog.LoadingDialog;
import app.media.StreamItem;
import links.LinkItem;

/**
 * The extracted link of an anime episode picked in the player's list: plays the first link with
 * the episode's fields.
 */
public final class EpisodeLinkListener implements LoadingDialog.OptionHolder {
    public final MoviesAdapter.MoviesViewHolder holder;
    public final String embed, episodeName, posterImage, serverName, filmLink, season, idSlug, replacedImdb, quality, mediaUrls, size, videoHeight;
    public final Integer slugly, episodeNumber, totalEpisodes;
    public final int download, sizeMb;
    public final float imdbRating;

    public EpisodeLinkListener(MoviesAdapter.MoviesViewHolder holder, String embed, String episodeName, String posterImage, Integer slugly,
                               String serverName, String filmLink, String season, String idSlug, String replacedImdb, String quality,
                               int download, String mediaUrls, Integer episodeNumber, Integer totalEpisodes, float imdbRating, String size,
                               String videoHeight, int sizeMb) {
        this.holder = holder;
        this.embed = embed;
        this.episodeName = episodeName;
        this.posterImage = posterImage;
        this.slugly = slugly;
        this.serverName = serverName;
        this.filmLink = filmLink;
        this.season = season;
        this.idSlug = idSlug;
        this.replacedImdb = replacedImdb;
        this.quality = quality;
        this.download = download;
        this.mediaUrls = mediaUrls;
        this.episodeNumber = episodeNumber;
        this.totalEpisodes = totalEpisodes;
        this.imdbRating = imdbRating;
        this.size = size;
        this.videoHeight = videoHeight;
        this.sizeMb = sizeMb;
    }

    @Override
    public void onSuccess(ArrayList<LinkItem> links, boolean multi) {
        // The adapter supplies the context, the selected subtitle and the slot for the current
        // stream; its context must be the player, since it is cast for playback.
        MoviesAdapter adapter = holder.getAdapter();
        // Null and empty lists both go to the error toast, so links.get(0) below always has an
        // element.
        if (links == null || links.isEmpty()) {
            onError();
            return;
        }
        // Only the first link's url is used, the adapter's selected subtitle is attached and the
        // type is fixed to "anime"; the stream is stored on the adapter before playback starts, so
        // the adapter keeps the stream being played.
        adapter.currentStream = StreamItem.create(null, null, embed, "anime", episodeName, links.get(0).url, posterImage, null, slugly, serverName,
                filmLink, season, idSlug, replacedImdb, null, quality, null, download, null, mediaUrls, episodeNumber, totalEpisodes,
                adapter.selectedSubtitle, null, imdbRating, size, videoHeight, sizeMb);
        ((EasyPlexMainPlayer) adapter.context).startPlayback(adapter.currentStream);
    }

    @Override
    public void onError() {
        // The toast uses the adapter's context; nothing is played.
        Toast.makeText(holder.getAdapter().context, R.string.player_error, Toast.LENGTH_SHORT).show();
    }
}
