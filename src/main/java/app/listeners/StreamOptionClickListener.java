/*
 * Handles the choice of a link in a stream dialog for a movie, taking one of three routes. With a
 * connected cast session it plays the chosen link on the cast device, using the first episode of
 * the movie's first season. Otherwise, when the stored stream mode is 1, it opens a bottom dialog
 * with four player options, each given a listener that carries the chosen index and the captured
 * media details. In any other mode it builds a StreamItem from the captured metadata and the
 * stream at linkIndex, stores it on the presenter and starts the player activity with it.
 */
package app.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.weltefen.am.R;
import com.weltefen.am.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;

import streams.StreamGroup;
import links.LinkItem;
import app.media.StreamItem;
import app.model.season.Season;
import app.ui.dialogs.ListItemClickListener;
import app.ui.dialogs.MultiActionClickListener2;
import app.ui.dialogs.StreamChoiceListener2;
import helpers.CastHelper;
import media.MediaItem2;

public final class StreamOptionClickListener implements DialogInterface.OnClickListener {
    /**
     * Index into the first episode's stream list, separate from the dialog's which: linkIndex
     * picks the stream's URL, server, host, referer and cookie, while which picks the entry in
     * links.
     */
    public final int linkIndex;
    public final MediaItem2 movie;
    public final AdPresenter.AdPresenterCallback.PlaylistItemClick owner;
    public final CastSession castSession;
    /**
     * Links shown in the dialog, read as LinkItem; the dialog's which must be a valid index into
     * this list.
     */
    public final ArrayList links;
    public final String videoTitle;
    public final String videoUrl;
    public final String imageUrl;
    public final Integer year;
    public final String genres;
    public final String overview;
    public final Integer runtime;
    public final String mediaKey;
    public final String backdropPath;
    public final String tagline;
    public final String category;
    public final String language;
    public final Integer rating;
    public final float popularity;

    public StreamOptionClickListener(AdPresenter.AdPresenterCallback.PlaylistItemClick owner, CastSession castSession, MediaItem2 movie, ArrayList links, int linkIndex, String videoTitle, String videoUrl, String imageUrl, Integer year, String genres, String overview, String mediaKey, String backdropPath, String tagline, String category, String language, Integer runtime, Integer rating, float popularity) {
        this.owner = owner;
        this.castSession = castSession;
        this.movie = movie;
        this.links = links;
        this.linkIndex = linkIndex;
        this.videoTitle = videoTitle;
        this.videoUrl = videoUrl;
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
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        MediaItem2 movie = this.movie;
        ArrayList links = this.links;
        int linkIndex = this.linkIndex;
        String videoTitle = this.videoTitle;
        String videoUrl = this.videoUrl;
        String imageUrl = this.imageUrl;
        Integer year = this.year;
        String genres = this.genres;
        String overview = this.overview;
        String mediaKey = this.mediaKey;
        String backdropPath = this.backdropPath;
        String tagline = this.tagline;
        String category = this.category;
        String language = this.language;
        Integer runtime = this.runtime;
        Integer rating = this.rating;
        float popularity = this.popularity;
        AdPresenter.AdPresenterCallback adapter = owner.adapter;
        CastSession session = castSession;
        // A null or disconnected session falls through to local playback.
        if (session != null && session.isConnected()) {
            // Casting takes season 0 and episode 0, so an empty seasons or episodes list makes
            // get(0) throw.
            Season streamServer = (Season) movie.getSeasons().get(0);
            StreamGroup episode = streamServer.getEpisodes().get(0);
            String url = ((LinkItem) links.get(which)).url;
            adapter.playStream(episode, session, url, movie);
            return;
        }
        // Stream mode 1 shows the player picker; every other value goes straight to the player
        // activity.
        boolean useExternalPlayer = adapter.outer.preferences.getSettings().getStreamMode() == 1;
        AdPresenter firstDialog = adapter.outer;
        if (useExternalPlayer) {
            Dialog dialogView = new Dialog(firstDialog.context);
            WindowManager.LayoutParams params = com.amazon.device.ads.s_2.e(0,
                    CastHelper.createParams(dialogView, 1, R.layout.dialog_bottom_stream, false));
            androidx.fragment.app.a_2.i(dialogView, params);
            // Places the dialog at the bottom (80 is Gravity.BOTTOM) and makes it fill the screen
            // (-1 is MATCH_PARENT).
            params.gravity = 80;
            params.width = -1;
            params.height = -1;
            LinearLayout vlcPlayer = dialogView.findViewById(R.id.vlc);
            LinearLayout mxPlayer = dialogView.findViewById(R.id.mxPlayer);
            LinearLayout easyplexPlayer = dialogView.findViewById(R.id.easyplexPlayer);
            LinearLayout webCastPlayer = dialogView.findViewById(R.id.webCast);
            // Every option's listener gets which so it plays the link the user chose; only the
            // last option's listener also gets linkIndex and the full metadata.
            vlcPlayer.setOnClickListener(new MultiActionClickListener2(which, 3, dialogView, owner, movie, links));
            mxPlayer.setOnClickListener(new StreamChoiceListener2(owner, links, which, movie, dialogView, 4));
            webCastPlayer.setOnClickListener(new ListItemClickListener(owner, links, which, movie, dialogView, 5));
            easyplexPlayer.setOnClickListener(new EasyPlexPlayerClickListener(owner, movie, linkIndex, videoTitle, videoUrl, links, which, imageUrl, year, genres, overview, mediaKey, backdropPath, tagline, category, language, runtime, rating, popularity, dialogView));
            dialogView.show();
            dialogView.getWindow().setAttributes(params);
            com.applovin.impl.sdk.c.f_2.h(dialogView, 8, dialogView.findViewById(R.id.bt_close), params);
            return;
        }
        // The stream at linkIndex supplies the URL, server, host, referer and cookie, the chosen
        // link's URL comes from which, and the presenter's playbackOffset is copied in; the item
        // is kept on the presenter as well as put in the intent.
        firstDialog.streamItem = StreamItem.create(movie.getId(), null,
                movie.getSeasons().get(0).getEpisodes().get(0).getStreams().get(linkIndex).getUrl(),
                videoTitle, videoUrl, ((LinkItem) links.get(which)).url, imageUrl, null, year, genres, overview, mediaKey,
                backdropPath, tagline, null, category, movie.getDownloadable(),
                movie.getSeasons().get(0).getEpisodes().get(0).getStreams().get(linkIndex).getServer(),
                null, language, runtime, rating, firstDialog.playbackOffset, movie.getName(), popularity,
                movie.getSeasons().get(0).getEpisodes().get(0).getStreams().get(linkIndex).getHost(),
                movie.getSeasons().get(0).getEpisodes().get(0).getStreams().get(linkIndex).getReferer(),
                movie.getSeasons().get(0).getEpisodes().get(0).getStreams().get(linkIndex).getCookie());
        Intent detailsIntent = new Intent(firstDialog.context, EasyPlexMainPlayer.class);
        detailsIntent.putExtra("easyplex_media_key", firstDialog.streamItem);
        detailsIntent.putExtra("movie", movie);
        firstDialog.context.startActivity(detailsIntent);
    }
}
