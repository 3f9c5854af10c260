/*
 * Click listener for one source option in a stream group. It looks up the StreamSource at position
 * and hands the group index, the group, that source and its name to the selection handler, then
 * hides the dialog.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.view.View;

import streams.StreamGroup;
import streams.StreamSource;

public final class OptionClickListener implements View.OnClickListener {
    public final StreamingSourcesFragment.SourceSelectionHandler parent;
    public final StreamGroup item;
    public final int group;
    public final int position;
    public final Dialog dialog;

    public OptionClickListener(
            StreamingSourcesFragment.SourceSelectionHandler parent,
            StreamGroup item,
            int group,
            int position,
            Dialog dialog) {
        this.parent = parent;
        this.item = item;
        this.group = group;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        StreamingSourcesFragment.SourceSelectionHandler handler = parent;
        // The same list entry is read twice; position must lie within the sources list, or the
        // click throws before the dialog hides.
        String pref = ((StreamSource) item.getSources().get(position)).getName();
        StreamSource streamSource = (StreamSource) item.getSources().get(position);
        handler.selectSource(group, item, streamSource, pref);
        dialog.hide();
    }
}
