/*
 * Handles the extractor's result for one server of a continue-watching episode by dismissing the
 * row's loading dialog and then starting playback. On success it always plays the first returned
 * link and ignores the multi flag. On error it shows a short toast instead.
 */
package app.ads3;

import android.widget.Toast;

import java.util.ArrayList;

import app.dialog.LoadingDialog;
import links.LinkItem;
import media.AnimeDetails;
import responses.CommentsResponse;

/**
 * The extractor's listener for the server at position of a continue-watching episode: the first
 * link plays.
 */
public final class ServerListListener implements LoadingDialog.OptionHolder {
    public final ServerListAdapter.ServerViewHolder.AdErrorTagHandler owner;
    public final CommentsResponse response;
    public final AnimeDetails details;
    public final int position;
    // The host of the server list, for the link handlers (DialogActionClickListener kind 3).
    public final ads.callbacks.EpisodesHost.EpisodesAdapter adapter;

    public ServerListListener(ServerListAdapter.ServerViewHolder.AdErrorTagHandler owner, CommentsResponse response, AnimeDetails details, int position) {
        this.owner = owner;
        this.response = response;
        this.details = details;
        this.position = position;
        // This is built from the row's context and ad settings when the listener is constructed,
        // so owner.adErrorTag must already be set by then.
        this.adapter = new ads.callbacks.EpisodesHost(owner.adErrorTag.context, owner.adErrorTag.adSettings).new EpisodesAdapter();
    }

    @Override
    public void onSuccess(ArrayList<LinkItem> links, boolean multi) {
        owner.adErrorTag.loadingDialog.dismiss();
        // Only the first link is played; the call expects links to be non-empty.
        ConstantsHolder.AdErrorTag.playStream(owner.adErrorTag, response, details, position, links.get(0).url);
    }

    @Override
    public void onError() {
        owner.adErrorTag.loadingDialog.dismiss();
        Toast.makeText(owner.adErrorTag.context, "قم بتجربة سيرفر أخر", Toast.LENGTH_SHORT).show();
    }
}
