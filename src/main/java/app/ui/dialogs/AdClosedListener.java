/*
 * Resumes source selection once an ad is closed. When openLink is set, it shows the links of the
 * stored episode group at the stored index through the handler. Otherwise it plays that group
 * directly through the handler's fragment.
 */
package app.ui.dialogs;

import com.appnext.core.callbacks.OnAdClosed;
import streams.StreamGroup;

public final class AdClosedListener implements OnAdClosed {

    public final boolean openLink;
    public final StreamGroup episode;
    public final int index;
    public final StreamingSourcesFragment.SourceSelectionHandler holder;

    public AdClosedListener(StreamingSourcesFragment.SourceSelectionHandler holder, boolean openLink, StreamGroup episode, int index) {
        this.holder = holder;
        this.openLink = openLink;
        this.episode = episode;
        this.index = index;
    }
    @Override
    public final void onAdClosed() {
        StreamingSourcesFragment.SourceSelectionHandler handler = holder;
        boolean open = this.openLink;
        StreamGroup group = this.episode;
        if(open) {
            handler.showLinks(group, index);
        } else {
            StreamingSourcesFragment.playEpisode(handler.fragment, group);
        }
    }
}
