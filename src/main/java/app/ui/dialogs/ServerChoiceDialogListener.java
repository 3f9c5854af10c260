/*
 * Applies a choice from a list dialog. The tapped item picks a link, and the owner's handler
 * receives the stream group, that link's URL and a source fixed when the listener was built.
 */
package app.ui.dialogs;

import android.content.DialogInterface;

import links.LinkItem;

import streams.StreamGroup;
import streams.StreamSource;

import java.util.ArrayList;
import java.util.List;

public final class ServerChoiceDialogListener implements DialogInterface.OnClickListener {

    public final EpisodeSourcesAdapter.LinksChoiceOwner owner;
    public final StreamGroup server;
    public final ArrayList links;
    public final List items;
    public final int position;

    public ServerChoiceDialogListener(EpisodeSourcesAdapter.LinksChoiceOwner owner, StreamGroup server, ArrayList links, List items, int position) {
        this.owner = owner;
        this.server = server;
        this.links = links;
        this.items = items;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        EpisodeSourcesAdapter.LinksChoiceOwner self = this.owner;
        // which is the tapped item's index, so it must fall within links.
        String url = ((LinkItem) links.get(which)).url;
        // The source comes from the stored position, not from which, so every item reports the
        // same source.
        StreamSource source = (StreamSource) items.get(position);
        self.handler.onLinkChosen(server, url, source);
    }

}
