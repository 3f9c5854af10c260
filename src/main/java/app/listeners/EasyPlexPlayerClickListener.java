/*
 * Launches the app's own player for a movie from its player sheet. The constructor captures the
 * movie's display fields. On click, the stream at linkIndex is taken from the movie's first season
 * and first episode and combined with the LinkItem url at which into a StreamItem. That item is
 * stored on the owning AdPresenter, and EasyPlexMainPlayer is started with the item and the movie
 * as extras before the sheet is hidden. Playback resumes from the presenter's playbackOffset.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.weltefen.am.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.media.StreamItem;
import links.LinkItem;
import media.MediaItem2;
import streams.StreamSource;

/**
 * The app's own player row of a movie's player sheet: plays the link picked at `which` with the
 * server of stream linkIndex, as StreamOptionClickListener does without the sheet.
 */
public final class EasyPlexPlayerClickListener implements View.OnClickListener {
    public final AdPresenter.AdPresenterCallback.PlaylistItemClick owner;
    public final MediaItem2 movie;
    public final int linkIndex;
    public final String videoTitle, videoUrl, imageUrl, genres, overview, mediaKey, backdropPath, tagline, category, language;
    public final ArrayList links;
    public final int which;
    public final Integer year, runtime, rating;
    public final float popularity;
    public final Dialog dialog;

    public EasyPlexPlayerClickListener(AdPresenter.AdPresenterCallback.PlaylistItemClick owner, MediaItem2 movie, int linkIndex, String videoTitle, String videoUrl,
                                       ArrayList links, int which, String imageUrl, Integer year, String genres, String overview, String mediaKey,
                                       String backdropPath, String tagline, String category, String language, Integer runtime, Integer rating,
                                       float popularity, Dialog dialog) {
        this.owner = owner;
        this.movie = movie;
        this.linkIndex = linkIndex;
        this.videoTitle = videoTitle;
        this.videoUrl = videoUrl;
        this.links = links;
        this.which = which;
        this.imageUrl = imageUrl;
        this.year = year;
        this.genres = genres;
        this.overview = overview;
        this.mediaKey = mediaKey;
        this.backdropPath = backdropPath;
        this.tagline = tagline;
        this.category = category;
        this.language = language;
        this.runtime = runtime;
        this.rating = rating;
        this.popularity = popularity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The presenter is reached through the playlist click's adapter; its context starts the
        // activity, and its streamItem field keeps the item built last.
        AdPresenter sourceDialog = owner.adapter.outer;
        // The movie is read as one season holding one episode, and linkIndex must fall within that
        // episode's streams.
        StreamSource stream = movie.getSeasons().get(0).getEpisodes().get(0).getStreams().get(linkIndex);
        // The played link comes from links.get(which), while stream.getUrl() fills a separate
        // slot. Server, host, referer and cookie come from the stream, and nulls fill the slots a
        // movie has no value for.
        sourceDialog.streamItem = StreamItem.create(movie.getId(), null, stream.getUrl(), videoTitle, videoUrl, ((LinkItem) links.get(which)).url,
                imageUrl, null, year, genres, overview, mediaKey, backdropPath, tagline, null, category, movie.getDownloadable(),
                stream.getServer(), null, language, runtime, rating, sourceDialog.playbackOffset, movie.getName(), popularity,
                stream.getHost(), stream.getReferer(), stream.getCookie());
        Intent intent = new Intent(sourceDialog.context, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", sourceDialog.streamItem);
        intent.putExtra("movie", movie);
        sourceDialog.context.startActivity(intent);
        dialog.hide();
    }
}
