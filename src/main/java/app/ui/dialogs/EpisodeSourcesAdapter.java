package app.ui.dialogs;

import streams.StreamGroup;
import streams.StreamSource;

/**
 * The episode sources screen as its link dialogs name it: a picked source or link of an episode
 * plays through the sources fragment.
 */
public class EpisodeSourcesAdapter extends StreamingSourcesFragment {

    /** An episode row whose source is being picked. */
    public final class SourceSelectionHandler {
        public final EpisodeSourcesAdapter adapter = EpisodeSourcesAdapter.this;

        /**
         * position is not passed on; the stream starts from the given link and source.
         */
        public void onSourceSelected(int position, StreamGroup episode, StreamSource source, String link) {
            startStream(episode, link, source);
        }

        /**
         * Same result as onSourceSelected, with episode first and no position.
         */
        public void onLinkChosen(StreamGroup episode, String link, StreamSource source) {
            startStream(episode, link, source);
        }

        /** The quality dialog of a picked source. */
        public final class OptionHandler {
            public final SourceSelectionHandler handler = SourceSelectionHandler.this;
        }
    }

    /** The links dialog of a source picked on a row. */
    public final class LinksChoiceOwner {
        /**
         * The handler is passed in, so a links dialog can belong to any row's handler.
         */
        public final SourceSelectionHandler handler;

        public LinksChoiceOwner(SourceSelectionHandler handler) {
            this.handler = handler;
        }
    }
}
