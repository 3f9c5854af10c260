/*
 * Handles a tap on one link in a link-choice dialog. The action value picks the holder and item
 * types, and position picks which video of the item was tapped. Action 0 treats the item as a
 * StreamGroup and downloads that video's link; any other value treats it as a MediaItem2 and opens
 * the link. Both branches use the owning adapter's context and settings manager and then hide the
 * dialog.
 */
package app.ui.dialogs;

import app.player.listeners.EpisodeLinksController;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.util2.ViewUtils;
import episodes.EpisodeStreamAdapter;
import media.MediaItem2;
import streams.StreamGroup;
import streams.StreamSource;

public final class DialogActionClickListener implements View.OnClickListener {
    public final int action;
    public final RecyclerView.ViewHolder holder;
    public final Object item;
    public final int position;
    public final Dialog dialog;

    public DialogActionClickListener(RecyclerView.ViewHolder holder, Object item, int position, Dialog dialog, int action) {
        this.action = action;
        this.holder = holder;
        this.item = item;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        final Dialog dialog = this.dialog;
        switch (this.action) {
            case 0:
                final EpisodeLinksController.SourceSelectionHandler dataViewHolder1 =
                        (EpisodeLinksController.SourceSelectionHandler) this.holder;
                final StreamGroup item1 = (StreamGroup) this.item;
                var sources = dataViewHolder1.owner;
                Context context = sources.context;
                // position must be a valid index into getVideos(), or get throws
                // IndexOutOfBoundsException. The element is cast to StreamSource before its link
                // is read.
                ViewUtils.downloadFromUrl(context, ((StreamSource) item1.getVideos().get(this.position)).getLink(),
                        item1, sources.settingsManager);
                dialog.hide();
                break;
            default:
                final EpisodeStreamAdapter.EpisodeLinksHandler dataViewHolder = (EpisodeStreamAdapter.EpisodeLinksHandler) this.holder;
                final MediaItem2 item = (MediaItem2) this.item;
                var linksController = dataViewHolder.owner;
                // The same index rule applies here; the chosen element comes from the MediaItem2's
                // own video list.
                ViewUtils.openMediaLink(linksController.context,
                        item.getVideos().get(this.position).getLink(), item, linksController.settingsManager);
                dialog.hide();
        }
    }
}
