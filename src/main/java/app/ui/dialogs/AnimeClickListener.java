/*
 * Handles a tap on a server row of a title's server list. It launches the row's source through the
 * adapter's context, using the source's own link.
 */
package app.ui.dialogs;

import android.view.View;

import app.ads2.QualityAdapter;
import app.util2.ViewUtils;
import stream.VideoSource;

/** Kind 9: the server picked from a title's server list is played. */
public final class AnimeClickListener implements View.OnClickListener {
    public final int kind;
    public final QualityAdapter.ItemViewHolder holder;
    public final VideoSource source;

    public AnimeClickListener(int kind, QualityAdapter.ItemViewHolder holder, VideoSource source) {
        this.kind = kind;
        this.holder = holder;
        this.source = source;
    }

    @Override
    public void onClick(View view) {
        // Passes the source's link and the source itself, with null as the third argument. The
        // kind and holder only supply the context.
        ViewUtils.launch(holder.adapter.context, source.getLink(), null, source);
    }
}
