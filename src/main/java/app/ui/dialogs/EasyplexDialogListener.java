/*
 * Plays the source a user picks in a player sheet, then hides the sheet; kind decides how owner
 * and data are read. Kind 0 hands the episode group and position back to the sources fragment's
 * handler. Kind 2 launches the source from the first episode of the first season. Every other kind
 * plays from the first group of a comments response.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.view.View;

import app.ads3.ConstantsHolder;
import app.player.listeners.EpisodeLinksController;
import app.util2.ViewUtils;
import media.MediaItem2;
import responses.CommentsResponse;
import streams.StreamGroup;
import streams.StreamSource;

/**
 * A player sheet's row that plays the picked source: kind 0 an episode row's episode, 2 the first
 * episode of a fetched title, 3 a continue-watching entry's episode.
 */
public final class EasyplexDialogListener implements View.OnClickListener {
    public final Object owner;
    public final Object data;
    public final int position;
    public final Dialog dialog;
    public final int kind;

    public EasyplexDialogListener(Object owner, Object data, int position, Dialog dialog, int kind) {
        this.owner = owner;
        this.data = data;
        this.position = position;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                ((StreamingSourcesFragment.SourceSelectionHandler) owner).showLinks((StreamGroup) data, position);
                break;
            case 2: {
                EpisodeLinksController.EpisodeLinksHandler handler = (EpisodeLinksController.EpisodeLinksHandler) owner;
                // Only the first season's first episode is used; an empty season or episode list
                // throws IndexOutOfBoundsException.
                StreamGroup episode = ((MediaItem2) data).getSeasons().get(0).getEpisodes().get(0);
                StreamSource source = episode.getSources().get(position);
                ViewUtils.launch(handler.owner.context, source.getLink(), episode, source);
                break;
            }
            default: {
                ConstantsHolder.AdErrorTag.SourceClickCallback callback = (ConstantsHolder.AdErrorTag.SourceClickCallback) owner;
                CommentsResponse response = (CommentsResponse) data;
                String link = response.getGroups().get(0).getSources().get(position).getLink();
                // position is the source index both for the link lookup and for playStream.
                ConstantsHolder.AdErrorTag.playStream(callback.this$1, response, null, position, link);
                break;
            }
        }
        // The sheet is hidden rather than dismissed, for every kind, once the chosen branch
        // returns.
        dialog.hide();
    }
}
