/*
 * Runnable that switches the current stream to an extracted subtitle: it rebuilds a StreamItem
 * from the values in the player's MoviePlayerState, swaps in the local 1.srt file as the subtitle
 * URI and restarts playback with it. It then marks the chosen entry's label as the selected
 * subtitle, reaching the player through the SubtitleDialogListener that owns the list.
 */
package app.player.callbacks;

import android.net.Uri;

import app.util2.ViewUtils;
import app.media.StreamItem;
import com.weltefen.am.ui.player.activities.EasyPlexMainPlayer;
import subtitles.SubtitleItem;
import playback.MoviePlayerState;

import java.util.List;

public final class SubtitleSetupTask implements Runnable {
    public final SubtitleDialogListener owner;
    public final List subtitles;
    /**
     * Position in subtitles of the chosen entry; only its label is used, since the loaded file is
     * always 1.srt, and an index outside the list throws before anything changes.
     */
    public final int index;

    public SubtitleSetupTask(final SubtitleDialogListener owner, final List subtitles, final int index) {
        super();
        this.owner = owner;
        this.subtitles = subtitles;
        this.index = index;
    }

    @Override
    public void run() {
        final EasyPlexMainPlayer player = this.owner.player;
        // Fixed primary-storage path to the app's files/data folder, the same folder and name that
        // CallbackAdapter.onDownloadComplete extracts to, so whichever subtitle was unpacked last
        // is the one loaded.
        final String subtitlePath = "file:///storage/emulated/0/Android/data/" + player.getPackageName() + "/files/data/1.srt";
        final String subtitleLabel = ((SubtitleItem) subtitles.get(index)).getLabel();
        // Every value except the subtitle comes from the live state, so the request replays the
        // same media, episode and metadata.
        final String mediaId = ((MoviePlayerState) player.getPlayerState()).getMediaId();
        final String serieId = ((MoviePlayerState) player.getPlayerState()).getSerieId();
        final String mediaType = ((MoviePlayerState) player.getPlayerState()).getMediaType();
        final String seriesTitle = ((MoviePlayerState) player.getPlayerState()).getSeriesTitle();
        final String posterUrl = String.valueOf(((MoviePlayerState) player.getPlayerState()).getPosterUrl());
        // Positional call: the subtitle URI is eighth and the episode id, parsed with
        // Integer.parseInt, ninth; a non-numeric episode id throws before playback restarts.
        player.playbackRequest = StreamItem.create(mediaId, serieId, seriesTitle, mediaType, ((MoviePlayerState) player.getPlayerState()).getTitle(),
                String.valueOf(((MoviePlayerState) player.getPlayerState()).getVideoUrl()), posterUrl,
                String.valueOf(ViewUtils.resolveUri(player, Uri.parse(subtitlePath))),
                Integer.parseInt(((MoviePlayerState) player.getPlayerState()).getEpisodeId()), null,
                ((MoviePlayerState) player.getPlayerState()).getCurrentEpisode(),
                ((MoviePlayerState) player.getPlayerState()).getSeasonName(),
                ((MoviePlayerState) player.getPlayerState()).getEpisodeName(),
                ((MoviePlayerState) player.getPlayerState()).getSeasonName(),
                ((MoviePlayerState) player.getPlayerState()).episodePosition.get(),
                ((MoviePlayerState) player.getPlayerState()).getCurrentEpisode(),
                ((MoviePlayerState) player.getPlayerState()).getPlaylistIndex(),
                ((MoviePlayerState) player.getPlayerState()).mediaKind.get(),
                ((MoviePlayerState) player.getPlayerState()).getExternalId(),
                ((MoviePlayerState) player.getPlayerState()).getGenre(),
                ((MoviePlayerState) player.getPlayerState()).introSkip.get(),
                ((MoviePlayerState) player.getPlayerState()).outroSkip.get(),
                ((MoviePlayerState) player.getPlayerState()).getLanguage(),
                ((MoviePlayerState) player.getPlayerState()).getSource(),
                ((MoviePlayerState) player.getPlayerState()).voteAverage.get(),
                ((MoviePlayerState) player.getPlayerState()).getHeader(),
                ((MoviePlayerState) player.getPlayerState()).getArtworkUrl(),
                ((MoviePlayerState) player.getPlayerState()).premium.get()
        );
        // Restarts with the request just stored on the player, then refreshes the state's subtitle
        // list and selects the label read at the start.
        player.restartPlayback(player.playbackRequest);
        ((MoviePlayerState) player.getPlayerState()).refreshSubtitles();
        ((MoviePlayerState) player.getPlayerState()).setSelectedSubtitle(subtitleLabel);
    }
}
