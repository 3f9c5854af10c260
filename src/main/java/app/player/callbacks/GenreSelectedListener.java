/*
 * Rebuilds the player's horizontal episode list for the season chosen in a spinner. The chosen
 * position is stored as player.pendingIndex, which GenresObserver later hands back to the spinner
 * as its selection. A new DownloadOptionsHandler is built from the ids and the player's managers,
 * filled with the season's episodes and attached to the recycler view.
 */
package app.player.callbacks;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weltefen.am.ui.player.activities.EasyPlexMainPlayer;

import app.ads2.DownloadOptionsHandler;
import app.model.season.Season;
import app.util2.GridSpacingItemDecoration;
import app.util2.ViewUtils;
import media.MediaItem2;

public final class GenreSelectedListener implements AdapterView.OnItemSelectedListener {
    public final EasyPlexMainPlayer player;
    public final MediaItem2 genreItem;

    public GenreSelectedListener(EasyPlexMainPlayer player, MediaItem2 genreDTO) {
        this.player = player;
        this.genreItem = genreDTO;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        EasyPlexMainPlayer player = this.player;
        player.pendingIndex = i;
        // Uses the same arguments as onNothingSelected, so either spinner outcome hides the system
        // UI for 5000 ms.
        ViewUtils.hideSystemUi(player, true, 5000);
        // The cast requires the spinner's adapter to hold Season objects; any other item type
        // throws ClassCastException.
        Season season = (Season) adapterView.getItemAtPosition(i);
        String seasonId = String.valueOf(season.getId());
        String name = season.getName();
        String mediaId = String.valueOf(this.genreItem.getId());
        String seasonNumber = season.getSeasonNumber();
        player.binding.seasonLabel.setText(season.getName());
        player.binding.episodesRecyclerView.setHasFixedSize(true);
        player.binding.episodesRecyclerView.setNestedScrollingEnabled(false);
        player.binding.episodesRecyclerView.setLayoutManager(new LinearLayoutManager(player, RecyclerView.HORIZONTAL, false));
        player.binding.episodesRecyclerView.addItemDecoration(new GridSpacingItemDecoration(1, ViewUtils.dpToPx(player, 0)));
        player.binding.episodesRecyclerView.setItemViewCacheSize(20);
        // A fresh adapter replaces any earlier one on each selection; the media id comes from
        // genreItem, while season id, number and name come from the selected season.
        player.episodeAdapter = new DownloadOptionsHandler(mediaId, seasonNumber, seasonId, name, player.selfPlayer, player.mediaManager, player.settingsManager, player.authManager, player.apiRepository, player);
        player.episodeAdapter.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);
        DownloadOptionsHandler downloadOptionsHandler = player.episodeAdapter;
        // Episodes are assigned straight to the adapter field, so notifyDataSetChanged is needed
        // for the rows to reflect them.
        downloadOptionsHandler.episodes = season.getEpisodes();
        downloadOptionsHandler.notifyDataSetChanged();
        player.binding.episodesRecyclerView.setAdapter(player.episodeAdapter);
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
        ViewUtils.hideSystemUi(this.player, true, 5000);
    }
}
