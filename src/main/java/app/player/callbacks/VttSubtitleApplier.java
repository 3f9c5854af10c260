/*
 * Copies the current MoviePlayerState into a new StreamItem whose subtitle slot holds the chosen
 * language and a resolved local URI for 1.vtt. It makes that item the player's playback request
 * and restarts with it, then resets the subtitle state and marks the language as current.
 * SubtitleDownloadClickListener attaches this applier only when the tapped item's type is "vtt".
 */
package app.player.callbacks;

import android.net.Uri;

import com.weltefen.am.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

import playback.MoviePlayerState;
import app.media.StreamItem;
import subtitles.SubtitleItem;
import app.util2.ViewUtils;

/**
 * Runs once the downloaded archive is unpacked and restarts the current media with the VTT file
 * attached as its subtitle.
 */
public final class VttSubtitleApplier implements Runnable {
    /**
     * Gives access to the player whose package name and controller state are copied.
     */
    public final SubtitleListObserver owner;

    /**
     * The filtered dialog list; index selects the tapped entry.
     */
    public final List subtitles;
    /**
     * The tapped position, which must be within the list, or get throws IndexOutOfBoundsException.
     */
    public final int index;

    public VttSubtitleApplier(SubtitleListObserver owner, List subtitles, int index) {
        this.owner = owner;
        this.subtitles = subtitles;
        this.index = index;
    }

    @Override
    public final void run() {
        EasyPlexMainPlayer player = this.owner.player;
        // The file name is fixed as 1.vtt in files/data, next to where subs.zip is downloaded;
        // only the package name changes the path.
        String path = "file:///storage/emulated/0/Android/data/" + player.getPackageName() + "/files/data/1.vtt";
        // The language serves both as the subtitle name in the stream item and as the current
        // subtitle after the restart.
        String subtitleName = ((SubtitleItem) this.subtitles.get(this.index)).getLanguage();
        String mediaId = ((MoviePlayerState) player.getPlayerController()).getMediaId();
        String mediaType = ((MoviePlayerState) player.getPlayerController()).getMediaType();
        String mediaName = ((MoviePlayerState) player.getPlayerController()).getMediaName();
        String episodeNumber = String.valueOf(((MoviePlayerState) player.getPlayerController()).getEpisodeNumber());
        // The layout is positional and shared with the srt and ssa builders; the nulls and 0.0F
        // mark slots left empty. Any change to StreamItem.create must be made in all three.
        StreamItem streamItem = StreamItem.create(mediaId,
                subtitleName, mediaName,
                mediaType,
                ((MoviePlayerState) player.getPlayerController()).getArtwork(),
                ((MoviePlayerState) player.getPlayerController()).getVideoUrl(),
                episodeNumber,
                String.valueOf(ViewUtils.resolveUri(player, Uri.parse(path))),
                null, null, null, null, null, null, null, null, null,
                ((MoviePlayerState) player.getPlayerController()).mediaKind.get(), ((MoviePlayerState) player.getPlayerController()).getEpisodeId(),
                ((MoviePlayerState) player.getPlayerController()).getSeasonId(), ((MoviePlayerState) player.getPlayerController()).introSkip.get(),
                ((MoviePlayerState) player.getPlayerController()).outroSkip.get(), ((MoviePlayerState) player.getPlayerController()).getSeriesId(),
                null, 0.0F, ((MoviePlayerState) player.getPlayerController()).getGenre(),
                ((MoviePlayerState) player.getPlayerController()).getHeader(),
                ((MoviePlayerState) player.getPlayerController()).premium.get());

        // The request is stored before the restart, keeping playbackRequest equal to the stream
        // being played.
        player.playbackRequest = streamItem;
        // The subtitle reset and selection run after the restart, so the vtt language is left as
        // current.
        player.restartPlayback(streamItem);
        ((MoviePlayerState) player.getPlayerController()).resetSubtitles();
        ((MoviePlayerState) player.getPlayerController()).setCurrentSubtitle(subtitleName);
    }
}
