/*
 * Holds two unrelated deferred tasks in one Runnable, chosen by kind. Kind 0 applies a downloaded
 * SSA subtitle to the current media, using the same steps as the srt and vtt appliers. Any other
 * kind sends DRM-session-acquired callbacks. The two Object fields and the index mean different
 * things for each kind, so the casts in run must match what the creator passed.
 * SubtitleDownloadClickListener creates kind 0 with its SubtitleListObserver, the filtered list
 * and the tapped position.
 */
package app.player.callbacks;

import android.net.Uri;

import com.weltefen.am.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;

import java.util.List;

import playback.MoviePlayerState;
import app.media.StreamItem;
import subtitles.SubtitleItem;
import app.util2.ViewUtils;

public final class SubtitleDispatchRunnable implements Runnable {
    public final int kind; // 0: apply the downloaded SSA subtitle, otherwise: DRM session acquired event
    /**
     * Kind 0: the SubtitleListObserver. Otherwise: a DrmSessionEventListener.EventDispatcher.
     */
    public final Object first;
    /**
     * Kind 0: the subtitle list. Otherwise: the DrmSessionEventListener to notify.
     */
    public final Object second;
    /**
     * Kind 0: the position in the subtitle list. Otherwise: the state value passed as the third
     * argument of onDrmSessionAcquired.
     */
    public final int index;

    /**
     * The parameter order differs from the field order: index comes first and kind last, so new
     * SubtitleDispatchRunnable(which, owner, subtitles, 0) makes a subtitle task.
     */
    public SubtitleDispatchRunnable(int index, Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.index = index;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                {
                    SubtitleListObserver owner = (SubtitleListObserver) this.first;
                    List subtitles = (List) this.second;
                    int index = this.index;

                    EasyPlexMainPlayer player = owner.player;
                    // 1.ass (SubtitleZipObserver unpacks ssa archives to it) must already be written to this fixed path when this run fires (after the unpack).
                    String path = "file:///storage/emulated/0/Android/data/" + player.getPackageName() + "/files/data/1.ass";
                    // The index must be valid for this list, or get throws
                    // IndexOutOfBoundsException before any playback state changes.
                    String subtitleName = ((SubtitleItem) subtitles.get(index)).getLanguage();
                    String mediaId = ((MoviePlayerState) player.getPlayerController()).getMediaId();
                    String mediaType = ((MoviePlayerState) player.getPlayerController()).getMediaType();
                    String mediaName = ((MoviePlayerState) player.getPlayerController()).getMediaName();
                    String episodeNumber = String.valueOf(((MoviePlayerState) player.getPlayerController()).getEpisodeNumber());
                    // Uses the same positional layout as the srt and vtt appliers; only the file
                    // name differs. Keep all three in step when StreamItem.create changes.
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

                    // The request is stored before the restart, so the player's request matches
                    // the stream it restarts with.
                    player.playbackRequest = streamItem;
                    // The subtitle reset and the new current language follow the restart, leaving
                    // the ssa language selected afterward.
                    player.restartPlayback(streamItem);
                    ((MoviePlayerState) player.getPlayerController()).resetSubtitles();
                    ((MoviePlayerState) player.getPlayerController()).setCurrentSubtitle(subtitleName);
                    return;
                }

            default:
                {
                    DrmSessionEventListener.EventDispatcher dispatcher = (DrmSessionEventListener.EventDispatcher) this.first;
                    DrmSessionEventListener listener = (DrmSessionEventListener) this.second;
                    // Both listener calls take the window index and media period id from the same
                    // dispatcher, so they report the same window.
                    int windowIndex = dispatcher.windowIndex;
                    // The two-argument callback runs before the one with the session state (index).
                    listener.onDrmSessionAcquired(windowIndex, dispatcher.mediaPeriodId);
                    listener.onDrmSessionAcquired(windowIndex, dispatcher.mediaPeriodId, this.index);
                    return;
                }
        }
    }
}
