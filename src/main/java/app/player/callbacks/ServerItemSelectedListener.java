/*
 * Reacts to a season picked in a spinner by rebuilding the player's episode list for that season.
 * The selected Season supplies the id, name and number. The MediaItem2 captured at construction
 * supplies the item id. Both feed a new RewardAdsManager adapter that replaces the previous one on
 * the player.
 */
package app.player.callbacks;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.weltefen.am.ui.player.activities.EasyPlexMainPlayer;

import app.model.season.Season;
import app.ads2.RewardAdsManager;
import app.util2.GridSpacingItemDecoration;
import app.util2.ViewUtils;
import media.MediaItem2;

public final class ServerItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final SeasonSpinnerObserver parent;
    public final MediaItem2 server;

    public ServerItemSelectedListener(SeasonSpinnerObserver parent, MediaItem2 server) {
        this.parent = parent;
        this.server = server;
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int i, long j) {
        SeasonSpinnerObserver listener = this.parent;
        EasyPlexMainPlayer player = listener.player;
        // Stores the selected spinner position on the player.
        player.pendingIndex = i;
        ViewUtils.hideSystemUi(player, true, 5000);
        // Spinner items must be Season objects; any other type throws ClassCastException.
        Season seasons = (Season) adapterView.getItemAtPosition(i);
        String seasonId = String.valueOf(seasons.getId());
        String seasonName = seasons.getName();
        MediaItem2 currentItem = this.server;
        String itemID = String.valueOf(currentItem.getId());
        String seasonNumber = seasons.getSeasonNumber();
        player.binding.seasonLabel.setText(seasons.getName());
        player.binding.episodesRecyclerView.setHasFixedSize(true);
        player.binding.episodesRecyclerView.setNestedScrollingEnabled(false);
        // 0 is horizontal orientation, and false keeps the layout in normal, not reversed, order.
        player.binding.episodesRecyclerView.setLayoutManager(new LinearLayoutManager(player, 0, false));
        // A decoration is added on every selection, and earlier ones stay on the list.
        player.binding.episodesRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3, ViewUtils.dpToPx(player, 0)));
        player.binding.episodesRecyclerView.setItemViewCacheSize(8);
        player.episodesAdapter = new RewardAdsManager(itemID, seasonNumber, seasonId, seasonName, player.selfPlayer, player.mediaManager, player.settingsManager, player.authManager, player.apiRepository, player);
        // Episodes are assigned only when the item has a non-empty season list. Otherwise the new
        // adapter is attached with the episodes it starts with.
        if (currentItem.getSeasons() != null && !currentItem.getSeasons().isEmpty()) {
            RewardAdsManager sportsAdapter = player.episodesAdapter;
            sportsAdapter.episodes = seasons.getEpisodes();
            sportsAdapter.notifyDataSetChanged();
        }
        player.binding.episodesRecyclerView.setAdapter(player.episodesAdapter);
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {
    }
}
