/*
 * Handles the popup menu of an episode row. Choosing the play entry asks the sources fragment's
 * handler to show the links of the episode at position.
 */
package app.ui.dialogs;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.weltefen.am.R;

import streams.StreamGroup;

/** An episode row's popup menu: "play" offers the episode's servers. */
public final class EpisodeMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final StreamingSourcesFragment.SourceSelectionHandler owner;
    public final StreamGroup episode;
    public final int position;

    public EpisodeMenuItemListener(StreamingSourcesFragment.SourceSelectionHandler owner, StreamGroup episode, int position) {
        this.owner = owner;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.play_menu) {
            owner.showLinks(episode, position);
        }
        // Returns true for every item, so the click counts as handled even when it is not the play
        // entry.
        return true;
    }
}
