/*
 * Handles a pick in a quality list on the download path. It closes the list dialog, then takes the
 * picked link's URL and the source at the stored index. It passes both, with the group, to the
 * owning listener's adapter to show download options.
 */
package ads.callbacks;

import android.app.Dialog;

import java.util.ArrayList;
import java.util.List;

import app.ui.list.StringListAdapter;
import links.LinkItem;
import streams.StreamGroup;
import streams.StreamSource;

public final class EpisodeQualityListener implements StringListAdapter.OnItemClickListener {
    public final StreamLoadListener listener;
    public final Dialog dialog;
    public final StreamGroup streamGroup;
    public final ArrayList links;
    public final List sources;
    public final int index;

    @Override
    public final void onItemClick(int position) {
        this.dialog.dismiss();
        // position indexes the link list while the stored index picks the source, so both lists
        // must belong to the same dialog.
        String streamLink = ((LinkItem) this.links.get(position)).url;
        StreamSource source = (StreamSource) this.sources.get(this.index);
        this.listener.adapter.showDownloadOptions(this.streamGroup, streamLink, source);
    }

    public EpisodeQualityListener(StreamLoadListener listener, Dialog dialog, StreamGroup streamGroup2, ArrayList arrayList, List list, int i) {
        this.listener = listener;
        this.dialog = dialog;
        this.streamGroup = streamGroup2;
        this.links = arrayList;
        this.sources = list;
        this.index = i;
    }
}
