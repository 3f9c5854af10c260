/*
 * Click handler that plays one episode. It builds a StreamItem from the captured episode data and
 * the media item, and stores it on the AdPresenter reached through the playlist click callback. It
 * then starts EasyPlexMainPlayer with that item and the media, and hides the dialog. The
 * constructor captures every value, so the handler plays the data as it was when the listener was
 * created.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.weltefen.am.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import links.LinkItem;
import app.media.StreamItem;
import streams.StreamGroup;
import media.MediaItem2;

public final class PlayerLaunchClickListener implements View.OnClickListener {
    /**
     * Its `val$q` leads to the AdPresenter callback, whose `this$0` is the AdPresenter that
     * supplies the Context, the selected URL and the shared `streamItem` field.
     */
    public final AdPresenter.AdPresenterCallback.PlaylistItemClick itemClick;
    public final MediaItem2 media;
    /**
     * Indexes the episodes of the first season only.
     */
    public final int episodePosition;
    public final String seasonNumber;
    public final String title;
    /**
     * Only the URL of the first element is used.
     */
    public final ArrayList links;
    public final String externalId;
    public final Integer seasonId;
    public final String currentSeason;
    public final String episodeNumber;
    public final String episodeName;
    public final String episodeImage;
    public final String seasonName;
    public final String serieName;
    public final String genre;
    /**
     * Unboxed with `intValue()` in `onClick`, so this and `mediaWindow` must not be null.
     */
    public final Integer mediaPosition;
    public final Integer mediaWindow;
    public final float voteAverage;
    /**
     * Hidden after launch, not dismissed.
     */
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        AdPresenter.AdPresenterCallback adPresenterCallback = this.itemClick.val$q;
        AdPresenter adPresenter = adPresenterCallback.this$0;
        MediaItem2 mediaItem2 = this.media;
        // Episode name and source details are read from season 0 and from source 0 of the episode
        // at `episodePosition`, so those lists must be non-empty. The result is written to the
        // AdPresenter field, and the intent below reads it from there.
        adPresenter.streamItem = StreamItem.create(mediaItem2.getId(), null,
                mediaItem2.getSeasons().get(0).getEpisodes().get(this.episodePosition).getName(),
                this.seasonNumber, this.title, ((LinkItem) this.links.get(0)).url, this.externalId, null, this.seasonId,
                this.currentSeason, this.episodeNumber, this.episodeName, this.episodeImage, this.seasonName, null,
                this.serieName, mediaItem2.getPremium(),
                mediaItem2.getSeasons().get(0).getEpisodes().get(this.episodePosition).getSources().get(0).getStreamType(),
                mediaItem2.getPosterPath(), this.genre, this.mediaPosition.intValue(), this.mediaWindow.intValue(),
                adPresenter.selectedUrl, mediaItem2.getBackdropPath(), this.voteAverage,
                mediaItem2.getSeasons().get(0).getEpisodes().get(this.episodePosition).getSources().get(0).getDrmUuid(),
                mediaItem2.getSeasons().get(0).getEpisodes().get(this.episodePosition).getSources().get(0).getDrmLicenseUri(),
                mediaItem2.getSeasons().get(0).getEpisodes().get(this.episodePosition).getSources().get(0).getDrm());
        Intent intent = new Intent(adPresenter.context, EasyPlexMainPlayer.class);
        // The player receives the StreamItem under "easyplex_media_key" and the full media item
        // under "movie".
        intent.putExtra("easyplex_media_key", adPresenter.streamItem);
        intent.putExtra("movie", this.media);
        adPresenter.context.startActivity(intent);
        // `hide()` keeps the dialog object alive, unlike `dismiss()`.
        this.dialog.hide();
    }

    /**
     * Stores each argument as given, with no checks, and `onClick` reads them later.
     */
    public PlayerLaunchClickListener(AdPresenter.AdPresenterCallback.PlaylistItemClick itemClick, MediaItem2 media, int episodePosition, String seasonNumber, String title, ArrayList links, String externalId, Integer seasonId, String currentSeason, String episodeNumber, String episodeName, String episodeImage, String seasonName, String serieName, String genre, Integer mediaPosition, Integer mediaWindow, float voteAverage, Dialog dialog) {
        this.itemClick = itemClick;
        this.media = media;
        this.episodePosition = episodePosition;
        this.seasonNumber = seasonNumber;
        this.title = title;
        this.links = links;
        this.externalId = externalId;
        this.seasonId = seasonId;
        this.currentSeason = currentSeason;
        this.episodeNumber = episodeNumber;
        this.episodeName = episodeName;
        this.episodeImage = episodeImage;
        this.seasonName = seasonName;
        this.serieName = serieName;
        this.genre = genre;
        this.mediaPosition = mediaPosition;
        this.mediaWindow = mediaWindow;
        this.voteAverage = voteAverage;
        this.dialog = dialog;
    }
}
