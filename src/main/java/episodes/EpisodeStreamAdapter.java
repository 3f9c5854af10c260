package episodes;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import settings.AdSettings;

/** The streams list of an episode whose rows' source dialogs open the picked video. */
public class EpisodeStreamAdapter {
    public Context context;
    public AdSettings settingsManager;

    /** A stream row. */
    public final class EpisodeLinksHandler extends RecyclerView.ViewHolder {
        /**
         * Lets a row reach the adapter's context and settings when its source dialog opens.
         */
        public final EpisodeStreamAdapter owner = EpisodeStreamAdapter.this;

        public EpisodeLinksHandler(View view) {
            super(view);
        }
    }
}
