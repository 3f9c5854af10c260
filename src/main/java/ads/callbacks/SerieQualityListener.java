/*
 * Handles a pick in a quality list for a series download. It dismisses the list dialog and adds a
 * download for the stored group, using the picked link's URL and the source at the stored index,
 * through the owning listener's adapter.
 */
package ads.callbacks;

import android.app.Dialog;

import java.util.ArrayList;
import java.util.List;

import app.ui.list.StringListAdapter;
import links.LinkItem;
import streams.StreamGroup;
import streams.StreamSource;

public final class SerieQualityListener implements StringListAdapter.OnItemClickListener {
    public final QualityLoadListener listener;
    public final Dialog dialog;
    public final StreamGroup streamGroup;
    public final ArrayList links;
    public final List sources;
    public final int index;

    @Override
    public final void onItemClick(int position) {
        // The dialog closes first, so it is gone even if adding the download throws.
        this.dialog.dismiss();
        this.listener.adapter.addDownload(this.streamGroup, ((LinkItem) this.links.get(position)).url, (StreamSource) this.sources.get(this.index));
    }

    public SerieQualityListener(QualityLoadListener listener, Dialog dialog, StreamGroup streamGroup2, ArrayList arrayList, List list, int i) {
        this.listener = listener;
        this.dialog = dialog;
        this.streamGroup = streamGroup2;
        this.links = arrayList;
        this.sources = list;
        this.index = i;
    }
}
