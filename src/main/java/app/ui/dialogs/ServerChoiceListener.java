/*
 * Plays a stream chosen in a server-picking dialog. The clicked row n selects the LinkItem whose
 * url is played. The position fixed at construction selects the StreamSource from options. Both
 * go, with the captured StreamGroup, to playStream on the holder's val$d.
 */
package app.ui.dialogs;

import android.content.DialogInterface;

import links.LinkItem;

import streams.StreamGroup;
import streams.StreamSource;

import java.util.ArrayList;
import java.util.List;

public final class ServerChoiceListener implements DialogInterface.OnClickListener {
    public final List options;
    public final StreamGroup series;
    public final StreamingSourcesFragment.ServerSelectionHolder sourcesFragment;
    public final ArrayList links;
    public final int position;

    public ServerChoiceListener(StreamingSourcesFragment.ServerSelectionHolder serverSelectionHolder, StreamGroup streamGroup, ArrayList arrayList, List list, int n) {
        this.sourcesFragment = serverSelectionHolder;
        this.series = streamGroup;
        this.links = arrayList;
        this.options = list;
        this.position = n;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        StreamingSourcesFragment.ServerSelectionHolder holder = sourcesFragment;
        // links and options are indexed by different numbers, so n must fall within the link list
        // and position within options.
        String url = ((LinkItem) links.get(n)).url;
        StreamSource source = (StreamSource) options.get(position);
        holder.val$d.playStream(series, url, source);
    }
}
