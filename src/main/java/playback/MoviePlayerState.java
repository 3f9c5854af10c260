/*
 * Copies the current StreamItem into observables for the player screen and exposes its string
 * fields through many named getters. After media is assigned, onMediaChanged must run before the
 * observable ints and float follow it. The getters that go through slot read media directly, so
 * they change at once. A chosen subtitle name is kept apart from the media and falls back to its
 * subtitle. Play and pause go to the player instance when one is set.
 */
package playback;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;

import com.google.android.exoplayer2.Player;

import app.media.StreamItem;
import app.player.controller.PlayerController;

/**
 * State of the main player: the StreamItem being played, read through the getters, and the
 * observables the player screen binds. The slot numbers are the positions of StreamItem.create.
 */
public class MoviePlayerState implements PlayerController {
    /**
     * Both media and player may be null; onMediaChanged, slot and setPlaying each check for that
     * before use.
     */
    public StreamItem media;
    public Player player;
    public final ObservableBoolean adPlaying = new ObservableBoolean();
    public final ObservableBoolean adSkippable = new ObservableBoolean();
    public final ObservableField<String> subtitleName = new ObservableField<>();
    /** Slot 8: the episode number. */
    public final ObservableInt seasonId = new ObservableInt();
    /** Slot 14. */
    public final ObservableInt iptvId = new ObservableInt();
    /** Slot 16: position of the episode in its season. */
    public final ObservableInt episodePosition = new ObservableInt();
    /** Slot 17: stream kind (1 = HLS). */
    public final ObservableInt mediaKind = new ObservableInt();
    /** Slots 20 and 21: intro and outro marks, in seconds. */
    public final ObservableInt introSkip = new ObservableInt();
    public final ObservableInt outroSkip = new ObservableInt();
    // introSkip and outroSkip under the names the quality listeners use (slots 20 and 21 of StreamItem.create).
    public final ObservableInt subtitleUri = introSkip;
    /**
     * These are the same ObservableInt objects as introSkip and outroSkip, so setting one through
     * either name notifies the same observers.
     */
    public final ObservableInt subtitleFormat = outroSkip;
    /** Slot 24. */
    public final ObservableFloat voteAverage = new ObservableFloat();
    /** Slot 27: premium or DRM flag. */
    public final ObservableInt premium = new ObservableInt();

    /**
     * Copies the numeric fields into the observables, and null boxed values become 0 instead of
     * failing on unboxing. For example, season 3 with a null year sets seasonId to 3 and iptvId to
     * 0. When media is null it returns early, and the observables keep the previous item's values.
     */
    public void onMediaChanged() {
        StreamItem m = media;
        if (m == null) {
            return;
        }
        seasonId.set(m.season != null ? m.season : 0);
        iptvId.set(m.year != null ? m.year : 0);
        episodePosition.set(m.startOffset != null ? m.startOffset : 0);
        mediaKind.set(m.id);
        introSkip.set(m.width);
        outroSkip.set(m.height);
        voteAverage.set(m.speed);
        premium.set(m.duration);
    }

    @Override
    public void setPlaying(boolean playing) {
        // With no player nothing happens; otherwise setPlayWhenReady starts or pauses playback
        // once the player is ready.
        if (player != null) {
            player.setPlayWhenReady(playing);
        }
    }

    public void resetSubtitles() {
        subtitleName.set(null);
    }

    /**
     * Clears the chosen name, so getSubtitleName falls back to the media's own subtitle.
     */
    public void refreshSubtitles() {
        resetSubtitles();
    }

    public void setCurrentSubtitle(String name) {
        subtitleName.set(name);
    }

    public void setSelectedSubtitle(String name) {
        subtitleName.set(name);
    }

    public void setSubtitleName(String name) {
        subtitleName.set(name);
    }

    /**
     * Returns the chosen name if one is set, else slot 1. After resetSubtitles with a media
     * subtitle of "English" it gives "English"; with media null as well it gives null.
     */
    public String getSubtitleName() {
        return subtitleName.get() != null ? subtitleName.get() : getMediaSubtitle();
    }

