/*
 * Handles a tap on one server in a live channel's server dialog. It closes the dialog, takes the
 * stream at the tapped position from the item, wraps its link and DRM fields in a "streaming"
 * StreamItem, and starts playback. The adapter's context must be an EasyPlexMainPlayer, or the
 * cast fails.
 */
package app.download;

import android.app.Dialog;

import app.ads2.LiveTvAdapter;
import app.media.StreamItem;
import app.ui.list.SourceAdapter;
import com.weltefen.am.ui.player.activities.EasyPlexMainPlayer;
import media.MediaItem2;
import stream.VideoSource;

/** Kind 2: the server picked for a live channel plays in the player. */
public final class QualityClickListener implements SourceAdapter.OnItemClickListener {
    public final int kind;
    public final LiveTvAdapter adapter;
    public final Dialog dialog;
    public final MediaItem2 item;

    public QualityClickListener(int kind, LiveTvAdapter adapter, Dialog dialog, MediaItem2 item) {
        this.kind = kind;
        this.adapter = adapter;
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public void onItemClick(int position) {
        dialog.dismiss();
        // position indexes the item's stream list directly and must be within its bounds.
        VideoSource stream = item.getStreams().get(position);
        // Arguments are positional: id, type "streaming", title, the stream's link and the poster.
        // Then come the stream's DRM uuid, license uri and DRM flag in the last three places;
        // every other field is null or 0.
        StreamItem streamItem = StreamItem.create(item.getId(), null, null, "streaming", item.getTitle(), stream.getLink(), item.getPoster(), null, null, null, null,
                null, null, null, null, null, null, 0, null, null, 0, 0, null, null, 0, stream.getDrmUuid(), stream.getDrmLicenseUri(), stream.getDrm());
        ((EasyPlexMainPlayer) adapter.context).startPlayback(streamItem);
    }
}
