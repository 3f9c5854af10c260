/*
 * Handles a click on a stream row: a group whose status is 1 is passed with its index to the
 * source selection handler, and any other status shows a not-available toast through the
 * fragment's context.
 */
package app.ui.dialogs;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import streams.StreamGroup;

import com.weltefen.am.R;

public final class StreamAvailabilityClickListener implements View.OnClickListener {

    public final StreamingSourcesFragment.SourceSelectionHandler holder;
    public final StreamGroup media;
    public final int position;

    public StreamAvailabilityClickListener(StreamingSourcesFragment.SourceSelectionHandler holder, StreamGroup media, int position) {
        this.holder = holder;
        this.media = media;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        StreamingSourcesFragment.SourceSelectionHandler controller = holder;
        StreamGroup streamGroup = media;
        // Status 1 marks a stream that can be played.
        if (streamGroup.getStatus() != 1)
        {
            // The context comes from the fragment that owns the handler.
            Context context = controller.outer.context;
            Toast.makeText(context, context.getString(R.string.stream_is_currently_not_available_for_this_media), Toast.LENGTH_SHORT).show();
        }
        else
        {
            // Selection receives the row index as well as the group.
            controller.selectStream(streamGroup, position);
        }
    }

}