    /**
     * Maps a slot index to one string field of StreamItem. Indices with no case (7, 8, 14, 16, 17,
     * 20, 21, 24, 26 and anything out of range) fall to the description field, so slot(26) returns
     * the description.
     */
    private String slot(int i) {
        StreamItem m = media;
        if (m == null) {
            return null;
        }
        switch (i) {
            case 0: return m.poster;
            case 1: return m.subtitle;
            case 2: return m.genre;
            case 3: return m.language;
            case 4: return m.thumbnail;
            case 5: return m.sourceUrl;
            case 6: return m.quality;
            case 9: return m.episode;
            case 10: return m.server;
            case 11: return m.host;
            case 12: return m.referer;
            case 13: return m.cookie;
            case 15: return m.token;
            case 18: return m.note;
            case 19: return m.tag;
            case 22: return m.mimeType;
            case 23: return m.title;
            case 25: return m.category;
            default: return m.description;
        }
    }

    /**
     * Many getters share a slot and return the same value; these four all give the poster field.
     */
    public String getMediaId() { return slot(0); }
    public String getSerieId() { return slot(0); }
    public String getSeriesId() { return slot(0); }
    public String getTmdbId() { return slot(0); }
    public String getMediaSubtitle() { return slot(1); }
    public String getSource() { return slot(2); }
    public String getMediaType() { return slot(3); }
    public String getEpisodeMode() { return slot(3); }
    public String getMediaName() { return slot(4); }
    public String getTitle() { return slot(4); }
    public String getMediaTitle() { return slot(4); }
    public String getVideoUrl() { return slot(5); }
    public String getMediaUrl() { return slot(5); }
    public String getMediaSource() { return slot(5); }
    public String getPosterUrl() { return slot(6); }
    public String getMediaPoster() { return slot(6); }
    public String getArtwork() { return slot(6); }
    public String getArtworkUrl() { return slot(6); }
    public String getEpisodeImage() { return slot(6); }
    /**
     * Reads slot 19, the tag field, which getMediaGenre and getGenre also return.
     */
    public String getSeasonId() { return slot(19); }
    /**
     * Parses slot 9, the episode field, only when it is all digits: "4" gives 4, while "4a", ""
     * and null give null. A digit string beyond int range still makes Integer.valueOf throw
     * NumberFormatException.
     */
    public Integer getSeasonNumber() { return slot(9) != null && slot(9).matches("\\d+") ? Integer.valueOf(slot(9)) : null; }
    public String getEpisodeId() { return slot(10); }
    public String getStreamKey() { return slot(10); }
    public String getSeriesName() { return slot(11); }
    public String getSerieName() { return slot(11); }
    public String getSeriesTitle() { return slot(11); }
    public String getEpisodeName() { return slot(12); }
    public String getParentalRating() { return slot(12); }
    public String getSeasonName() { return slot(13); }
    public String getExternalId() { return slot(15); }
    public String getCurrentEpisode() { return slot(15); }
    /**
     * Returns the boxed startOffset as it is, so it can be null; episodePosition holds 0 in that
     * case instead.
     */
    public Integer getPlaylistIndex() { return media != null ? media.startOffset : null; }
    /**
     * Gives the season as text, so 3 becomes "3"; a null media or season gives null.
     */
    public String getEpisodeNumber() { return media != null && media.season != null ? String.valueOf(media.season) : null; }
    /**
     * Reads the observable, not media, so it shows the last onMediaChanged and gives "0" before
     * the first one.
     */
    public String getEpisodePosition() { return String.valueOf(episodePosition.get()); }
    public String getPosterPath() { return slot(18); }
    public String getMediaGenre() { return slot(19); }
    public String getGenre() { return slot(19); }
    public String getLanguage() { return slot(22); }
    public String getBackdropPath() { return slot(23); }
    public String getMediaBackdrop() { return slot(23); }
    public String getEpisodeOverview() { return slot(23); }
    /**
     * Formats the observable float: 7.5 gives "7.5" and an unset value gives "0.0".
     */
    public String getMediaRating() { return String.valueOf(voteAverage.get()); }
    public String getDrmUuid() { return slot(25); }
    public String getHeader() { return slot(25); }
    /**
     * slot has no case for 26, so these three getters return the description field.
     */
    public String getDrmLicenseUrl() { return slot(26); }
    public String getExternalUrl() { return slot(26); }
    public String getMediaHeaders() { return slot(26); }
    /**
     * Reads the observable, so the value changes only after onMediaChanged runs.
     */
    public int getMediaPremium() { return premium.get(); }
}
