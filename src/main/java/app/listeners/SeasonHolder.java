/*
 * Plays a picked link for a season row by looking up the episode in the serie's first season and
 * launching it in the fragment's context.
 */
package app.listeners;

import app.util2.ViewUtils;
import media.MediaItem2;

/** A season row whose picked link plays its first episode. */
public final class SeasonHolder {
    public final SeasonFragment.SeasonAdapter adapter;
    public final SeasonHolder listener = this;

    public SeasonHolder(SeasonFragment.SeasonAdapter adapter) {
        this.adapter = adapter;
    }

    public void play(int position, MediaItem2 serie, String url) {
        // Passes null where other launch calls pass ad settings; position indexes the first
        // season's episode list.
        ViewUtils.launch(adapter.owner.context, url, serie.getSeasons().get(0).getEpisodes().get(position), null);
    }
}
