/*
 * Builds a new StreamItem from the current MoviePlayerState, keeping its media, episode, skip,
 * genre, header and premium values. It swaps in the chosen subtitle's language and a local srt
 * file URI, stores the item as the player's request and restarts playback with it.
 * SubtitleDownloadClickListener attaches this applier to the download callback for srt items.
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
 * Runs once the downloaded archive is unpacked and restarts the current media with the SRT file
 * attached as its subtitle.
 */
public final class SrtSubtitleApplier implements Runnable {
    /**
     * Provides the player whose package name and controller are read in run.
     */
    public final SubtitleListObserver owner;
    /**
     * The filtered list that filled the selection dialog; index points into it.
     */
    public final List subtitles;
    /**
     * The dialog position that was tapped; it must be within the list, or get throws
     * IndexOutOfBoundsException.
     */
    public final int index;

    public SrtSubtitleApplier(SubtitleListObserver owner, List subtitles, int index) {
        this.owner = owner;
        this.subtitles = subtitles;
        this.index = index;
    }

    @Override
    public final void run() {
        EasyPlexMainPlayer player = this.owner.player;
        // Only the package name varies in this path. It points at 1.srt in the files/data folder,
        // the same folder that holds subs.zip.
        String path = "file:///storage/emulated/0/Android/data/" + player.getPackageName() + "/files/data/1.srt";
        // The language is used twice: as the subtitle name inside the stream item, and as the
        // current subtitle set after the restart.
        String subtitleName = ((SubtitleItem) this.subtitles.get(this.index)).getLanguage();
        String mediaId = ((MoviePlayerState) player.getPlayerController()).getMediaId();
        String mediaType = ((MoviePlayerState) player.getPlayerController()).getMediaType();
        String mediaName = ((MoviePlayerState) player.getPlayerController()).getMediaName();
        String episodeNumber = String.valueOf(((MoviePlayerState) player.getPlayerController()).getEpisodeNumber());
        // The arguments are positional. The nulls and the 0.0F fill slots that are not carried
        // over, so a change to StreamItem.create's parameters must be matched here and in the vtt
        // and ssa paths.
        StreamItem streamItem = StreamItem.create(mediaId,
                subtitleName, mediaName,
                mediaType,
                ((MoviePlayerState) player.getPlayerController()).getArtwork(),
                ((MoviePlayerState) player.getPlayerController()).getVideoUrl(),
                episodeNumber,
                String.valueOf(ViewUtils.resolveUri(player, Uri.parse(path))),
                null, null, null, null, null, null,
                null, null, null,
                ((MoviePlayerState) player.getPlayerController()).mediaKind.get(), ((MoviePlayerState) player.getPlayerController()).getEpisodeId(),
                ((MoviePlayerState) player.getPlayerController()).getSeasonId(), ((MoviePlayerState) player.getPlayerController()).introSkip.get(),
                ((MoviePlayerState) player.getPlayerController()).outroSkip.get(), ((MoviePlayerState) player.getPlayerController()).getSeriesId(),
                null, 0.0F, ((MoviePlayerState) player.getPlayerController()).getGenre(), ((MoviePlayerState) player.getPlayerController()).getHeader(),
                ((MoviePlayerState) player.getPlayerController()).premium.get());

        // The request is assigned before restartPlayback, so playbackRequest and the restarted
        // stream are the same item.
        player.playbackRequest = streamItem;
        // Subtitle state is reset and the new language set only after the restart call, so the
        // chosen language ends up as the current subtitle.
        player.restartPlayback(streamItem);
        ((MoviePlayerState) player.getPlayerController()).resetSubtitles();
        ((MoviePlayerState) player.getPlayerController()).setCurrentSubtitle(subtitleName);
    }
}
